/*
 * Constant string keys for push notification events and for the preference store name.
 */
package com.weather.weatherforecast.weathertimeline.config.fcm;

public class Config {
    public static final String PUSH_NOTIFICATION = "pushNotification";
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SHARED_PREF = "KEY_FIRE_BASE";
}
