/*
 * Value label formatter that logs each raw value, then rounds it to a whole number and appends a
 * degree sign.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;

import java.text.DecimalFormat;

public class LineValueFormatter implements IValueFormatter {
    private DecimalFormat mFormat;
    private AppUnits mAppUnits;

    public LineValueFormatter(AppUnits mAppUnits) {
        this.mAppUnits = mAppUnits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        DebugLog.logd("value :: " + value);
        // Math.round on a float rounds halves up, so 21.5 gives "22°" and -2.5 gives "-2°". The
        // output depends only on value.
        return Math.round(value) + "°";
    }
}
