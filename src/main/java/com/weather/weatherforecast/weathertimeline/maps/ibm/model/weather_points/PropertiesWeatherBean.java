/*
 * Gson maps each JSON key to the field named in its @SerializedName. Every value except
 * temperature is kept as a string, so wind speed, humidity, pressure and the other readings arrive
 * as text and need converting before any numeric use.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.weather_points;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PropertiesWeatherBean implements Serializable {

    @SerializedName("stationCode")
    public String stationCode;
    @SerializedName("stationName")
    public String stationName;
    @SerializedName("weatherIcon")
    public String weatherIcon;
    @SerializedName("windSpeed")
    public String windSpeed;
    @SerializedName("windDirectionDegrees")
    public String windDirectionDegrees;
    @SerializedName("windDirectionEnglish")
    public String windDirectionEnglish;
    /**
     * This is the only numeric field. A missing key leaves it at 0.0, which can't be told apart
     * from a real reading of zero.
     */
    @SerializedName("temperature")
    public double temperature;
    @SerializedName("realFeelTemperaturePhrase")
    public String realFeelTemperaturePhrase;
    @SerializedName("relativeHumidity")
    public String relativeHumidity;
    @SerializedName("uvIndex")
    public String uvIndex;
    @SerializedName("visibility")
    public String visibility;
    @SerializedName("dewPoint")
    public String dewPoint;
    @SerializedName("pressure")
    public String pressure;
    @SerializedName("hasPrecipitation")
    public String hasPrecipitation;
    @SerializedName("past9HourPrecipitation")
    public String past9HourPrecipitation;
    @SerializedName("past12HourPrecipitation")
    public String past12HourPrecipitation;
    @SerializedName("windGust")
    public String windGust;

}
