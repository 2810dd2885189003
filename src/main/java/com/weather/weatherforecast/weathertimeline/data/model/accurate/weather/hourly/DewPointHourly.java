/*
 * Holds the hourly dew point, taking the number from "Value" into dewPoint, the unit text from
 * "Unit" and the int "UnitType" code.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DewPointHourly implements Serializable {
    @SerializedName(value = "Value")
    public double dewPoint;
    @SerializedName(value = "Unit")
    public String unit;
    @SerializedName(value = "UnitType")
    public int unitType;
}
