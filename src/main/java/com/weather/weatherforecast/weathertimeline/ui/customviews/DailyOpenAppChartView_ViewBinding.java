/*
 * Generated view binding for DailyOpenAppChartView. The constructor looks up each of the four
 * child views by id in the source view and assigns them to the target's fields, failing if any is
 * absent or of the wrong type. unbind nulls those fields and drops the target, so a later call can
 * be detected.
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

public class DailyOpenAppChartView_ViewBinding implements Unbinder {
  private DailyOpenAppChartView target;

  @UiThread
  public DailyOpenAppChartView_ViewBinding(DailyOpenAppChartView target) {
    // Used when the target view is its own lookup root, as with ButterKnife.bind(view).
    this(target, target);
  }

  @UiThread
  public DailyOpenAppChartView_ViewBinding(DailyOpenAppChartView target, View source) {
    this.target = target;

    target.tvDailyTemperatureMax = Utils.findRequiredViewAsType(source, R.id.tv_daily_temperature_max, "field 'tvDailyTemperatureMax'", TextView.class);
    target.viewProgress = Utils.findRequiredView(source, R.id.line_chart_daily, "field 'viewProgress'");
    target.tvDailyTemperatureMin = Utils.findRequiredViewAsType(source, R.id.tv_daily_temperature_min, "field 'tvDailyTemperatureMin'", TextView.class);
    target.viewItemDailyWeather = Utils.findRequiredViewAsType(source, R.id.view_item_daily_weather, "field 'viewItemDailyWeather'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyOpenAppChartView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of returning
    // quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDailyTemperatureMax = null;
    target.viewProgress = null;
    target.tvDailyTemperatureMin = null;
    target.viewItemDailyWeather = null;
  }
}
