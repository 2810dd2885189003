/*
 * Connects DailyChartView's four annotated fields to their views by id, and clears them on unbind.
 * Each lookup is required, so a layout that lacks any of these ids fails when binding rather than
 * leaving a null field.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DailyChartView_ViewBinding implements Unbinder {
  private DailyChartView target;

  @UiThread
  public DailyChartView_ViewBinding(DailyChartView target) {
    // The view itself is the source searched for the ids.
    this(target, target);
  }

  @UiThread
  public DailyChartView_ViewBinding(DailyChartView target, View source) {
    this.target = target;

    target.tvDailyTemperatureMax = Utils.findRequiredViewAsType(source, R.id.tv_daily_temperature_max, "field 'tvDailyTemperatureMax'", TextView.class);
    // viewProgress is kept as a plain View, so no type is checked for it.
    target.viewProgress = Utils.findRequiredView(source, R.id.line_chart_daily, "field 'viewProgress'");
    target.tvDailyTemperatureMin = Utils.findRequiredViewAsType(source, R.id.tv_daily_temperature_min, "field 'tvDailyTemperatureMin'", TextView.class);
    target.viewItemDailyWeather = Utils.findRequiredViewAsType(source, R.id.view_item_daily_weather, "field 'viewItemDailyWeather'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyChartView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDailyTemperatureMax = null;
    target.viewProgress = null;
    target.tvDailyTemperatureMin = null;
    target.viewItemDailyWeather = null;
  }
}
