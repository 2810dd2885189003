/*
 * Picks the y level that a data set's fill extends to, based on the sign of that set's range and
 * of the whole chart data's range.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.utility.DebugLog;

public class MyFillFormatter implements IFillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        DebugLog.logd("getFillLinePosition");
        float fillMin = 0f;
        float chartMaxY = dataProvider.getYChartMax();
        float chartMinY = dataProvider.getYChartMin();

        LineData data = dataProvider.getLineData();

        // A set that spans both sides of zero fills to 0. For example, y from -3 to 5 gives 0.
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) {
            fillMin = 0f;
        } else {
            float fillForNegative;
            // A set whose values are all at or below 0 fills to 0 if any chart data is above 0,
            // otherwise to the chart's top.
            if (data.getYMax() > 0) {
                fillForNegative = 0f;
            } else {
                fillForNegative = chartMaxY;
            }

            float fillForPositive;
            // A set whose values are all 0 or above fills to 0 if any chart data is below 0,
            // otherwise to the chart's bottom. For example, a lone set from 10 to 20 fills to
            // getYChartMin.
            if (data.getYMin() < 0) {
                fillForPositive = 0f;
            } else {
                fillForPositive = chartMinY;
            }

            if (dataSet.getYMin() < 0) {
                fillMin = fillForNegative;
            } else {
                fillMin = fillForPositive;
            }
        }
        DebugLog.logd("fillMin");
        return fillMin;
    }
}
