/*
 * Posts the current-conditions notification from a WorkManager job. doWork creates a
 * NotificationPresenter on the application context, attaches this worker as its view and calls
 * initData. Any exception there is logged and turns into Result.failure. setWeatherForNotification
 * builds the notification with NotificationCurrentIndex and posts it, while the AQI and stop
 * callbacks are empty. Unlike the daily and AQI workers, this one schedules no follow-up run.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationCurrentIndex;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationCurrentWork extends Worker implements NotificationMvp {
    public String NOTIFICATION_TYPE = "weather_condition";
    private static final int JOB_ID = 2021;
    private NotificationPresenter mPresenter;
    private Notification notification;
    private Context mContext;

    public NotificationCurrentWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // mContext is set only here, because the constructor leaves it unset, and the
            // notification callback relies on it.
            mContext = getApplicationContext();
            mPresenter = new NotificationPresenter(getApplicationContext());
            mPresenter.attachView(this);
            mPresenter.initData();
            return Result.success();

        } catch (Exception ex) {
            DebugLog.loge(ex);
            return Result.failure();
        }
    }

    @Override
    public void setWeatherForNotification(Weather weather, AppUnits units, int row) {
        // Everything is skipped, including the analytics event, while BaseApp.mActivityCount is
        // above zero.
        if (BaseApp.mActivityCount>0)return;
        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_SCREEN_ON");
        // The third argument is a fixed true, not the result of a lock-state check.
        notification = new NotificationCurrentIndex(mContext, NOTIFICATION_TYPE, true)
                .notification(weather, units);
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }

    @Override
    public void onStopSelf() {
    }
}
