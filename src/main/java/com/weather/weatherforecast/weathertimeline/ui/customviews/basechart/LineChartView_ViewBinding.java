/*
 * Butter Knife binding for LineChartView: the constructor looks up R.id.line_chart in the source
 * view as a LineChart and stores it in mLineChart, and unbind sets that field back to null.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.weather.weatherforecast.weathertimeline.R;

public class LineChartView_ViewBinding implements Unbinder {
  private LineChartView target;

  @UiThread
  public LineChartView_ViewBinding(LineChartView target) {
    this(target, target);
  }

  @UiThread
  public LineChartView_ViewBinding(LineChartView target, View source) {
    this.target = target;

    target.mLineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'mLineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineChartView target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineChart = null;
  }
}
