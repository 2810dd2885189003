/*
 * Gson target for one current-conditions reading. Plain fields come straight from their JSON keys,
 * and each measured quantity sits in its own wrapper that holds a Metric value with its unit. Keys
 * with no matching field, including any unit block other than Metric, are dropped during parsing.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Current implements Serializable {
    @SerializedName("EpochTime")
    public long time;
    @SerializedName("WeatherText") //mô tả trạng thái thời tiết
    public String status;
    @SerializedName("WeatherIcon") // mã icon thời tiết
    public int weatherIcon;
    @SerializedName("CloudCover")
    public double cloudCover;
    @SerializedName("Temperature")
    public Temperature temperature;
    @SerializedName("DewPoint")
    public DewPoint dewPoint;
    @SerializedName("HasPrecipitation")
    public boolean hasPrecipitation;
    /**
     * Gson builds this class through its implicit no-argument constructor, so "rain" stays when
     * the response omits PrecipitationType.
     */
    @SerializedName("PrecipitationType")
    public String precipitationType = "rain";
    @SerializedName("UVIndex")
    public int uvIndex;
    @SerializedName("RelativeHumidity")
    public int humidity;
    @SerializedName("Photos")
    public List<Photo> photos;
    @SerializedName("ApparentTemperature")
    public ApparentTemperature apparentTemperature;
    @SerializedName("Wind")
    public Wind wind;
    @SerializedName("WindChillTemperature")
    public WindChill windchill;

    @SerializedName("Pressure")
    public Pressure pressure;

    @SerializedName("Visibility")
    public Visibility visibility;

}
