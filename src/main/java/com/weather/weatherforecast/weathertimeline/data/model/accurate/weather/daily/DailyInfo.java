/*
 * Top of the daily forecast response: a headline summary plus the DailyForecasts list, with one
 * DataDayPoint per entry.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DailyInfo implements Serializable {
    @SerializedName("Headline")
    public Headline headline;

    @SerializedName("DailyForecasts")
    public List<DataDayPoint> dataDays;
}
