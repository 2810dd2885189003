/*
 * Holds the ad SDK application id as a public, mutable static string.
 */
package com.weather.weatherforecast.weathertimeline.utils;

public class MaxAdsConstants {
    public static String Admob_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
}
