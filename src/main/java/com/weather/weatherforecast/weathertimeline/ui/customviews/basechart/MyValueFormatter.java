/*
 * Turns each plotted value, read as a 0 to 100 position, back into a real reading, then formats
 * that reading by graph type and unit setting: degrees, percent, wind speed or pressure.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.GraphHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class MyValueFormatter implements IValueFormatter {
    private GraphHelper.GraphType mType;
    private float max;
    private float progress;
    private AppUnits mAppUnits;

    public MyValueFormatter(AppUnits appUnits, GraphHelper.GraphType type, float max, float progress) {
        this.mType = type;
        this.max = max;
        this.progress = progress;
        this.mAppUnits = appUnits;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Value 100 maps to max, and each point below 100 subtracts progress / 100. For example,
        // max 30, progress 20 and value 50 give 30 - 50 × 20 / 100 = 20.
        float temp = max - (100 - value) * progress / 100;
        if (GraphHelper.GraphType.TEMPERATURE.equals(mType) || GraphHelper.GraphType.DEWPOINT.equals(mType)) {
            // Temperature and dew point print the rounded figure when the unit setting matches
            // TEMPERATURE_C, ignoring case. Otherwise the figure goes through Utils.convertCtoF
            // first.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
                return Math.round(temp) + "°";
            }
            return Math.round(Utils.convertCtoF(temp)) + "°";
        } else if (GraphHelper.GraphType.PRECIPITATION.equals(mType) || GraphHelper.GraphType.HUMIDITY.equals(mType)) {
            return Math.round(temp) + "%";
        } else if (GraphHelper.GraphType.WIND.equals(mType)) {
            return WeatherUtils.getValueWindSpeed(temp, mAppUnits);
        } else {
            return WeatherUtils.getValuePressure(temp, mAppUnits);
        }

    }
}
