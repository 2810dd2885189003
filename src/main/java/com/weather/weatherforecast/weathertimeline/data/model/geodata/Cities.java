/*
 * Holds a city's country, name and coordinates, with empty-string text defaults.
 */
package com.weather.weatherforecast.weathertimeline.data.model.geodata;

public class Cities {

        public String country = "";

        public double lng;

        public double lat;

        public String name = "";
}
