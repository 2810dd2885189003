package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

/**
 * Only Metric is mapped, and other keys beside it are dropped.
 */
public class Pressure {
    @SerializedName("Metric")
    public Metric metric;
}
