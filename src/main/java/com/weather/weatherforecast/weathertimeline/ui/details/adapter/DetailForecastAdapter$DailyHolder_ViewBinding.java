/*
 * Binds the views of a daily forecast row into the fields of a DetailForecastAdapter.DailyHolder
 * and later releases them. The constructor looks up each view by id in the row's root view and
 * stores it in the holder. unbind clears those same fields and works only once per binding,
 * because it drops its own reference to the holder before clearing.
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

public class DetailForecastAdapter$DailyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DetailForecastAdapter.DailyHolder target;

  @UiThread
  public DetailForecastAdapter$DailyHolder_ViewBinding(DetailForecastAdapter.DailyHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: if the row lacks the id, or the view found is not of the given
    // class, the lookup throws, and the quoted field name identifies which binding failed.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.frNativeDailyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_daily_item, "field 'frNativeDailyItem'", FrameLayout.class);
    target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvMaxDetail = Utils.findRequiredViewAsType(source, R.id.tv_max_detail, "field 'tvMaxDetail'", TextView.class);
    target.tvMinDetail = Utils.findRequiredViewAsType(source, R.id.tv_min_detail, "field 'tvMinDetail'", TextView.class);
    target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
    target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailForecastAdapter.DailyHolder target = this.target;
    // The null check must come before the target is cleared on the next line, otherwise a repeated
    // unbind could not be told apart from the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the holder's references to the row's views, so the holder no
    // longer keeps them reachable after unbinding.
    target.ivExpand = null;
    target.frNativeDailyItem = null;
    target.tvDateDetail = null;
    target.tvStatusDetail = null;
    target.ivStatusSummary = null;
    target.tvTemperature = null;
    target.tvMaxDetail = null;
    target.tvMinDetail = null;
    target.btnExpandGroup = null;
    target.frExpandDetail = null;
  }
}
