/*
 * Dew-point wrapper; Gson reads only its Metric block, which holds the value and unit.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DewPoint implements Serializable {
    @SerializedName("Metric")
    public Metric metric;
}
