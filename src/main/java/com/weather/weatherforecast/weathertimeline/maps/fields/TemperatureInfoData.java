/*
 * Plain holder pairing a drawable name with a temperature string, read by
 * TemperatureWindowAdapter.
 */
package com.weather.weatherforecast.weathertimeline.maps.fields;

public class TemperatureInfoData {
    public String icon;
    public String temperature;

    public TemperatureInfoData(String icon, String temperature) {
        this.icon = icon;
        this.temperature = temperature;
    }

}
