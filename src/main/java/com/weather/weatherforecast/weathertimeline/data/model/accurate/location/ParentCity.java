/*
 * Parent-city block of a location result; its fields are private and this class has no accessors,
 * so Gson sets them by reflection.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ParentCity implements Serializable {
    @SerializedName("Key")
    private String cityKey;
    @SerializedName("LocalizedName")
    private String cityName;
    @SerializedName("EnglishName")
    private String englishName;
}
