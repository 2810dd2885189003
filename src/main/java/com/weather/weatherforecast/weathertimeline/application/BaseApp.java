/*
 * Application entry point that prepares process-wide state before any screen runs. onCreate sets
 * the static instance, records first-launch preferences, registers battery, time-tick and
 * screen-on receivers, configures which activities the app-open ad manager treats as splash, main
 * or ad-free, opens the database through ApplicationModules, and adds activity lifecycle
 * callbacks. Static fields hold the activity counter, the reminder flag and the foreground state
 * for other classes to read. When lifecycle callbacks are delivered, onStart and onStop flip
 * wasInBackground, and onTerminate closes the database opened in onCreate.
 */
package com.weather.weatherforecast.weathertimeline.application;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.multidex.MultiDex;

import com.android.volley.VolleyLog;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.BuildConfig;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.Preferences;
import com.weather.weatherforecast.weathertimeline.notification.service.BatteryListener;
import com.weather.weatherforecast.weathertimeline.notification.service.ScreenStateReceiver;
import com.weather.weatherforecast.weathertimeline.notification.service.TimeTickerReceiver;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.todays.dialog.NotificationFSIActivity;
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.DailyAppOpenActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderWeatherActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.widgets.config.WidgetConfigActivity;

import appcallbacks.AppActivityLifecycleCallbacks;
import appcallbacks.BatteryChangeCallback;

public class BaseApp extends BaseOpenApplication implements DefaultLifecycleObserver {
    /**
     * Shared static counter, changed only through countPlus and countMinus and read back through
     * getActivityCount.
     */
    public static int mActivityCount;
    /**
     * Post-increment returns the count before adding one: from 2 it returns 2 and leaves 3.
     */
    public static int countPlus() {
        return mActivityCount++;
    }

    /**
     * Post-decrement returns the count before subtracting one: from 3 it returns 3 and leaves 2.
     */
    public static int countMinus() {
        return mActivityCount--;
    }
    /**
     * Set to this in onCreate; getAppContext reads it directly, so calling it before onCreate has
     * run throws NullPointerException.
     */
    @SuppressLint("StaticFieldLeak")
    public static BaseApp instance = null;
    /**
     * Starts true and is exposed through ismRemindActivityIsNotShow.
     */
    public static boolean mRemindActivityIsNotShow = true;
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
    public static BaseApp getInstance() {
        if (instance == null) {
            instance = new BaseApp();
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must follow super.attachBaseContext.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.DEBUG = BuildConfig.SHOW_LOG;
        VolleyLog.DEBUG = BuildConfig.SHOW_LOG;
        // Assigned before updateInstalledDays and registerReceiver because both call
        // getAppContext, which dereferences instance.
        instance = this;
        updateInstalledDays();
        registerReceiver();
        AdsTestUtils.setIsAdsTest(false);
        // Each activity in the list is excluded from app-open ads, alongside the splash and main
        // activity names.
        getAppOpenManager().setSplashActivityName(StartActivity.class)
                .setMainActivityName(MainActivity.class)

                .setListActivityNotShowAds(
                        SearchLocationActivity.class,
                        WidgetConfigActivity.class,

                        //Reminder
                        ReminderWeatherActivity.class,
                        //Daily
                        DailyAppOpenActivity.class,
                        NotificationFSIActivity.class
                );
        // Opens the database and creates the shared helpers at process start; onTerminate closes
        // that database.
        ApplicationModules.getInstances().initData(this);
        registerActivityLifecycleCallbacks();
    }



    private void updateInstalledDays() {
        // Runs only while IsFirstActive reports true, storing the install time, the last checkout
        // time and a day code of 0.
        if (Preferences.IsFirstActive(getAppContext())) {
                Preferences.setFirstActive(getAppContext());
                Preferences.setInstalledTime(getAppContext());
                Preferences.updateLastCheckoutTime(getAppContext());
                Preferences.updateDayCode(getAppContext(), 0);
        }
    }
    private void initBatteryListener() {
        BatteryListener batteryReceiver = new BatteryListener(getAppContext());
        // The callback receives this application so battery changes can reach it.
        batteryReceiver.register(new BatteryChangeCallback(this));
    }
    private void registerActivityLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());
    }
    @Override

    public void onTerminate() {
        super.onTerminate();
        ApplicationModules.getInstances().closeDatabase();
    }
    private void registerReceiver(){
        initBatteryListener();
        try {
            // ACTION_TIME_TICK reaches only receivers registered at runtime. If this first call
            // throws, the screen-on receiver below is skipped and the exception is only logged.
            registerReceiver(new TimeTickerReceiver(), new IntentFilter(Intent.ACTION_TIME_TICK));
            registerReceiver(new ScreenStateReceiver(), new IntentFilter(Intent.ACTION_SCREEN_ON));
        }catch (Exception e){
            DebugLog.logd(e);
        }
    }
    public final void showNotifications() {
        long batteryTime = Preferences.getBatteryTime(getAppContext());
        // Treats the stored time as seconds. With a stored value of 1000, a current time of 11800
        // s gives 10800, which meets the 3-hour limit, so the notification is scheduled and the
        // stored time is reset.
        if (System.currentTimeMillis()/1000 - batteryTime >= 60 * 60 * 3) {
            WorkHelper.scheduleCurrentNotification(getAppContext());
            Preferences.setBatteryTime(getAppContext());
        }
    }

    /**
     * False after onStart, true after onStop.
     */
    public static boolean wasInBackground;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app locale, because a configuration change can reset it.
        LocaleHelper.setLocale(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        onMoveToForeground();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        onMoveToBackground();
    }

    public void onMoveToForeground() {
        wasInBackground = false;
    }

    public void onMoveToBackground() {
        wasInBackground = true;
    }
    public int getActivityCount() {
        return mActivityCount;
    }
    public boolean ismRemindActivityIsNotShow() {
        return mRemindActivityIsNotShow;
    }

}
