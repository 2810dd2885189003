package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

/**
 * Null when the Speed object has no Metric key.
 */
public class WindSpeed {
    @SerializedName("Metric")
    public Metric metric;

}
