/*
 * Logs the radar-dialog exit event and then closes that dialog when its exit view is clicked.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class ExitRadarClickListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;

    public ExitRadarClickListener(Context context, AlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The event goes through the context kept at construction, and the dialog passed in with
        // it is the one dismissed.
        TrackingUtils.subscribeEvent(context, "EVENT_EXIT_RADAR_DIALOG");
        dialog.dismiss();
    }
}
