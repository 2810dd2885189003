/*
 * Time-zone block of a location result; GmtOffset is a double so non-whole offsets such as 5.5
 * fit, while IsDaylightSaving stays a String rather than a boolean.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.location;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeZone implements Serializable {
    @SerializedName("Code")
    public String code;
    @SerializedName("Name")
    public String name;
    @SerializedName("GmtOffset")
    public double offset;
    @SerializedName("IsDaylightSaving")
    public String isDaylightSaving;


}
