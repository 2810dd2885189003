package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

/**
 * Only Metric is mapped, and it is null when the response lacks it.
 */
public class Visibility {
    @SerializedName("Metric")
    public Metric metric;
}
