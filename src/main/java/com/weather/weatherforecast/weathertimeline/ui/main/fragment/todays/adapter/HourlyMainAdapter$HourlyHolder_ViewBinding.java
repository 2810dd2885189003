package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

/**
 * Binds the home hourly cell's six view fields by ID (ButterKnife.bind in HourlyHolder finds it by
 * name). unbind releases them again.
 */
public class HourlyMainAdapter$HourlyHolder_ViewBinding implements Unbinder {
  private HourlyMainAdapter.HourlyHolder target;

  @UiThread
  public HourlyMainAdapter$HourlyHolder_ViewBinding(HourlyMainAdapter.HourlyHolder target, View source) {
    this.target = target;

    target.tvRainHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_rain_hourly_item, "field 'tvRainHourlyItem'", TextView.class);
    target.ivHourlyItem = Utils.findRequiredViewAsType(source, R.id.iv_hourly_item, "field 'ivHourlyItem'", ImageView.class);
    target.tvTimeHourlyItem = Utils.findRequiredViewAsType(source, R.id.tv_time_hourly_item, "field 'tvTimeHourlyItem'", TextView.class);
    target.ivRainHourlyItem = Utils.findRequiredViewAsType(source, R.id.iv_rain_hourly_item, "field 'ivRainHourlyItem'", ImageView.class);
    target.viewHourlyItem = Utils.findRequiredViewAsType(source, R.id.view_hourly_item, "field 'viewHourlyItem'", LinearLayout.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature_item, "field 'tvTemperature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyMainAdapter.HourlyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRainHourlyItem = null;
    target.ivHourlyItem = null;
    target.tvTimeHourlyItem = null;
    target.ivRainHourlyItem = null;
    target.viewHourlyItem = null;
    target.tvTemperature = null;
  }
}
