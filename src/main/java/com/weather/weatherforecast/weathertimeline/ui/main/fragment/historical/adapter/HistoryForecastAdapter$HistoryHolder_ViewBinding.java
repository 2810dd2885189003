/*
 * Connects the five views of one history row to the HistoryHolder fields and disconnects them
 * again. The constructor looks up each id in the inflated row and casts the view to the field's
 * type; unbind detaches once and nulls the fields.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class HistoryForecastAdapter$HistoryHolder_ViewBinding implements Unbinder {
  private HistoryForecastAdapter.HistoryHolder target;

  @UiThread
  public HistoryForecastAdapter$HistoryHolder_ViewBinding(HistoryForecastAdapter.HistoryHolder target,
      View source) {
    this.target = target;

    // Each id must match the @BindView id on the same field in HistoryHolder; a missing view or a
    // wrong type fails here, with the quoted field name in the error.
    target.tvHourHistory = Utils.findRequiredViewAsType(source, R.id.tv_hour_detail, "field 'tvHourHistory'", TextView.class);
    target.tvStatusHistory = Utils.findRequiredViewAsType(source, R.id.tv_status_detail_history, "field 'tvStatusHistory'", TextView.class);
    target.ivStatusHistory = Utils.findRequiredViewAsType(source, R.id.iv_status_summary_history, "field 'ivStatusHistory'", ImageView.class);
    target.tvTemperatureHistory = Utils.findRequiredViewAsType(source, R.id.tv_temperature_history, "field 'tvTemperatureHistory'", TextView.class);
    target.tvDateHistory = Utils.findRequiredViewAsType(source, R.id.tv_date_history, "field 'tvDateHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryForecastAdapter.HistoryHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHourHistory = null;
    target.tvStatusHistory = null;
    target.ivStatusHistory = null;
    target.tvTemperatureHistory = null;
    target.tvDateHistory = null;
  }
}
