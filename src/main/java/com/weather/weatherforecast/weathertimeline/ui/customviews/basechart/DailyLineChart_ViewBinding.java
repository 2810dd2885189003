/*
 * Sets DailyLineChart's chart field to its line_chart child and clears it again in unbind(). The
 * one-argument constructor searches the target view itself. unbind() works only once; a second
 * call throws IllegalStateException.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weather.weatherforecast.weathertimeline.R;

public class DailyLineChart_ViewBinding implements Unbinder {
  private DailyLineChart target;

  @UiThread
  public DailyLineChart_ViewBinding(DailyLineChart target) {
    this(target, target);
  }

  @UiThread
  public DailyLineChart_ViewBinding(DailyLineChart target, View source) {
    this.target = target;

    // Fails here rather than leaving the field null when the source holds no LineChart with this
    // id.
    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyLineChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
  }
}
