/*
 * Holds a wind speed reading, with the number taken from "Value" and its unit label from "Unit",
 * nested under "Speed" in WindDaily.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Speed implements Serializable {
    @SerializedName(value = "Value")
    public double value;
    @SerializedName(value = "Unit")
    public String unit;
}
