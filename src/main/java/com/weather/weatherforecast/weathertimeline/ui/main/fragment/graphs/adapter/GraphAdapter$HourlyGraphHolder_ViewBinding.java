/*
 * Binds the hourly graph holder's time label, weather icon and container fields to views found by
 * id in the item view, and releases them on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class GraphAdapter$HourlyGraphHolder_ViewBinding implements Unbinder {
  private GraphAdapter.HourlyGraphHolder target;

  @UiThread
  public GraphAdapter$HourlyGraphHolder_ViewBinding(GraphAdapter.HourlyGraphHolder target,
      View source) {
    this.target = target;

    // Lookups throw if a view is missing or not of the requested class; the quoted field name goes
    // into the error message.
    target.tvHourlyForecast = Utils.findRequiredViewAsType(source, R.id.tv_hourly_forecast, "field 'tvHourlyForecast'", TextView.class);
    target.ivHourlyForecast = Utils.findRequiredViewAsType(source, R.id.iv_hourly_forecast, "field 'ivHourlyForecast'", ImageView.class);
    target.viewHourlyForecast = Utils.findRequiredViewAsType(source, R.id.view_hourly_forecast, "field 'viewHourlyForecast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphAdapter.HourlyGraphHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer refers to the views.
    target.tvHourlyForecast = null;
    target.ivHourlyForecast = null;
    target.viewHourlyForecast = null;
  }
}
