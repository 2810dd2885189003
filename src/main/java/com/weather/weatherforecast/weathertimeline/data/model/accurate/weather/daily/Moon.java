/*
 * Moonrise and moonset given both as text and as epoch longs, with the phase name and an integer
 * age; a missing time leaves its long at zero.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Moon implements Serializable {
    @SerializedName("Rise")
    public String moonRise;
    @SerializedName("EpochRise")
    public long currentTimeMoonrise;
    @SerializedName("Set")
    public String moonSet;
    @SerializedName("EpochSet")
    public long currentTimeMoonset;
    @SerializedName("Phase")
    public String moonPhase;
    @SerializedName("Age")
    public int age;

}
