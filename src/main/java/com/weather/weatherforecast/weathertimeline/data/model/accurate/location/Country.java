/*
 * Country block of a location result, holding the JSON ID and the localized name as strings.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("ID")
    public String countryId;
    @SerializedName("LocalizedName")
    public String countryName;
}
