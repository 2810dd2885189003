/*
 * Rain amount with its unit string and an integer unit type, shaped like Metric but kept as its
 * own class.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rain implements Serializable {
    @SerializedName("Value")
    public double value;
    @SerializedName("Unit")
    public String rainUnit;
    @SerializedName("UnitType")
    public int unitType;
}
