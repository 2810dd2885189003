/*
 * Groups the wind speed, itself a Metric wrapper, with a direction given as degrees plus a
 * localized label.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Wind implements Serializable {
    @SerializedName("Speed")
    public WindSpeed windSpeed;

    @SerializedName("Direction")
    public WindDirection windDirection;
}
