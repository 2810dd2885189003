/*
 * Address, location-toggle and notification-theme event kinds that MessageEvent and
 * MessageWallpaper carry.
 */
package com.weather.weatherforecast.weathertimeline.data.eventbus;

public enum Event {
    EVENT_DELETE_ADDRESS(),
    EVENT_INSERT_ADDRESS(),
    EVENT_INSERT_ADDRESS_CURRENT(),
    EVENT_ON_OFF_CURRENT_LOCATION(),
    APPLY_NOTIFICATION_THEME()
}
