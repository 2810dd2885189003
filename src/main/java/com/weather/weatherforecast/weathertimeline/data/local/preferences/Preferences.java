package com.weather.weatherforecast.weathertimeline.data.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Install-time state: the first-run flag with the install and checkout times and the day code,
 * the one-shot switches that TimeTickerReceiver clears after 10/20/30/40 minutes, 24 hours, 3 and
 * 7 days, and the time of the last battery-driven notification. Each switch reads true until it
 * is cleared.
 */
public class Preferences {

    private static final String PREFS_NAME = "weatherchart";
    private static final String KEY_FIRST_ACTIVE = "active_first_chart";
    private static final String KEY_INSTALLED_TIME = "active_day_time_chart";
    private static final String KEY_LAST_CHECKOUT_TIME = "last_check_push_time";
    private static final String KEY_DAY_CODE = "active_day_code_chart";
    private static final String KEY_10M_INSTALL = "install_switch_10m";
    private static final String KEY_20M_INSTALL = "install_switch_20m";
    private static final String KEY_30M_INSTALL = "install_switch_30m";
    private static final String KEY_40M_INSTALL = "install_switch_40m";
    private static final String KEY_24H_INSTALL = "install_switch_24h";
    private static final String KEY_3D_INSTALL = "install_switch_3d";
    private static final String KEY_7D_INSTALL = "install_switch_7d";
    private static final String KEY_BATTERY_TIME = "battery_time";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** True until setFirstActive has run, so only on the first launch. */
    public static boolean IsFirstActive(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_ACTIVE, true);
    }

    public static void setFirstActive(Context context) {
        prefs(context).edit().putBoolean(KEY_FIRST_ACTIVE, false).apply();
    }

    /** Stores now, in epoch milliseconds. */
    public static void setInstalledTime(Context context) {
        prefs(context).edit().putLong(KEY_INSTALLED_TIME, System.currentTimeMillis()).apply();
    }

    /** Stores now, in epoch milliseconds. */
    public static void updateLastCheckoutTime(Context context) {
        prefs(context).edit().putLong(KEY_LAST_CHECKOUT_TIME, System.currentTimeMillis()).apply();
    }

    public static void updateDayCode(Context context, int dayCode) {
        prefs(context).edit().putInt(KEY_DAY_CODE, dayCode).apply();
    }

    /** Epoch seconds of the last setBatteryTime; 0 when never set. */
    public static long getBatteryTime(Context context) {
        return prefs(context).getLong(KEY_BATTERY_TIME, 0);
    }

    /** Stores now, in epoch seconds (BaseApp compares it with currentTimeMillis() / 1000). */
    public static void setBatteryTime(Context context) {
        prefs(context).edit().putLong(KEY_BATTERY_TIME, System.currentTimeMillis() / 1000).apply();
    }

    public static boolean get10MInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_10M_INSTALL, true);
    }

    public static void set10MInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_10M_INSTALL, on).apply();
    }

    public static boolean get20MInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_20M_INSTALL, true);
    }

    public static void set20MInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_20M_INSTALL, on).apply();
    }

    public static boolean get30MInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_30M_INSTALL, true);
    }

    public static void set30MInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_30M_INSTALL, on).apply();
    }

    public static boolean get40MInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_40M_INSTALL, true);
    }

    public static void set40MInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_40M_INSTALL, on).apply();
    }

    public static boolean get24HInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_24H_INSTALL, true);
    }

    public static void set24HInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_24H_INSTALL, on).apply();
    }

    public static boolean get3DInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_3D_INSTALL, true);
    }

    public static void set3DInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_3D_INSTALL, on).apply();
    }

    public static boolean get7DInstallSwitch(Context context) {
        return prefs(context).getBoolean(KEY_7D_INSTALL, true);
    }

    public static void set7DInstallSwitch(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_7D_INSTALL, on).apply();
    }
}
