/*
 * Holds the hourly temperature nested under "Temperature", mapping "Value" to temperatureHourly,
 * plus the unit text and the int "UnitType" code.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TemperatureHourly implements Serializable {
    @SerializedName(value = "Value")
    public double temperatureHourly;
    @SerializedName(value = "Unit")
    public String unit;
    @SerializedName(value = "UnitType")
    public int unitType;
}
