/*
 * On each time-tick broadcast, measures time since install and, once it passes 10, 20, 30 and 40
 * minutes, schedules the first current, AQI, UV and news notification through WorkHelper. Each
 * stage is guarded by a stored switch that is cleared when it fires, so it runs once. Each stage
 * also requires portrait orientation, an activity count of zero, and the remind-activity flag. At
 * most one milestone tracking event is then sent per broadcast.
 */
package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.Preferences;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class TimeTickerReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive; the schedule helpers read it, so they must run after
     * that.
     */
    private Context mContext;

    /**
     * In seconds; multiplied by 1000 below to compare with milliseconds.
     */
    public static int ONE_DAY = 86400;
    private static int ONE_MIN = 60;

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.logd("TimeTickerReceiver :: onReceive 1111111");
        mContext = context;

        if (intent != null && intent.getAction() != null) {
            // timeDocument is the time since install in milliseconds; an install 25 minutes ago
            // gives 1,500,000, which passes the 10- and 20-minute checks.
            long firstTime = System.currentTimeMillis();
            long lastTime = Utils.getAppFirstInstallTime(context);
            long timeDocument = firstTime - lastTime;

            DebugLog.logd("TimeTickerReceiver :: onReceive 22222222 :: " + (timeDocument / 1000));

            // The 10-minute stage needs 600,000 ms. The switch is cleared before scheduling so
            // later ticks skip it. Stages are independent, so if the conditions stay unmet until
            // minute 45, all four stages fire on the same tick.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                    && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && BaseApp.getInstance().getActivityCount() == 0 && timeDocument >= 10 * 60 * 1000
                    && Preferences.get10MInstallSwitch(context) && BaseApp.getInstance().ismRemindActivityIsNotShow()) {
                Preferences.set10MInstallSwitch(context, false);
                scheduleWorkCurrent();
            }

            // The 20-minute switch is cleared only here. The tracking chain below sends its
            // 20-minute event on the tick this block runs.
            boolean aqiScheduled = false;
            // The 20-minute stage needs 1,200,000 ms.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                    && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && BaseApp.getInstance().getActivityCount() == 0 && timeDocument >= 20 * 60 * 1000
                    && Preferences.get20MInstallSwitch(context) && BaseApp.getInstance().ismRemindActivityIsNotShow()) {
                Preferences.set20MInstallSwitch(context, false);
                scheduleWorkAQI();
                aqiScheduled = true;
            }

            // The 30-minute stage needs 1,800,000 ms.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                    && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && BaseApp.getInstance().getActivityCount() == 0 && timeDocument >= 30 * 60 * 1000
                    && Preferences.get30MInstallSwitch(context) && BaseApp.getInstance().ismRemindActivityIsNotShow()) {
                Preferences.set30MInstallSwitch(context, false);
                scheduleWorkUVI();
            }

            // The 40-minute stage needs 2,400,000 ms.
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)
                    && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    && BaseApp.getInstance().getActivityCount() == 0 && timeDocument >= 40 * 60 * 1000
                    && Preferences.get40MInstallSwitch(context) && BaseApp.getInstance().ismRemindActivityIsNotShow()) {
                Preferences.set40MInstallSwitch(context, false);
                scheduleWeatherNews();
            }

            // The else-if chain sends one event per broadcast, with the 20-minute event first. The
            // 24h, 3-day and 7-day events (86,400,000, 259,200,000 and 604,800,000 ms) skip the
            // tick, orientation and activity checks. If ticks first arrive after eight days, the
            // three events go out on three successive broadcasts.
            if (aqiScheduled) {
                TrackingUtils.subscribeEvent(context, "user_activiy_20min");
            } else if (Preferences.get24HInstallSwitch(context) && timeDocument > ONE_DAY * 1000) {
                Preferences.set24HInstallSwitch(context, false);
                TrackingUtils.subscribeEvent(context, "user_activiy_24h");
            } else if (Preferences.get3DInstallSwitch(context) && timeDocument > (ONE_DAY * 3 * 1000)) {
                Preferences.set3DInstallSwitch(context, false);
                TrackingUtils.subscribeEvent(context, "user_activiy_3day");
            } else if (Preferences.get7DInstallSwitch(context) && timeDocument > (ONE_DAY * 7 * 1000)) {
                Preferences.set7DInstallSwitch(context, false);
                TrackingUtils.subscribeEvent(context, "user_activiy_7day");
            }

        }
    }

    /**
     * The four helpers just pass mContext to the matching WorkHelper scheduler.
     */
    private void scheduleWorkCurrent() {
        WorkHelper.scheduleCurrentNotification(mContext);
    }

    private void scheduleWorkAQI() {
        WorkHelper.scheduleAQINotificationFirst(mContext);
    }

    private void scheduleWorkUVI() {
        WorkHelper.scheduleUVINotificationFirst(mContext);
    }

    private void scheduleWeatherNews() {
        WorkHelper.scheduleTodayWeatherNewsFirst(mContext);
    }
}
