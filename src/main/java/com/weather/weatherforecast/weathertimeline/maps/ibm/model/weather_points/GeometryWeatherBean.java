/*
 * The Gson target for a feature's geometry: a type string and the raw coordinates array, read with
 * no length check.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.weather_points;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeometryWeatherBean implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("coordinates")
    public double[] coordinates;

}
