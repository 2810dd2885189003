/*
 * Pair of minimum and maximum feels-like temperatures from the Minimum and Maximum keys; unlike
 * its sibling daily types it does not implement Serializable.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.temperature.TemperatureMax;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.temperature.TemperatureMin;

public class FeelsLikeTemperature {
    @SerializedName("Minimum")
    public TemperatureMin temperatureMin;
    @SerializedName("Maximum")
    public TemperatureMax temperatureMax;
}
