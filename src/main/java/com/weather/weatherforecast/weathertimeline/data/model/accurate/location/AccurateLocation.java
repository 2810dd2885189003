/*
 * Gson target for a location lookup result: each field takes the JSON key named in its annotation.
 * Country, time zone, parent city and coordinates live in nested Serializable objects, and JSON
 * keys without a matching field are skipped.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccurateLocation implements Serializable {
    @SerializedName("Version")
    public float version;
    @SerializedName("Key")
    public long locationKey;
    @SerializedName("Type")
    public String type;
    @SerializedName("Rank")
    public float rank;
    @SerializedName("LocalizedName")
    public String localizedName;
    @SerializedName("EnglishName")
    public String englishName;
    @SerializedName("Country")
    public Country country;
    @SerializedName("TimeZone")
    public TimeZone timeZone;
    @SerializedName("ParentCity")
    public ParentCity parentCity;

    @SerializedName("GeoPosition")
    public GeoPosition geoPosition;


}
