/*
 * Looks up seven views of a daily row by id inside the given item view and assigns them to the
 * matching holder fields. unbind clears every field.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DailyAppOpenAdapter$DailyHolder_ViewBinding implements Unbinder {
  private DailyAppOpenAdapter.DailyHolder target;

  @UiThread
  public DailyAppOpenAdapter$DailyHolder_ViewBinding(DailyAppOpenAdapter.DailyHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder.
    this.target = target;

    // Each lookup throws if its id is absent from the item view or the view has another type.
    // Binding therefore fails unless the layout has all seven views.
    target.viewDailyItem = Utils.findRequiredViewAsType(source, R.id.ll_daily_item, "field 'viewDailyItem'", LinearLayout.class);
    target.tvDateDaily = Utils.findRequiredViewAsType(source, R.id.tv_date_daily_item, "field 'tvDateDaily'", TextView.class);
    target.ivStatusDailyItem = Utils.findRequiredViewAsType(source, R.id.iv_status_daily_item, "field 'ivStatusDailyItem'", ImageView.class);
    target.tvMonthlyItem = Utils.findRequiredViewAsType(source, R.id.tv_monthly_daily_item, "field 'tvMonthlyItem'", TextView.class);
    target.ivRainDailyItem = Utils.findRequiredViewAsType(source, R.id.iv_rain_daily_item, "field 'ivRainDailyItem'", ImageView.class);
    target.tvPrecipitationDailyItem = Utils.findRequiredViewAsType(source, R.id.tv_preciptation_daily_item, "field 'tvPrecipitationDailyItem'", TextView.class);
    target.tvMinMaxTemperatureDailyItem = Utils.findRequiredViewAsType(source, R.id.tv_min_max_temperature_daily_item, "field 'tvMinMaxTemperatureDailyItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAppOpenAdapter.DailyHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields releases the views held by the holder.
    target.viewDailyItem = null;
    target.tvDateDaily = null;
    target.ivStatusDailyItem = null;
    target.tvMonthlyItem = null;
    target.ivRainDailyItem = null;
    target.tvPrecipitationDailyItem = null;
    target.tvMinMaxTemperatureDailyItem = null;
  }
}
