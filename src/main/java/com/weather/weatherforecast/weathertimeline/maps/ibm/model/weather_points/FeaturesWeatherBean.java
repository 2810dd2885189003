/*
 * One GeoJSON-style feature parsed by Gson: a type string, a geometry holding coordinates, and a
 * block of station weather properties.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.weather_points;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeaturesWeatherBean implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("geometry")
    public GeometryWeatherBean geometry;
    @SerializedName("properties")
    public PropertiesWeatherBean properties;

}
