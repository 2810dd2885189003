/*
 * Groups air-quality readings for one date as plain doubles; its field names carry no Gson
 * annotations and the class is not Serializable.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality;

public class AqiDetail {
    public double o3Value;
    public double no2Value;
    public double so2Value;
    public double pm25Value;
    public double pm10Value;
    public double aqiIndex;
    public double coValue;
    public String date;
}
