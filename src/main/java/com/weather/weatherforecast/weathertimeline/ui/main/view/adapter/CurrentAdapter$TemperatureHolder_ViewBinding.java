/*
 * Looks up the icon, title and max/min temperature views of the temperature row and stores them on
 * a TemperatureHolder. The row has no click handler, so unbind only nulls the four fields.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class CurrentAdapter$TemperatureHolder_ViewBinding implements Unbinder {
    private CurrentAdapter.TemperatureHolder target;

    @UiThread
    public CurrentAdapter$TemperatureHolder_ViewBinding(CurrentAdapter.TemperatureHolder target, View source) {
        this.target = target;

        // The icon and title ids match those of CurrentHolder, so both row layouts must define
        // them or the lookup throws.
        target.ivThumbnailCurrentAdapter = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail_current_adapter, "field 'ivThumbnailCurrentAdapter'", ImageView.class);
        target.tvTitleCurrentAdapter = Utils.findRequiredViewAsType(source, R.id.tv_title_current_adapter, "field 'tvTitleCurrentAdapter'", TextView.class);
        target.tvTemperatureMaxCurrent = Utils.findRequiredViewAsType(source, R.id.tv_temperature_max_current, "field 'tvTemperatureMaxCurrent'", TextView.class);
        target.tvTemperatureMinCurrent = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min_current, "field 'tvTemperatureMinCurrent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CurrentAdapter.TemperatureHolder target = this.target;
        // Only one unbind is allowed, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivThumbnailCurrentAdapter = null;
        target.tvTitleCurrentAdapter = null;
        target.tvTemperatureMaxCurrent = null;
        target.tvTemperatureMinCurrent = null;
    }
}
