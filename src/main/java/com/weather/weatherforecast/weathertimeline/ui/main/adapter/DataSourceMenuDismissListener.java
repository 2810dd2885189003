/*
 * Dismiss listener for the data source popup that does nothing when the menu closes.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import androidx.appcompat.widget.PopupMenu;

public final class DataSourceMenuDismissListener implements PopupMenu.OnDismissListener {

    @Override
    public final void onDismiss(PopupMenu menu) {
        //nothing
    }
}
