/*
 * Binds the daily graph holder's date, month, status icon and container fields to views found by
 * id in the item view, and clears those fields again on unbind.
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

public class GraphAdapter$DailyGraphHolder_ViewBinding implements Unbinder {
  private GraphAdapter.DailyGraphHolder target;

  @UiThread
  public GraphAdapter$DailyGraphHolder_ViewBinding(GraphAdapter.DailyGraphHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into the error message.
    target.tvDateDaily = Utils.findRequiredViewAsType(source, R.id.tv_date_daily, "field 'tvDateDaily'", TextView.class);
    target.tvMonthlyDaily = Utils.findRequiredViewAsType(source, R.id.tv_monthly_daily, "field 'tvMonthlyDaily'", TextView.class);
    target.ivStatusDailyItem = Utils.findRequiredViewAsType(source, R.id.iv_status_daily_item, "field 'ivStatusDailyItem'", ImageView.class);
    target.viewDailyForecast = Utils.findRequiredViewAsType(source, R.id.view_daily_forecast, "field 'viewDailyForecast'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GraphAdapter.DailyGraphHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.tvDateDaily = null;
    target.tvMonthlyDaily = null;
    target.ivStatusDailyItem = null;
    target.viewDailyForecast = null;
  }
}
