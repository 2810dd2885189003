/*
 * Maps a tapped data source menu item to type 0, 1 or 2 and reports it to the menu's listener only
 * when it differs from the current source.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.adapter;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.weather.weatherforecast.weathertimeline.R;

public final class DataSourceMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final DataSourceMenu menu;

    public DataSourceMenuItemClickListener(DataSourceMenu menu) {
        this.menu = menu;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        DataSourceMenu m = this.menu;
        switch (item.getItemId()) {
            case R.id.action_dark_sky:
                // Choosing the source already in use, such as action_dark_sky while dataSource is
                // 0, reports nothing.
                if (m.dataSource != 0) {
                    m.mListenter.onSelectedDataSourceWithType(0);
                }
                break;
            case R.id.action_accurate:
                if (m.dataSource != 1) {
                    m.mListenter.onSelectedDataSourceWithType(1);
                }
                break;
            case R.id.action_weather_bit:
                if (m.dataSource != 2) {
                    m.mListenter.onSelectedDataSourceWithType(2);
                }
                break;
            default:
                break;
        }
        // The click is consumed for every item, including unknown ids.
        return true;
    }
}
