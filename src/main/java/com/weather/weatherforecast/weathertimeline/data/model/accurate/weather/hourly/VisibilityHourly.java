/*
 * Holds the hourly visibility distance, taking the number from "Value" into visibility, the unit
 * text from "Unit" and the int "UnitType".
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisibilityHourly implements Serializable {
    @SerializedName(value = "Value")
    public double visibility;
    @SerializedName(value = "Unit")
    public String unit;
    @SerializedName(value = "UnitType")
    public int unitType;
}
