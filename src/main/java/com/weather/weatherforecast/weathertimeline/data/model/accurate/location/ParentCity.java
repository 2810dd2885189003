package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these private fields by reflection, so no setters are needed.
 */
public class ParentCity {
    @SerializedName("Key")
    private String cityKey;
    @SerializedName("LocalizedName")
    private String cityName;
    @SerializedName("EnglishName")
    private String englishName;
}
