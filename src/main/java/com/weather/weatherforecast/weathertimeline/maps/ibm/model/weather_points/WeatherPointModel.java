/*
 * The top-level Gson target for a feature collection response: a type string and the list of
 * features, which is null when the key is absent.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.weather_points;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WeatherPointModel implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("features")
    public List<FeaturesWeatherBean> features;
}
