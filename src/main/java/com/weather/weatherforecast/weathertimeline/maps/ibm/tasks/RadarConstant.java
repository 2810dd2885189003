/*
 * Holds string constants for map layers. These are relative path fragments, base endpoints for
 * radar, future radar, satellite and temperature layers, and one full tile request. Some endpoints
 * are built by joining a shared prefix to a product name. The nested interfaces add layer type
 * keys and request failure codes.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

public class RadarConstant {
    public static String staticRadarPath = "radar/static/globalSIR";
    private final String futureRadarPath = "radar/futureSIR";
    private final String satelliteStaticPath = "satellite/static/globalIR";
    public static String BASE_RADAR_ACCU =  "https://api.accuweather.com/maps/v1/radar/globalSIR";
    public static String BASE_RADAR_FUTURE_ACCU =  "https://api.accuweather.com/maps/v1/radar/" + "futureSIR";
    public static String BASE_SATE_LITE_ACCU =  "https://api.accuweather.com/maps/v1/satellite/globalIR/";
    public static String BASE_SATE_LITE_CLOUDS =  "https://api.accuweather.com/maps/v1/satellite/" + "globalColor";
    public static String BASE_TEMPERATURE_WATER =  "https://api.accuweather.com/maps/v1/satellite/" + "globalWV";
    public static String BASE_TEMPERATURE =  "https://api.accuweather.com/maps/v1/models/" + "gfs";
    public static String BASE_APP_IMAGE_RADAR = "https://api.weather.com/v3/TileServer/tile?product=radarFcst&xyz=51:29:6&ts=1673084700&fts=1673108100&apiKey=YOUR_API_KEY";

    public interface Type {
        /**
         * Layer type keys whose values equal their constant names, so they compare as plain
         * strings.
         */
        String RADAR = "RADAR";
        String RADAR_FUTURE = "RADAR_FUTURE";
    }

    public interface ResponseRequest {
        /**
         * Failure codes for frame and product requests, split into radar, satellite and future
         * radar kinds; each value equals its constant name.
         */
        String FRAMES_FAIL = "FRAMES_FAIL";

        String FRAMES_SATELLITE_FAIL = "FRAMES_SATELLITE_FAIL";
        String FRAMES_FUTURE_FAIL = "FRAMES_FUTURE_FAIL";

        String PRODUCTS_RADAR_FAIL = "PRODUCTS_RADAR_FAIL";

        String PRODUCTS_SATELLITE_FAIL = "PRODUCTS_SATELLITE_FAIL";

        String PRODUCTS_RADAR_FUTURE_FAIL = "PRODUCTS_RADAR_FUTURE_FAIL";

    }

}
