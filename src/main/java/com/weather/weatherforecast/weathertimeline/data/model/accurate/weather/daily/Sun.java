package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Rise and set arrive as text and as epoch values, and missing epochs read as 0.
 */
public class Sun implements Serializable {
    @SerializedName("Rise")
    public String sunRise;
    @SerializedName("EpochRise") //Mặt trời mọc theo thời gian hiện tại
    public long currentTimeSunrise;
    @SerializedName("Set")
    public String sunSet;
    @SerializedName("EpochSet") // Mặt trời lặn theo thời gian hiện tại
    public long currentTimeSunset;

}
