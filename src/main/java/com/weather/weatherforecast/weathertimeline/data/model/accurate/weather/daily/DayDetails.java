/*
 * Daytime half of one forecast day as Gson parses it: icon code, phrases, precipitation type and
 * intensity, cloud cover, hours and probabilities for each kind of precipitation, wind and
 * thunderstorm chance. It has every field NightDetails has, with the same keys, and adds
 * HasPrecipitation plus the Rain and Snow amounts.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind.WindDaily;

import java.io.Serializable;

public class DayDetails implements Serializable {
    @SerializedName("Icon")
    public int icon;
    @SerializedName("IconPhrase")
    public String statusWeather;
    @SerializedName("LongPhrase")
    public String longPhrase;
    @SerializedName("ShortPhrase")
    public String shortPhrase;
    /**
     * Stays false when the response omits the key, since Gson leaves the field at its default.
     */
    @SerializedName("HasPrecipitation")
    public boolean hasPrecipitation;
    @SerializedName("PrecipitationType")
    public String precipitationType;
    @SerializedName("PrecipitationIntensity")
    public String precipitationIntensity;
    @SerializedName("CloudCover")
    public int cloudCover;
    /**
     * Hour counts are doubles so that partial hours such as 1.5 survive, while the probabilities
     * below are whole ints.
     */
    @SerializedName("HoursOfPrecipitation")
    public double hoursOfPrecipitation;
    @SerializedName("HoursOfRain")
    public double hoursOfRain;
    @SerializedName("HoursOfSnow")
    public double hoursOfSnow;
    @SerializedName("PrecipitationProbability")
    public int precipitationProbability;
    @SerializedName("RainProbability")
    public int rainProbability;
    @SerializedName("SnowProbability")
    public int snowProbability;
    @SerializedName("IceProbability")
    public int iceProbability;
    @SerializedName("Wind")
    public WindDaily wind;
    @SerializedName("ThunderstormProbability")
    public int thunderstormProbability;

    /**
     * Rain and Snow are objects, not plain numbers; each carries a value, a unit string and a unit
     * type code.
     */
    @SerializedName("Rain")
    public Rain rain;
    @SerializedName("Snow")
    public Snow snow;

}
