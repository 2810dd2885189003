/*
 * Pair of image links for the current conditions, one landscape and one portrait, kept as plain
 * strings.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Photo implements Serializable {
    @SerializedName("LandscapeLink")
    public String photoLandscape;
    @SerializedName("PortraitLink")
    public String photoPortrait;
}
