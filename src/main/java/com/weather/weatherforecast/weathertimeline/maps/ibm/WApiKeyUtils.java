/*
 * Holds the static API keys read when tile URLs are built.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm;

public class WApiKeyUtils {

    public static String apiKey = "YOUR_API_KEY";
    public static String apiKey_channel = "YOUR_CHANNEL_API_KEY";
}
