/*
 * Value label formatter for temperature lines that maps a 0 to 100 plotted value back to a
 * temperature, either down from a top value or up from a bottom value, and prints it with a degree
 * sign. The unit setting selects either DecimalFormat output or the convertCtoF result.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews.basechart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import java.text.DecimalFormat;

public class TemperatureValueFormatter implements IValueFormatter {
    /**
     * Each bound stays 0 unless its constructor sets it, and isMax decides which formula
     * getFormattedValue uses.
     */
    private double maxMaxTemperature = 0, minMinTemperature = 0, progressMax = 0;
    private boolean isMax = false;
    private DecimalFormat mFormat;
    private AppUnits mAppUnits;

    /**
     * Bottom-anchored mode: value 0 maps to minMinTemperature.
     */
    public TemperatureValueFormatter(AppUnits appUnits, double minMinTemperature, double progressMax) {
        mFormat = new DecimalFormat("###,###,##0");
        this.minMinTemperature = minMinTemperature;
        this.progressMax = progressMax;
        this.mAppUnits = appUnits;
        this.isMax = false;
    }

    /**
     * Top-anchored when isMax is true. Passing false selects the bottom formula with
     * minMinTemperature left at 0.
     */
    public TemperatureValueFormatter(AppUnits appUnits, double maxMaxTemperature, double progressMax, boolean isMax) {
        mFormat = new DecimalFormat("###,###,##0");
        this.maxMaxTemperature = maxMaxTemperature;
        this.progressMax = progressMax;
        this.mAppUnits = appUnits;
        this.isMax = isMax;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

        float temp;

        if (isMax) {
            // For example, max 35, progressMax 20 and value 75 give 35 - 25 × 20 / 100 = 30.
            temp = (float) (maxMaxTemperature - (100 - value) * progressMax / 100);
        } else {
            // For example, value 50, progressMax 20 and minimum 10 give 50 × 20 / 100 + 10 = 20.
            temp = (float) (value * progressMax / 100 + minMinTemperature);
        }

        // If the unit setting matches neither TEMPERATURE_C nor TEMPERATURE_F, ignoring case, the
        // result stays an empty string.
        String show = "";
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnits.temperature)) {
            // The pattern groups thousands and drops the fraction with half-even rounding, so 22.5
            // gives "22°". The Fahrenheit branch rounds halves up instead.
            show = mFormat.format(temp) + "°";
        }

        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnits.temperature)) {
            show = Math.round(Utils.convertCtoF(temp)) + "°";
        }

        return show;


    }

}
