/*
 * Turns forecast and history data into float lists for charts, rescales those lists to a 0–100
 * range, and picks a fill drawable and line color for each graph type. The daily and hourly
 * methods read one field per item, chosen by GraphType, for the first numberItemData items.
 * getOutputEntries then maps such a list against a maximum and a span.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import java.util.ArrayList;
import java.util.List;

public class GraphHelper {
    /**
     * Reads the first numberItemData days in order, so a count above the size of the daily list
     * throws IndexOutOfBoundsException. Humidity and precipitation probability are fractions
     * scaled to percent, e.g. 0.65 becomes 65.0. The precipitation value is parsed from a string,
     * so a non-numeric string throws NumberFormatException. TEMPERATURE, PRECIPITATION_IN and a
     * null type all fall to the final branch, which uses the daily maximum temperature.
     */
    public static List<Float> getEntriesDailyChart(GraphType type, Weather weather, int numberItemData) {
        List<DataDay> list = weather.daily.data;
        List<Float> weatherDetails = new ArrayList<>();
        for (int i = 0; i < numberItemData; i++) {
            if (GraphType.DEWPOINT.equals(type))
                weatherDetails.add((float) list.get(i).getDewPoint());
            else if (GraphType.HUMIDITY.equals(type))
                weatherDetails.add(100 * (float) list.get(i).getHumidity());
            else if (GraphType.PRESURE.equals(type))
                weatherDetails.add((float) list.get(i).getPressure());
            else if (GraphType.PRECIPITATION.equals(type))
                weatherDetails.add(100 * (float) Double.parseDouble(list.get(i).getPrecipProbability()));
            else if (GraphType.WIND.equals(type))
                weatherDetails.add((float) list.get(i).getWindSpeed());
            else weatherDetails.add((float) list.get(i).getTemperatureMax());
        }
        return weatherDetails;
    }

    /**
     * Chooses fields the same way as the daily method but reads hourly items, and its fallback
     * branch uses the hourly temperature instead of a daily maximum.
     */
    public static List<Float> getEntriesHourlyChart(GraphType type, Weather weather, int numberItemData) {
        List<DataHour> list = weather.hourly.data;
        List<Float> weatherDetails = new ArrayList<>();
        for (int i = 0; i < numberItemData; i++) {
            if (GraphType.DEWPOINT.equals(type))
                weatherDetails.add((float) list.get(i).getDewPoint());
            else if (GraphType.HUMIDITY.equals(type))
                weatherDetails.add(100 * (float) list.get(i).getHumidity());
            else if (GraphType.PRESURE.equals(type))
                weatherDetails.add((float) list.get(i).getPressure());
            else if (GraphType.PRECIPITATION.equals(type))
                weatherDetails.add(100 * (float) Double.parseDouble(list.get(i).getPrecipProbability()));
            else if (GraphType.WIND.equals(type))
                weatherDetails.add((float) list.get(i).getWindSpeed());
            else weatherDetails.add((float) list.get(i).getTemperature());
        }
        return weatherDetails;
    }

    /**
     * Produces one value per history entry, in list order, from the metric temperature; an empty
     * list gives an empty result.
     */
    public static List<Float> getEntriesHistorical(List<History> histories) {
        List<Float> weatherDetails = new ArrayList<>();
        for (int i = 0; i < histories.size(); i++) {
            weatherDetails.add((float) histories.get(i).temperature.metric.value);
        }
        return weatherDetails;
    }

    /**
     * Maps each value so that maxEntry becomes 100 and a value diff below it becomes 0, then
     * rounds to a whole number. For example, with maxEntry 30 and diff 20, an input of 20 gives
     * 100 - (5 * 10) = 50. Nothing clamps the result, so inputs below maxEntry - diff go negative
     * and inputs above maxEntry exceed 100. A diff of 0 makes 100 / diff infinite in float
     * arithmetic instead of throwing.
     */
    public static List<Float> getOutputEntries(List<Float> inputEntries, float maxEntry, float diff) {
        List<Float> output = new ArrayList<>();

        for (float input : inputEntries) {
            float currentDiff = maxEntry - input;
            float outputEntry = 100 - ((100 / diff) * currentDiff);
            output.add((float) Math.round(outputEntry));
        }
        return output;
    }

    /**
     * DEWPOINT, PRECIPITATION and every type without its own branch (TEMPERATURE,
     * PRECIPITATION_IN, WIND, null) get the blue gradient; only HUMIDITY and PRESURE differ.
     */
    public static Drawable getFillDrawable(GraphType graphType) {
        if (GraphType.DEWPOINT.equals(graphType))
            return ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_blue);
        else if (GraphType.HUMIDITY.equals(graphType))
            return ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_red);
        else if (GraphType.PRESURE.equals(graphType))
            return ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_yellow);
        else if (GraphType.PRECIPITATION.equals(graphType))
            return ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_blue);
        else
            return ContextCompat.getDrawable(BaseApp.getAppContext(), R.drawable.bg_gradient_blue);
    }

    /**
     * Makes the same choices as getFillDrawable but returns a resolved color int: red for
     * HUMIDITY, yellow for PRESURE, and the blue chart color otherwise.
     */
    public static int getColor(GraphType graphType) {
        if (GraphType.DEWPOINT.equals(graphType))
            return ContextCompat.getColor(BaseApp.getAppContext(), R.color.blue_chart);
        else if (GraphType.HUMIDITY.equals(graphType))
            return ContextCompat.getColor(BaseApp.getAppContext(), R.color.red_chart);
        else if (GraphType.PRESURE.equals(graphType))
            return ContextCompat.getColor(BaseApp.getAppContext(), R.color.yellow);
        else if (GraphType.PRECIPITATION.equals(graphType))
            return ContextCompat.getColor(BaseApp.getAppContext(), R.color.blue_chart);
        else
            return ContextCompat.getColor(BaseApp.getAppContext(), R.color.blue_chart);
    }

    public enum GraphType {
        DEWPOINT, HUMIDITY, PRESURE, TEMPERATURE, PRECIPITATION, PRECIPITATION_IN, WIND,
    }
}
