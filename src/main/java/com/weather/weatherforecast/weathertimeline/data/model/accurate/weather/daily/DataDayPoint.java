/*
 * One day of the daily forecast, parsed by Gson. It holds the date both as a long from EpochDate
 * and as text, the day's temperatures, separate day and night details, air and pollen entries, and
 * sun and moon times. A missing key leaves its object field null and its long at zero.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.temperature.TemperatureDay;

import java.io.Serializable;
import java.util.List;

public class DataDayPoint implements Serializable {
    @SerializedName("EpochDate")
    public long timeMilliSecondDate;
    @SerializedName("Date")
    public String date;
    @SerializedName("Temperature")
    public TemperatureDay temperature;
    @SerializedName("Day")
    public DayDetails dayDetails;
    @SerializedName("Night")
    public NightDetails nightDetails;

    @SerializedName("AirAndPollen")
    public List<AirAndPollen> airAndPollens;

    @SerializedName("Sun")
    public Sun sun;
    @SerializedName("Moon")
    public Moon moon;
}
