package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.wind;

import com.google.gson.annotations.SerializedName;

/**
 * DataHourPoint also uses this type for hourly wind, so changes here reach both.
 */
public class WindDaily {
    @SerializedName(value = "Speed")
    public Speed speed;
    @SerializedName(value = "Direction")
    public Direction direction;
}
