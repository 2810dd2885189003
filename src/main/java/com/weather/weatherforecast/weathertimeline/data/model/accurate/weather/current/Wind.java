package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

/**
 * Speed and direction are separate objects, and either may be null.
 */
public class Wind {
    @SerializedName("Speed")
    public WindSpeed windSpeed;

    @SerializedName("Direction")
    public WindDirection windDirection;
}
