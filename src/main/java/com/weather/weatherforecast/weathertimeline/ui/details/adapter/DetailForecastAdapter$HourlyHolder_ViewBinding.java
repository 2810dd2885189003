/*
 * Binds the views of an hourly forecast row into the fields of a
 * DetailForecastAdapter.HourlyHolder and clears them again on unbind. The constructor resolves
 * each field by id from the row's root view. unbind first drops its reference to the holder, so a
 * second call finds it null and throws instead of clearing twice.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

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
  /**
   * Holder being bound; null after unbind, which marks the binding as spent.
   */
  private DetailForecastAdapter.HourlyHolder target;

  @UiThread
  public DetailForecastAdapter$HourlyHolder_ViewBinding(DetailForecastAdapter.HourlyHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the id is absent from the row or the view has a different class, naming
    // the field in the message. So the hourly layout must contain all nine ids.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
    target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
    target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
    target.tvHourDetail = Utils.findRequiredViewAsType(source, R.id.tv_hour_detail, "field 'tvHourDetail'", TextView.class);
    target.frNativeHourlyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_hourly_item, "field 'frNativeHourlyItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailForecastAdapter.HourlyHolder target = this.target;
    // Checked before clearing the target, so only the first unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are the same nine the constructor filled; each one is reset so the holder stops
    // referencing the row's views.
    target.ivExpand = null;
    target.tvDateDetail = null;
    target.tvStatusDetail = null;
    target.tvTemperature = null;
    target.btnExpandGroup = null;
    target.frExpandDetail = null;
    target.ivStatusSummary = null;
    target.tvHourDetail = null;
    target.frNativeHourlyItem = null;
  }
}
