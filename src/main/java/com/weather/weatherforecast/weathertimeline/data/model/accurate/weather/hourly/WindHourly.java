/*
 * Declares an empty class with no fields or methods.
 */
package com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.hourly;

public class WindHourly {
}
