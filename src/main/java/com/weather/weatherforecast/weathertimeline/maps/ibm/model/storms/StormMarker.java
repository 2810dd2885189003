/*
 * Plain holder for one storm point; it is not Serializable and has no Gson annotations, and its
 * endpoint fields use the same float type as PathBean's.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms;

public class StormMarker {
    public String storm_name;
    public int storm_speed;
    public String storm_sub_type;
    public String storm_sub_type_cd;
    public float wind_gust;
    public double lat;
    public double lng;
    public boolean isForecast;
    public float endpoint_left_lat;
    public float endpoint_left_lon;
    public float endpoint_right_lat;
    public float endpoint_right_lon;
    public String summaryStormId;
    public String summaryStormName;
}
