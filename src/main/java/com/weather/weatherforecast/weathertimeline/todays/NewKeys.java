/*
 * Groups three string constants whose values equal their own names, for use as keys or tags.
 */
package com.weather.weatherforecast.weathertimeline.todays;

public interface NewKeys {
    String FROM_NOTIFICATION = "FROM_NOTIFICATION";
    String TAG_MORNING_WEATHER = "TAG_MORNING_WEATHER";
    String TAG_AFTER_NOON = "TAG_AFTER_NOON";
}
