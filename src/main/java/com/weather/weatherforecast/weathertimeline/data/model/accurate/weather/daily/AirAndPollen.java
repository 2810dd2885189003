/*
 * One named entry of a day's air and pollen list, with an integer index value and its category
 * given both as text and as an integer.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AirAndPollen implements Serializable {
    @SerializedName("Name")
    public String name;
    @SerializedName("Value")
    public int valueIndex;
    @SerializedName("Category")
    public String categoryName;
    @SerializedName("CategoryValue")
    public int categoryValue;

}
