/*
 * Gathers one location's current conditions, a list of past readings, the daily and hourly
 * forecasts and air-quality detail into one object. Unlike its parts it has no Gson annotations
 * and is not Serializable, so any Gson use of it relies on the Java field names.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.current.Current;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.daily.DailyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly.HourlyInfo;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;

import java.util.List;

public class AccurateWeather {
    public Current currently;
    public List<History> history;
    public DailyInfo dailyInfo;
    public HourlyInfo hourlyInfo;
    public AqiDetail aqiDetail;
}
