/*
 * Serializable entry for one pollutant: its type, name and index value.
 */
package com.weather.weatherforecast.weathertimeline.data.model.aqi;

import java.io.Serializable;

public class Pollutants implements Serializable {
    public String type;
    public String name;
    public double plumeLabsIndex;
}
