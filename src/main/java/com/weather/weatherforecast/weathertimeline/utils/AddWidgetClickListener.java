/*
 * Closes the add-widget dialog, records a theme-dialog event, and passes the theme at the pager's
 * current position to DialogUtils.addWidget.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.view.View;

import com.weather.weatherforecast.weathertimeline.theme.ThemeHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class AddWidgetClickListener implements View.OnClickListener {
    public final Context context;

    public AddWidgetClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        DialogUtils.dialogAddWidget.dismiss();
        TrackingUtils.subscribeEvent(context, "EVENT_OPEN_THEME_DIALOG");
        // ThemePageChangeListener sets positionSelected. It must be a valid index into the intro
        // list, or get throws IndexOutOfBoundsException, and the cast requires the list to hold
        // ThemeWidgets.
        DialogUtils.addWidget(context,
                (ThemeWidgets) ThemeHelper.getListThemeWidgetsIntros(context).get(DialogUtils.positionSelected));
    }
}
