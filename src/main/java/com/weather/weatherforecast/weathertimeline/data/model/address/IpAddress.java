package com.weather.weatherforecast.weathertimeline.data.model.address;

/**
 * Result of the IP location lookup. The JSON keys are the field names. city and country are null
 * when the response lacks them, and the coordinates are zero.
 */
public class IpAddress {
    public String city;
    public String country;
    public double latitude;
    public double longitude;
}
