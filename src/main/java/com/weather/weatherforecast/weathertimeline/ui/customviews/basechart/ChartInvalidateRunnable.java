/*
 * Deferred redraw task: it holds a chart container and a type code, and when run it casts the
 * container to the class that code selects and invalidates that class's LineChart, so the chart
 * redraws with the data already set on it. LineChartView.build posts it with type 2.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;

public final class ChartInvalidateRunnable implements Runnable {
    public final int type;
    public final RelativeLayout view;

    public ChartInvalidateRunnable(RelativeLayout relativeLayout, int type) {
        this.type = type;
        this.view = relativeLayout;
    }

    @Override
    public final void run() {

        int type = this.type;
        RelativeLayout view = this.view;
        // Type 0 expects a ChartTodayView, 1 a DailyLineChart and any other value a LineChartView,
        // and a view of another class throws ClassCastException. The null checks skip the redraw
        // when the chart field has already been cleared, as unbinding does.
        switch (type) {
            case 0:
                LineChart lineChart = ((ChartTodayView) view).mLineChart;
                if (lineChart != null) {
                    lineChart.invalidate();
                    return;
                }
                return;
            case 1:
                LineChart lineChart2 = ((DailyLineChart) view).mLineChart;
                if (lineChart2 != null) {
                    lineChart2.invalidate();
                    return;
                }
                return;
            default:
                LineChart lineChart3 = ((LineChartView) view).mLineChart;
                if (lineChart3 != null) {
                    lineChart3.invalidate();
                    return;
                }
                return;
        }
    }
}
