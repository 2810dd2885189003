package com.weather.weatherforecast.weathertimeline.data.eventbus;

/**
 * Vibrate and beep setting changes, carried by MessageEventSettings.
 */
public enum EventSettings {
    EVENT_VIBRATE(),
    EVENT_BEEP()
}
