/*
 * Wind-chill temperature wrapper, filled by Gson from the Metric block only.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WindChill implements Serializable {
    @SerializedName("Metric")
    public Metric metric;
}
