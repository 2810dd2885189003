/*
 * Temperature wrapper holding only the Metric reading; Current reaches the number through
 * temperature.metric.value.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Temperature implements Serializable {
    @SerializedName("Metric") //Nhiệt độ
    public Metric metric;

}
