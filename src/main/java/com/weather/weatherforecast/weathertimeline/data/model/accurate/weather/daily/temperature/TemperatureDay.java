/*
 * Groups a day's temperature range as Gson fills it: the JSON object under "Maximum" becomes
 * temperatureMax and the one under "Minimum" becomes temperatureMin.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.temperature;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TemperatureDay implements Serializable {
    @SerializedName(value = "Maximum")
    public TemperatureMax temperatureMax;
    @SerializedName(value = "Minimum")
    public TemperatureMin temperatureMin;

}
