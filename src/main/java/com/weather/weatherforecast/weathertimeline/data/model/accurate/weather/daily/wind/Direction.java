/*
 * Carries a wind direction as Gson reads it, with "Degrees" as a whole-number int bearing and
 * "Localized" as display text.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Direction implements Serializable {
    @SerializedName(value = "Degrees")
    public int degrees;
    @SerializedName(value = "Localized")
    public String localized;
}
