/*
 * Pressure wrapper; Gson reads only the Metric block into it and ignores other unit blocks.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pressure implements Serializable {
    @SerializedName("Metric")
    public Metric metric;
}
