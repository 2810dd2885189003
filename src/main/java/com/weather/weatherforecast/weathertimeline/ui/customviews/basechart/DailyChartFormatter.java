package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class DailyChartFormatter implements IFillFormatter, IAxisValueFormatter {
    public final DailyLineChart chart;

    public DailyChartFormatter(DailyLineChart dailyLineChart) {
        this.chart = dailyLineChart;
    }

    @Override
    public final float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
        // The left axis minimum is read on each call, so the fill follows the current axis range.
        // mLineChart must already be bound.
        return this.chart.mLineChart.getAxisLeft().getAxisMinimum();
    }

    @Override
    public final String getFormattedValue(float f, AxisBase axisBase) {
        // An empty string hides every label on an axis that uses this formatter.
        return "";
    }
}
