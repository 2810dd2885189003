/*
 * Base address constants for the radar tile and vector map services; a caller builds a request by
 * appending query parameters to one of them.
 */
package com.weather.weatherforecast.weathertimeline.maps.helper;

public class BuildTileRadarURL {
    /**
     * Unlike the others, this address is already a complete request with its query, so nothing is
     * appended to it.
     */
    public static final String BASE_URL_FRAME_PRODUCT = "https://api.weather.com/v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_WEATHER_API_KEY";
    public static final String BASE_URL_TILE_SERVER_IMAGE = "https://api.weather.com/v3/TileServer/tile?";
    /**
     * Each product number appears in a features address and an info address, and 601 also in a
     * feature-details address; all end with '?' for appended parameters.
     */
    public static final String BASE_URL_EARTH_QUAKE_GEOMAP = "https://api.weather.com/v2/vector-api/products/601/features?";
    public static final String BASE_URL_FIRE_GEOMAP = "https://api.weather.com/v2/vector-api/products/603/features?";
    public static final String BASE_URL_LIGHTNING_GEOMAP = "https://api.weather.com/v2/vector-api/products/403/features?";
    public static final String BASE_URL_EARTH_QUAKE_TRACK = "https://api.weather.com/v2/vector-api/products/601/info?";
    public static final String BASE_URL_FIRE_TRACK = "https://api.weather.com/v2/vector-api/products/603/info?";
    public static final String BASE_URL_LIGHTNING_TRACK = "https://api.weather.com/v2/vector-api/products/403/info?";
    public static final String BASE_URL_EARTH_QUAKE_DETAIL = "https://api.weather.com/v2/vector-api/products/601/feature-details?";
    public static final String BASE_URL_TROPICAL_CURRENT = "https://api.weather.com/v2/tropical/currentposition?";
    public static final String BASE_URL_TROPICAL_PATH = "https://api.weather.com/v2/tropical/projectedpath?";
    public static final String BASE_URL_TROPICAL_TRACK = "https://api.weather.com/v3/tropical/track/details?";

}
