/*
 * Holds the storm's current position and strength inside an advisory: lat and lon as floats with
 * separate hemisphere strings, heading nested in HeadingBean, wind values and type codes. Float
 * fields read 0 when their keys are absent.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentBean implements Serializable {

    @SerializedName("headline")
    public String headline;
    @SerializedName("lat")
    public float lat;
    @SerializedName("lat_hemisphere")
    public String lat_hemisphere;
    @SerializedName("lon")
    public float lon;
    @SerializedName("lon_hemisphere")
    public String lon_hemisphere;
    /**
     * Null when heading is absent.
     */
    @SerializedName("heading")
    public HeadingBean headingBean;
    @SerializedName("max_sustained_wind")
    public float max_sustained_wind;
    @SerializedName("wind_gust")
    public float wind_gust;
    @SerializedName("storm_type")
    public String storm_type;
    @SerializedName("storm_type_cd")
    public String storm_type_cd;
    @SerializedName("storm_sub_type")
    public String storm_sub_type;
    @SerializedName("storm_sub_type_cd")
    public String storm_sub_type_cd;

}
