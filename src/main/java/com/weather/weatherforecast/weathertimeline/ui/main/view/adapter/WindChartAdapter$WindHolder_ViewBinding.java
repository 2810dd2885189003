/*
 * Butter Knife binding for one wind chart row. It finds the chart frame, speed label, direction
 * arrow and time label in the inflated item view and stores them on a WindChartAdapter.WindHolder.
 * Unbind sets all four fields back to null.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindChartAdapter$WindHolder_ViewBinding implements Unbinder {
  private WindChartAdapter.WindHolder target;

  @UiThread
  public WindChartAdapter$WindHolder_ViewBinding(WindChartAdapter.WindHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has another
    // type, so the item layout must contain all four views.
    target.frChartWindToday = Utils.findRequiredViewAsType(source, R.id.fr_chart_wind_today, "field 'frChartWindToday'", FrameLayout.class);
    target.tvIndexWindToday = Utils.findRequiredViewAsType(source, R.id.tv_index_wind_today, "field 'tvIndexWindToday'", TextView.class);
    target.ivDirectionWindToday = Utils.findRequiredViewAsType(source, R.id.iv_direction_wind_today, "field 'ivDirectionWindToday'", ImageView.class);
    target.tvTimeWindToday = Utils.findRequiredViewAsType(source, R.id.tv_time_wind_today, "field 'tvTimeWindToday'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindChartAdapter.WindHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frChartWindToday = null;
    target.tvIndexWindToday = null;
    target.ivDirectionWindToday = null;
    target.tvTimeWindToday = null;
  }
}
