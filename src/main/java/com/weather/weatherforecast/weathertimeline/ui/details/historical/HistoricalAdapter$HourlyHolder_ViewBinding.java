/*
 * Wires the five views of one history row into the HourlyHolder fields that carry @BindView
 * annotations, and clears them again. The constructor must run before the holder's onBind, which
 * writes to these fields. unbind may run only once per binding, as the exception in it shows.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class HistoricalAdapter$HourlyHolder_ViewBinding implements Unbinder {
  private HistoricalAdapter.HourlyHolder target;

  @UiThread
  public HistoricalAdapter$HourlyHolder_ViewBinding(HistoricalAdapter.HourlyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws rather than leaving a field null when the id is missing from the row
    // layout or belongs to a different view type.
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
    target.tvHourDetail = Utils.findRequiredViewAsType(source, R.id.tv_hour_detail, "field 'tvHourDetail'", TextView.class);
    target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalAdapter.HourlyHolder target = this.target;
    // Because target is cleared first, a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusDetail = null;
    target.tvTemperature = null;
    target.ivStatusSummary = null;
    target.tvHourDetail = null;
    target.tvDateDetail = null;
  }
}
