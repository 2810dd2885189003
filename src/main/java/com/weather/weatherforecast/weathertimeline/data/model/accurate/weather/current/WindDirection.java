package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

public class WindDirection {
    /**
     * Whole degrees only, because a fractional value fails parsing.
     */
    @SerializedName("Degrees")
    public int degrees;
    @SerializedName("Localized")
    public String direction;
}
