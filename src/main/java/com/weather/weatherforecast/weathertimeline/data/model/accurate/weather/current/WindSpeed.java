/*
 * Speed wrapper inside Wind; callers read wind.windSpeed.metric.value to get the number.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WindSpeed implements Serializable {
    @SerializedName("Metric")
    public Metric metric;

}
