package com.weather.weatherforecast.weathertimeline.maps.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.theme.adapter.ThemeWidgetsAdapter;
import com.weather.weatherforecast.weathertimeline.ui.previews.PreviewAdapter;

/**
 * Click dispatcher shared by several adapters. kind selects the holder type, and target must be of
 * that type or the cast throws ClassCastException: 0 radar, 2 widget theme, any other a preview
 * holder (the tree builds kinds 0, 2 and 3). position is fixed when the listener is built.
 */
public final class HolderClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;
    public final int position;

    public HolderClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                RadarAdapter.RadarHolder.onItemClick((RadarAdapter.RadarHolder) target, position,
                        view);
                break;
            case 2:
                ThemeWidgetsAdapter.ThemeWidgetHolder.onItemClicked(
                        (ThemeWidgetsAdapter.ThemeWidgetHolder) target, position, view);
                break;
            default:
                PreviewAdapter.PreviewHolder.handleItemClick(
                        (PreviewAdapter.PreviewHolder) target, position, view);
                break;
        }
    }
}
