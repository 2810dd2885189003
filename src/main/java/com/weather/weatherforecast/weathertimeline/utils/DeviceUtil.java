package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtil {

    /**
     * MIUI is the system of Xiaomi's phones (the Redmi and POCO lines included), which all report
     * Xiaomi as their manufacturer. Other apps' packages can't be looked up from Android 11 on, so
     * the manufacturer is the test.
     */
    public static boolean isMiui(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
