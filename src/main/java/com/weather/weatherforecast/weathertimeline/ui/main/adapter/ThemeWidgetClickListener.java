/*
 * Reports a tap on a widget intro page by passing the widget at its position to the pager's
 * PreviewListener.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.view.View;

public final class ThemeWidgetClickListener implements View.OnClickListener {

    public final ThemeWidgetsPager pager;

    public final int position;

    public ThemeWidgetClickListener(ThemeWidgetsPager pager, int position) {
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ThemeWidgetsPager pager = this.pager;
        // The list entry is read at click time, not when the listener is created.
        pager.mListener.onItemClick(pager.widgets.get(position));
    }
}
