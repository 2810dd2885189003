/*
 * Connects a CurrentView to its nine child views by id, storing each in the matching field, and
 * unbind sets those fields back to null. The one-argument constructor searches inside the
 * CurrentView itself, which works because CurrentView is accepted where a View is expected.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class CurrentView_ViewBinding implements Unbinder {
  private CurrentView target;

  @UiThread
  public CurrentView_ViewBinding(CurrentView target) {
    // Uses the target as both the holder and the root to search.
    this(target, target);
  }

  @UiThread
  public CurrentView_ViewBinding(CurrentView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, naming the field in the
    // message.
    target.tvHourCurrent = Utils.findRequiredViewAsType(source, R.id.tv_hour_current, "field 'tvHourCurrent'", TextClock.class);
    target.tvDateCurrent = Utils.findRequiredViewAsType(source, R.id.tv_date_current, "field 'tvDateCurrent'", TextView.class);
    target.tvTemperatureCurrent = Utils.findRequiredViewAsType(source, R.id.tv_temperature_current, "field 'tvTemperatureCurrent'", TextView.class);
    target.tvUnitCurrent = Utils.findRequiredViewAsType(source, R.id.tv_unit_current, "field 'tvUnitCurrent'", TextView.class);
    target.rvDetailCurrent = Utils.findRequiredViewAsType(source, R.id.rv_detail_current, "field 'rvDetailCurrent'", RecyclerView.class);
    target.ivWeatherCurrent = Utils.findRequiredViewAsType(source, R.id.iv_weather_current, "field 'ivWeatherCurrent'", ImageView.class);
    target.tvStatusSummaryCurrent = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_current, "field 'tvStatusSummaryCurrent'", TextView.class);
    target.ivAqiCurrent = Utils.findRequiredViewAsType(source, R.id.iv_aqi_current, "field 'ivAqiCurrent'", ImageView.class);
    target.tvAqiCurrent = Utils.findRequiredViewAsType(source, R.id.tv_aqi_current, "field 'tvAqiCurrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentView target = this.target;
    // A repeated unbind fails here because the first call cleared target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHourCurrent = null;
    target.tvDateCurrent = null;
    target.tvTemperatureCurrent = null;
    target.tvUnitCurrent = null;
    target.rvDetailCurrent = null;
    target.ivWeatherCurrent = null;
    target.tvStatusSummaryCurrent = null;
    target.ivAqiCurrent = null;
    target.tvAqiCurrent = null;
  }
}
