/*
 * Daily forecast summary: the effective date both as a string and as a long from
 * EffectiveEpochDate, plus the headline text.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Headline implements Serializable {
    @SerializedName("EffectiveDate")
    public String currentTime;
    @SerializedName("EffectiveEpochDate") // Thời điểm hiện tại theo timemillisecond
    public long currentTimeMiliSecond;
    @SerializedName("Text")
    public String statusDaily;
}
