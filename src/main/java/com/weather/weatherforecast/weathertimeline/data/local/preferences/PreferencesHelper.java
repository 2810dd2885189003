package com.weather.weatherforecast.weathertimeline.data.local.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Typed reads and writes of the app's settings (keys in PreferenceKeys) on the default
 * SharedPreferences of the context each call passes. Every read takes the caller's default for a
 * key never written. Objects are stored as Gson JSON.
 */
public class PreferencesHelper {

    private static PreferencesHelper instance;

    private PreferencesHelper() {
    }

    /** The context is not kept: every call passes its own. */
    public PreferencesHelper(Context context) {
        this();
    }

    public static synchronized PreferencesHelper getInstances() {
        if (instance == null) {
            instance = new PreferencesHelper();
        }
        return instance;
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBooleanSPR(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void setBooleanSPR(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public String getStringSPR(String key, Context context, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void saveString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public int getInt(String key, Context context, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public void setIntSPR(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static long getLongSPR(String key, Context context, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public static void setLongSPR(String key, long value, Context context) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** How many times the app was opened; 0 before the first open is counted. */
    public int getCountOpenApp(String key, Context context) {
        return prefs(context).getInt(key, 0);
    }

    public void setCountOpenApp(String key, int count, Context context) {
        prefs(context).edit().putInt(key, count).apply();
    }

    public int getIntIconSet(String key, Context context, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public void setIntIconSet(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public int getIntTypeOngoingNotification(String key, Context context, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public void setIntTypeOngoingNotification(String key, int value, Context context) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /** The object stored under the key, read back as the given type; null when nothing is stored or it does not parse. */
    public Object getObjectSPR(String key, Type type, Context context) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void saveObjectSPR(Object object, String key, Context context) {
        prefs(context).edit().putString(key, new Gson().toJson(object)).apply();
    }
}
