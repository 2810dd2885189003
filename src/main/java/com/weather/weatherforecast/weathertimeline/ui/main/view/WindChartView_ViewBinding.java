/*
 * Butter Knife binding that finds the RecyclerView with id rv_wind_chart in the given root,
 * assigns it to WindChartView.rvWindChart, and clears that field again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindChartView_ViewBinding implements Unbinder {
  private WindChartView target;

  @UiThread
  public WindChartView_ViewBinding(WindChartView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  @UiThread
  public WindChartView_ViewBinding(WindChartView target, View source) {
    this.target = target;

    target.rvWindChart = Utils.findRequiredViewAsType(source, R.id.rv_wind_chart, "field 'rvWindChart'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindChartView target = this.target;
    // A second unbind throws, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWindChart = null;
  }
}
