package com.weather.weatherforecast.weathertimeline.utils;

import android.view.View;

import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Fades a loaded wallpaper in, slower than ImageTransition since it fills the screen behind the
 * weather. Glide runs it only for images that did not come from its memory cache.
 */
public class WallpaperTransition implements ViewPropertyTransition.Animator {

    private static final long DURATION_MILLIS = 800L;

    @Override
    public void animate(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION_MILLIS).start();
    }
}
