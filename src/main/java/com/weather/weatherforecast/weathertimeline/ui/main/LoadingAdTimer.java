/*
 * Hides the ad loading overlay once two seconds have passed, ticking each second without doing
 * anything.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.os.CountDownTimer;
import android.view.View;

public final class LoadingAdTimer extends CountDownTimer {

    public final MainActivity activity;

    public LoadingAdTimer(MainActivity activity) {
        super(2000, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // The overlay view may be null, so it is checked before hiding.
        View loading = activity.frLoadingAd;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        //Nothing
    }
}
