/*
 * Visibility wrapper that keeps just the Metric block, so its unit comes from there.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Visibility implements Serializable {
    @SerializedName("Metric")
    public Metric metric;
}
