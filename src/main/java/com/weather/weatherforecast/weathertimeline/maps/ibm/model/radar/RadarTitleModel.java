/*
 * Maps the layer catalog: each named key in the JSON object becomes one ForecastBean field, and
 * Gson drops keys with no matching field. Every layer shares the same series, box and zoom shape,
 * so code that reads one layer reads any other the same way. A layer missing from a response stays
 * null, so each field needs a null check before use.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RadarTitleModel implements Serializable {
    /**
     * The key holds hyphens, which a Java name cannot, hence the annotation's spelling.
     */
    @SerializedName("aqi-epa-pm10")
    public ForecastBean aqiEpaPm10;
    @SerializedName("waterTemperatureEasternPacific")
    public ForecastBean waterTemperatureEasternPacific;
    @SerializedName("radarFcst")
    public ForecastBean radarFcst;
    @SerializedName("snow24Hr")
    public ForecastBean snow24Hr;
    @SerializedName("cloudsFcst")
    public ForecastBean cloudsFcst;
    @SerializedName("windChill")
    public ForecastBean windChill;
    /**
     * The field capitalises Hr while the key uses lowercase hr; the annotation bridges the two.
     */
    @SerializedName("precip1hrAccum")
    public ForecastBean precip1HrAccum;
    @SerializedName("windSpeed")
    public ForecastBean windSpeed;
    @SerializedName("dewpoint")
    public ForecastBean dewpoint;
    @SerializedName("waterTemperatureWesternAtlantic")
    public ForecastBean waterTemperatureWesternAtlantic;
    @SerializedName("feelsLikeFcst")
    public ForecastBean feelsLikeFcst;
    @SerializedName("windSpeedFcst")
    public ForecastBean windSpeedFcst;
    @SerializedName("dewpointFcst")
    public ForecastBean dewpointFcst;
    @SerializedName("feelsLike")
    public ForecastBean feelsLike;
    @SerializedName("snow24HrFcst")
    public ForecastBean snow24HrFcst;
    @SerializedName("uvFcst")
    public ForecastBean uvFcst;
    @SerializedName("thunder12HrFcst")
    public ForecastBean thunder12HrFcst;
    @SerializedName("waterTemperatureAtlanticPacific")
    public ForecastBean waterTemperatureAtlanticPacific;
    @SerializedName("tempHourlyFcst")
    public ForecastBean tempHourlyFcst;
    @SerializedName("precipAndRain1hrAccumFcst")
    public ForecastBean precipAndRain1HrAccumFcst;
    @SerializedName("precip24hrFcst")
    public ForecastBean precip24HrFcst;
    @SerializedName("tempFcst")
    public ForecastBean tempFcst;
    @SerializedName("precip24hr")
    public ForecastBean precip24Hr;
}
