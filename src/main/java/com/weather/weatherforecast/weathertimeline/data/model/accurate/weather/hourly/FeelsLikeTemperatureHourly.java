/*
 * Holds the hourly "RealFeelTemperature", mapping "Value" to temperature, with the unit label and
 * the int "UnitType" beside it.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeelsLikeTemperatureHourly implements Serializable {
    @SerializedName(value = "Value")
    public double temperature;
    @SerializedName(value = "Unit")
    public String unit;
    @SerializedName(value = "UnitType")
    public int unitType;
}
