/*
 * Pairs a type string with a position; the name starts as an empty string, not null.
 */
package com.weather.weatherforecast.weathertimeline.data.model;

public class WeatherDetails {
    public String type;
    public int position;
    public String name = "";

    public WeatherDetails(String type, int position) {
        this.type = type;
        this.position = position;
    }
}
