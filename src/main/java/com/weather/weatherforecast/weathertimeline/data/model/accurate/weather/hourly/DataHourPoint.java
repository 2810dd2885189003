/*
 * Describes one forecast hour as Gson builds it from JSON, mixing flat numbers and flags with
 * nested value/unit objects for rain, snow, temperature, dew point, feels-like temperature, wind
 * and visibility. When a key is missing, Gson leaves the primitive fields at 0 or false and the
 * nested objects at null, so readers should null-check the nested objects before dereferencing
 * them. HourlyInfo gathers these points into a list.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind.WindDaily;

import java.io.Serializable;

public class DataHourPoint implements Serializable {
    /**
     * Reads "EpochDateTime" as a long, so the value stays exact past the int range.
     */
    @SerializedName(value = "EpochDateTime")
    public long timeMilliSecondHourly;
    @SerializedName(value = "DateTime")
    public String dateTime;
    @SerializedName(value = "WeatherIcon")
    public int weatherIcon;
    @SerializedName(value = "IconPhrase")
    public String iconPhrase;
    @SerializedName(value = "HasPrecipitation")
    public boolean hasPrecipitation;
    /**
     * The separate rain, snow and precipitation probabilities are stored as ints, each read from
     * its own key.
     */
    @SerializedName(value = "RainProbability")
    public int rainProbability;
    @SerializedName(value = "Rain")
    public RainHourly rainHourly;
    @SerializedName(value = "SnowProbability")
    public int snowProbability;
    @SerializedName(value = "Snow")
    public SnowHourly snowHourly;
    @SerializedName(value = "Temperature")
    public TemperatureHourly temperatureHourly;
    @SerializedName(value = "DewPoint")
    public DewPointHourly dewPointHourly;
    @SerializedName(value = "RelativeHumidity")
    public int humidity;
    @SerializedName(value = "IsDaylight")
    public boolean isDayLight;

    @SerializedName(value = "PrecipitationProbability")
    public int precipitationProbability;
    @SerializedName(value = "RealFeelTemperature")
    public FeelsLikeTemperatureHourly feelsLikeTemperatureHourly;
    @SerializedName(value = "UVIndex")
    public int uvIndex;
    /**
     * Reuses the daily WindDaily shape, so hourly wind has the same Speed and Direction nesting as
     * daily wind.
     */
    @SerializedName(value = "Wind")
    public WindDaily windHourly;
    @SerializedName(value = "CloudCover")
    public int cloudCover;
    @SerializedName(value = "Visibility")
    public VisibilityHourly visibility;
}
