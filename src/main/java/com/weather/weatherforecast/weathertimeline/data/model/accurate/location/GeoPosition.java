/*
 * Coordinates of a location result, read by Gson from Latitude and Longitude as doubles.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GeoPosition implements Serializable {
    @SerializedName("Latitude")
    public double latitude;
    @SerializedName("Longitude")
    public double longitude;
}
