/*
 * Applies the widget background opacity chosen on a seek bar to the config screen. Each progress
 * change is stored on the activity and on its widget config, shown as a percent label, and then
 * used to redraw the background preview with the transparent flag fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.widget.SeekBar;

import com.utility.DebugLog;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final WidgetConfigActivity activity;
    public final boolean transparent;

    public AlphaSeekBarListener(WidgetConfigActivity widgetConfigActivity, boolean transparent) {
        activity = widgetConfigActivity;
        this.transparent = transparent;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        DebugLog.logd("onProgressChanged :: " + progress);
        // The activity field is updated first because the config setter on the next line reads its
        // value back from it.
        activity.alpha = progress;

        activity.mAppWidgetConfig.setAlpha(activity.alpha);
        // Progress is shown unscaled, so a bar position of 40 displays as "40%".
        activity.tvAlpha.setText(progress + "%");
        WidgetConfigActivity activity = this.activity;
        activity.setBackgroundAlpha(this.transparent);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
