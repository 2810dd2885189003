/*
 * Formats chart values and axis labels alike as a number followed by " %", using one DecimalFormat
 * for both interfaces.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class MyChartFormatter implements IValueFormatter, IAxisValueFormatter {

    /**
     * decimalformat for formatting
     */
    protected DecimalFormat mFormat;

    public MyChartFormatter() {
        // Groups thousands and shows no fraction: 1234.6 becomes "1,235 %", and 0 still prints "0
        // %" because of the trailing 0 digit.
        mFormat = new DecimalFormat("###,###,##0");
    }

    /**
     * Constructor that uses the given format for the values.
     *
     * @param format
     */
    public MyChartFormatter(DecimalFormat format) {
        this.mFormat = format;
    }

    /**
     * Returns 1 whatever pattern mFormat holds.
     */
    public int getDecimalDigits() {
        return 1;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return mFormat.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return mFormat.format(value) + " %";
    }
}
