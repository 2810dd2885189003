/*
 * Binds the list, the chart frame and two frames of HourlyTodayView by id, and attaches a
 * ButtonClickDispatcher to the more button. unbind clears the four fields, detaches that listener
 * and throws if called again.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class HourlyTodayView_ViewBinding implements Unbinder {
  private HourlyTodayView target;

  /**
   * Kept only so unbind can detach the listener from the more button.
   */
  private View moreHourlyClickView;

  @UiThread
  public HourlyTodayView_ViewBinding(HourlyTodayView target) {
    this(target, target);
  }

  @UiThread
  public HourlyTodayView_ViewBinding(HourlyTodayView target, View source) {
    this.target = target;

    View view;
    target.rvHourlyWeather = Utils.findRequiredViewAsType(source, R.id.rv_hourly_weather, "field 'rvHourlyWeather'", RecyclerView.class);
    target.frChartHourly = Utils.findRequiredViewAsType(source, R.id.fr_chart_hourly, "field 'frChartHourly'", FrameLayout.class);
    target.frHourly = Utils.findRequiredView(source, R.id.fr_hourly, "field 'frHourly'");
    target.frHourlyTarget = Utils.findRequiredView(source, R.id.fr_hourly_target, "field 'frHourlyTarget'");
    // The more button has no field; it is looked up only to receive the dispatcher, which gets
    // this binding, the target and the constant 6.
    view = Utils.findRequiredView(source, R.id.btn_more_hourly, "method 'onViewClicked'");
    moreHourlyClickView = view;
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 6));
  }

  @Override
  @CallSuper
  public void unbind() {
    HourlyTodayView target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyWeather = null;
    target.frChartHourly = null;
    target.frHourly = null;
    target.frHourlyTarget = null;

    // Detaching stops the button from keeping the dispatcher, which was given the target,
    // reachable.
    moreHourlyClickView.setOnClickListener(null);
    moreHourlyClickView = null;
  }
}
