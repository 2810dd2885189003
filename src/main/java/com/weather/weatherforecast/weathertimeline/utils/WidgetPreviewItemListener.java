/*
 * Closes the add-widget dialog if one exists and adds the widget theme tapped in the preview
 * pager.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets;
import com.weather.weatherforecast.weathertimeline.ui.main.adapter.ThemeWidgetsPager;

public final class WidgetPreviewItemListener implements ThemeWidgetsPager.PreviewListener {
    public final Context context;

    public WidgetPreviewItemListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onItemClick(ThemeWidgets widgets) {
        // The null check lets this run before dialogAddWidget has been created, and addWidget is
        // called either way.
        if (DialogUtils.dialogAddWidget != null) {
            DialogUtils.dialogAddWidget.dismiss();
        }
        DialogUtils.addWidget(context, widgets);
    }
}
