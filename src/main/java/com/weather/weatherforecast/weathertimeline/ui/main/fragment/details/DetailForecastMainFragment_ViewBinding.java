/*
 * Binds the RecyclerView field of a DetailForecastMainFragment to the view with id
 * rv_hourly_daily_weather in the given layout, and sets it back to null on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailForecastMainFragment_ViewBinding implements Unbinder {
    private DetailForecastMainFragment target;

    @UiThread
    public DetailForecastMainFragment_ViewBinding(DetailForecastMainFragment target, View source) {
        this.target = target;

        target.rvHourlyDailyWeather = Utils.findRequiredViewAsType(source, R.id.rv_hourly_daily_weather, "field 'rvHourlyDailyWeather'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailForecastMainFragment target = this.target;
        // A second unbind throws rather than doing nothing, because the target reference has
        // already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHourlyDailyWeather = null;
    }
}
