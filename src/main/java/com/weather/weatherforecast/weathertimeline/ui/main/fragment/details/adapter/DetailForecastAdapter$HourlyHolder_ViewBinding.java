/*
 * Connects a DetailForecastAdapter.HourlyHolder to the hourly row layout. The constructor resolves
 * nine views by id from the inflated row into the holder's fields; unbind() nulls them again and
 * drops the holder reference. The holder's constructor calls ButterKnife.bind, which leads here,
 * so all fields are filled before any onBind.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailForecastAdapter$HourlyHolder_ViewBinding implements Unbinder {
  private DetailForecastAdapter.HourlyHolder target;

  @UiThread
  public DetailForecastAdapter$HourlyHolder_ViewBinding(DetailForecastAdapter.HourlyHolder target,
      View source) {
    this.target = target;

    // The native slot is a plain FrameLayout here, while the daily binding types its slot as
    // OneNativeContainer. A missing id or a mismatched type throws during binding.
    target.frNativeHourlyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_hourly_item, "field 'frNativeHourlyItem'", FrameLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
    target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
    target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
    target.tvHourDetail = Utils.findRequiredViewAsType(source, R.id.tv_hour_detail, "field 'tvHourDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailForecastAdapter.HourlyHolder target = this.target;
    // target is the only state kept; once it is null, every later unbind() call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this instance counts as unbound even though the holder object
    // itself is kept.
    this.target = null;

    target.frNativeHourlyItem = null;
    target.ivExpand = null;
    target.tvDateDetail = null;
    target.tvStatusDetail = null;
    target.tvTemperature = null;
    target.btnExpandGroup = null;
    target.frExpandDetail = null;
    target.ivStatusSummary = null;
    target.tvHourDetail = null;
  }
}
