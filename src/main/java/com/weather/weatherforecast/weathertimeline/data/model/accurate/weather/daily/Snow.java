/*
 * Snow amount shaped like Rain, except that the Value key lands in a field named snowIndex.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Snow implements Serializable {
    @SerializedName("Value")
    public double snowIndex;
    @SerializedName("Unit")
    public String snowUnit;
    @SerializedName("UnitType")
    public int unitType;
}
