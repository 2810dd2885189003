/*
 * Plain wind reading with zeroed defaults, the direction starting as the string "0", marked not
 * hourly.
 */
package com.weather.weatherforecast.weathertimeline.data.model;

public class Winds {
    public double windSpeed = 0;
    public String windDirection = "0";
    public long windTime = 0;
    public int progress = 0;
    public double windBearing = 0;
    public boolean isHourly = false;
}
