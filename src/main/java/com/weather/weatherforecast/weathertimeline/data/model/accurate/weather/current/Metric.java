/*
 * Value-and-unit record that the measurement wrappers in this package reuse; UnitType arrives as
 * an integer code.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Metric implements Serializable {
    @SerializedName("Value")
    public double value;

    @SerializedName("Unit")
    public String unit;

    @SerializedName("UnitType")
    public int type;
}
