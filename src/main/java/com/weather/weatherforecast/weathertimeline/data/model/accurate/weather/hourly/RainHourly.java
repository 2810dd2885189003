/*
 * Holds the hourly rain amount nested under "Rain": "Value" goes into the field named snow, with
 * "Unit" and "UnitType" beside it.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RainHourly implements Serializable {
    @SerializedName(value = "Value")
    public double snow;
    @SerializedName(value = "Unit")
    public String unit;
    @SerializedName(value = "UnitType")
    public int unitType;
}
