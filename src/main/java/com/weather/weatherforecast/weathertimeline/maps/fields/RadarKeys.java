/*
 * String keys for fragment arguments and a saved preference; each constant's value equals its own
 * name.
 */
package com.weather.weatherforecast.weathertimeline.maps.fields;

public interface RadarKeys {
    String RADAR_NOAA = "RADAR_NOAA";
    String RADAR_WINDY = "RADAR_WINDY";
    String KEY_ID_ADDRESS = "KEY_ID_ADDRESS";
    String KEY_RADAR_SOURCE = "KEY_RADAR_SOURCE";
    String RADAR_DARK_SKY = "RADAR_DARK_SKY";
}
