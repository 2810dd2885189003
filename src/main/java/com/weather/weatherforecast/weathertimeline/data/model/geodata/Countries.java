/*
 * Pairs a country code with its name, both defaulting to empty strings.
 */
package com.weather.weatherforecast.weathertimeline.data.model.geodata;

public class Countries {
        public String code = "";
        public String name = "";
}
