/*
 * Flat record of a place's coordinates, address, matched name and numeric country code.
 */
package com.weather.weatherforecast.weathertimeline.data.model.mapbox;

public class GeoPlace {
    public double latitude;
    public double longitude;
    public String address_name;
    public String matching_name;
    public int countryCode;
}
