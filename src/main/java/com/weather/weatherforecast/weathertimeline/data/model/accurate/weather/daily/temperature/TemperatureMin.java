/*
 * Receives the object nested under "Minimum" in TemperatureDay, with the numeric reading from
 * "Value" and its unit text from "Unit".
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.temperature;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TemperatureMin implements Serializable {
    @SerializedName(value = "Value")
    public double value;
    @SerializedName(value = "Unit")
    public String temperatureUnit;
}
