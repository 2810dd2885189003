/*
 * Wind direction as whole degrees from Degrees plus the Localized text label, both set by Gson.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WindDirection implements Serializable {
    @SerializedName("Degrees")
    public int degrees;
    @SerializedName("Localized")
    public String direction;
}
