package com.core.support.baselib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PrefsManager {
    private static Activity mActivity;
    public static PrefsManager mInstance;
    public static String mD = "datalogs_04032025";
    public static String mLo = "mLocation";
    public static String mTimer = "mTimer";
    public static String mUapp = "mUapp_data_0402025";
    public static String mVersion = "versionLong2";
    private SharedPreferences prefs;
    private Context mContext;

    public PrefsManager(Context context) {
        this.mContext = context;
        prefs = context.getSharedPreferences(mD, Context.MODE_PRIVATE);
    }

    public static String getApp3(String str) {
        return ApiHelper.Detoken((ApiHelper.Detoken(ApiHelper.decrypt(str, getStZ()))));
    }

    public static PrefsManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PrefsManager(context);
        }
        return mInstance;
    }

    public static String getStApp3(String encodedKey) {
        String stKey = ApiHelper.Detoken(ApiHelper.Detoken(ApiHelper.Detoken(encodedKey))
                .replace(String.valueOf(AppConfig.mZ[0]), String.valueOf(AppConfig.mZ[3]))
                .replace(String.valueOf(AppConfig.mZ[1]), String.valueOf(AppConfig.mZ[4]))
                .replace(String.valueOf(AppConfig.mZ[2]), String.valueOf(AppConfig.mZ[5])));
        return stKey;
    }

    public static String getStZ() {
        return (getStApp3(String.valueOf(AppConfig.mW)));
    }

    public boolean getInAppPurchase() {
        int inappType = getIntData("MIGfMA0GCSqGSIb3DQ", 0);
        if (inappType == 1) return true;
        return false;
    }

    public int getIntData(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLongData(String key) {
        return prefs.getLong(key, 0);
    }

    public long getOpAds() {
        return getLongData("OpAds", 10 * 60 * 1000);//10m
    }

    public String getStringData(String key) {
        return prefs.getString(key, "");
    }

    public UserAppInfo getUapps() {
        Type listType = new TypeToken<UserAppInfo>() {
        }.getType();
        Gson gson = new Gson();
        UserAppInfo uApp = gson.fromJson(getStringData(mUapp, "{}"), listType);
        return uApp;
    }

    public SharedPreferences getmW() {
        return prefs;
    }

    public boolean isShowOpAds() {
        long timeNow = System.currentTimeMillis();
        long diff = timeNow - getOpAds();
        if (diff > 10 * 60 * 1000) {
            return true;
        }
        return false;
    }

    public void setmW(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void storeInAppPurchase(boolean data) {
        int inappType = 0;
        if (data) inappType = 1;
        storeInt("MIGfMA0GCSqGSIb3DQ", inappType);
    }

    public void storeInt(String key, int data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, data);
        editor.apply();
    }

    public void storeLong(String key, long data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, data);
        editor.apply();
    }

    public void storeOpAds(long data) {
        storeLong("OpAds", data);
    }

    public void storeString(String key, String data) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, data);
        editor.apply();
    }

    public void storeU(UserAppInfo data) {
        Gson gson = new Gson();
        Type listType = new TypeToken<UserAppInfo>() {
        }.getType();
        storeString(mUapp, gson.toJson(data, listType));
    }

    public PrefsManager(Activity activity, Context context) {
        this.mActivity = activity;
        this.mContext = context;
        prefs = context.getSharedPreferences(mD, Context.MODE_PRIVATE);
    }

    public static String getApp3(String str, String token) {
        return ApiHelper.Detoken((ApiHelper.decrypt(ApiHelper.Detoken(str), token)));
    }




    public static PrefsManager getInstance(Activity activity) {
        if (mInstance == null) {
            mInstance = new PrefsManager(activity, activity);
        }
        mActivity = activity;
        return mInstance;
    }

    public long getLongData(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getStringData(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }


}
