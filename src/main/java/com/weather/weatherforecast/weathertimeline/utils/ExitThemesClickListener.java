/*
 * Logs the themes-dialog exit event and closes the shared add-widget dialog held in DialogUtils.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.view.View;

import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class ExitThemesClickListener implements View.OnClickListener {
    public final Context context;

    public ExitThemesClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        TrackingUtils.subscribeEvent(context, "EVENT_EXIT_THEMES_DIALOG");
        // Reads the static dialogAddWidget directly, so it must be set before this click can fire.
        DialogUtils.dialogAddWidget.dismiss();
    }
}
