package com.weather.weatherforecast.weathertimeline.utils;

import android.view.View;

import com.bumptech.glide.request.transition.ViewPropertyTransition;

/**
 * Fades a freshly loaded image in. Glide runs it only for images that did not come from its memory
 * cache.
 */
public class ImageTransition implements ViewPropertyTransition.Animator {

    private static final long DURATION_MILLIS = 300L;

    @Override
    public void animate(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION_MILLIS).start();
    }
}
