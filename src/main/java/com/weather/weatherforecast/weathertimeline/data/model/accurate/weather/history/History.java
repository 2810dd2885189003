/*
 * Maps one past observation from JSON through Gson, pairing the local timestamp text and
 * "EpochTime" number with icon, day/night and precipitation flags, the weather text and a nested
 * temperature. It implements Serializable, so it can travel inside Android bundles or intents
 * along with its nested Temperature.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current.Temperature;

import java.io.Serializable;

public class History implements Serializable {
    @SerializedName(value = "LocalObservationDateTime")
    public String dateTime;
    @SerializedName(value = "WeatherIcon")
    public int weatherIcon;
    @SerializedName(value = "HasPrecipitation")
    public boolean hasPrecipitation;
    @SerializedName(value = "IsDayTime")
    public boolean isDaytime;
    /**
     * Reuses the Temperature type from the current package, so history entries and current
     * conditions share one temperature shape.
     */
    @SerializedName(value = "Temperature")
    public Temperature temperature;
    @SerializedName(value = "EpochTime")
    public long timeMilliSecond;
    @SerializedName(value = "WeatherText")
    public String weatherText;
}
