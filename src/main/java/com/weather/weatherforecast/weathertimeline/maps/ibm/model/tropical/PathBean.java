/*
 * Holds one forecast point of a projected path: forecast time strings, fcst_hour, position with
 * hemisphere strings, wind, storm type codes, and two endpoint positions. AdvisoryInfoPathBean
 * keeps a list of these. StormMarker carries the same four endpoint fields as floats, so they
 * assign to it with no cast.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PathBean implements Serializable {

    @SerializedName("fcst_dt_tm")
    public String fcst_dt_tm;
    @SerializedName("fcst_dt_tm_tz_abbrv")
    public String fcst_dt_tm_tz_abbrv;
    @SerializedName("fcst_dt_tm_tz_cd")
    public String fcst_dt_tm_tz_cd;
    @SerializedName("fcst_hour")
    public float fcst_hour;
    /**
     * Absent key reads as false.
     */
    @SerializedName("suppressed")
    public boolean suppressed;
    /**
     * Latitude and longitude are floats while StormMarker's lat and lng are doubles, so assigning
     * widens them.
     */
    @SerializedName("latitude")
    public float latitude;
    @SerializedName("latitude_hemisphere")
    public String latitude_hemisphere;
    @SerializedName("longitude")
    public float longitude;
    @SerializedName("longitude_hemisphere")
    public String longitude_hemisphere;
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
    @SerializedName("endpoint_left_lat")
    public float endpoint_left_lat;
    @SerializedName("endpoint_left_lon")
    public float endpoint_left_lon;
    @SerializedName("endpoint_right_lat")
    public float endpoint_right_lat;
    @SerializedName("endpoint_right_lon")
    public float endpoint_right_lon;

}
