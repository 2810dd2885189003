package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind;

import com.google.gson.annotations.SerializedName;

/**
 * The number only means something together with unit; nothing here converts between units.
 */
public class Speed {
    @SerializedName(value = "Value")
    public double value;
    @SerializedName(value = "Unit")
    public String unit;
}
