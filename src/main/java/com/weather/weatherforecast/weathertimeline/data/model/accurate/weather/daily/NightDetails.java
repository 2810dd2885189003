/*
 * Nighttime half of one forecast day, parsed by Gson with the same keys and types as the matching
 * DayDetails fields. It has no HasPrecipitation flag and no Rain or Snow amounts, so in this class
 * night precipitation shows only through the type, hours and probability fields.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind.WindDaily;

import java.io.Serializable;

public class NightDetails implements Serializable {
    @SerializedName("Icon")
    public int icon;
    @SerializedName("IconPhrase")
    public String statusWeather;
    @SerializedName("LongPhrase")
    public String longPhrase;
    @SerializedName("ShortPhrase")
    public String shortPhrase;
    /**
     * Stays null when the response omits it, because this class sets no default, unlike the "rain"
     * default in Current.
     */
    @SerializedName("PrecipitationType")
    public String precipitationType;
    @SerializedName("PrecipitationIntensity")
    public String precipitationIntensity;
    @SerializedName("CloudCover")
    public int cloudCover;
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
    /**
     * Uses the same WindDaily type as DayDetails, so both halves of the day read wind the same
     * way.
     */
    @SerializedName("Wind")
    public WindDaily wind;
    @SerializedName("ThunderstormProbability")
    public int thunderstormProbability;

}
