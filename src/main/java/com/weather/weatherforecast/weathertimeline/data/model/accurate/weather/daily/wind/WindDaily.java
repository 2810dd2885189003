/*
 * Combines a Speed and a Direction under the "Speed" and "Direction" keys; DataHourPoint also uses
 * it for its hourly "Wind" object.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WindDaily implements Serializable {
    @SerializedName(value = "Speed")
    public Speed speed;
    @SerializedName(value = "Direction")
    public Direction direction;
}
