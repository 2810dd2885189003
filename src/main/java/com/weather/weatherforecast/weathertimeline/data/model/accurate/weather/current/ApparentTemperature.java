/*
 * Wrapper that Gson fills only from the Metric block of the apparent temperature.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApparentTemperature implements Serializable {
    @SerializedName("Metric")
    public Metric metric;
}
