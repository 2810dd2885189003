/*
 * Places the marker image on the pollutant scale of an AqiFragment. It runs on the UI thread after
 * onSelectedItem posts it and writes the fragment's widthProgress and marginPoint fields as it
 * goes.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter.Pollutants;

public final class AqiPointUpdater implements Runnable {
    public final AqiFragment fragment;
    public final Pollutants pollutants;

    public AqiPointUpdater(AqiFragment aqiFragment, Pollutants pollutants) {
        fragment = aqiFragment;
        this.pollutants = pollutants;
    }

    // Moves the point marker along the progress bar in proportion to the pollutant value.
    @Override
    public final void run() {
        AqiFragment f = fragment;
        // Both views are null after unbinding, so a run that lands after the screen is gone does
        // nothing.
        if (f.viewProgressChart != null && f.ivPointChart != null) {
            f.widthProgress = f.viewProgressChart.getMeasuredWidth();
            // Width divided by the top threshold gives pixels per unit: a width of 700, a
            // levelIndex[6] of 500 and a value of 100 give a left margin of 140 px.
            f.marginPoint = (int) ((float) f.widthProgress / pollutants.levelIndex[6] * pollutants.value);
            // The marker is a fixed 12dp square, centred vertically in its FrameLayout parent.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    UtilsLib.convertDPtoPixel(f.mContext, 12),
                    UtilsLib.convertDPtoPixel(f.mContext, 12));
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.setMargins(f.marginPoint, 0, 0, 0);
            f.ivPointChart.setLayoutParams(layoutParams);
            f.ivPointChart.requestLayout();

        }
    }
}
