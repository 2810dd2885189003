/*
 * Runs as a WorkManager job that books the next temperature notification run through WorkHelper,
 * then attaches itself as the NotificationMvp view of a new NotificationPresenter and starts its
 * data load. When setWeatherForNotification is called with a Weather and units, it builds a
 * temperature alert, logs a tracking event and posts the alert, but only while
 * BaseApp.mActivityCount is zero. The AQI and stop callbacks do nothing.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAlertTemperature;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationTemperatureWork extends Worker implements NotificationMvp {

    private static final int JOB_ID = 8889;
    private Context mContext;
    private NotificationPresenter mPresenter;
    private Notification notification;
    /**
     * Used twice: as the type given to NotificationAlertTemperature and as the key handed to
     * NotificationHelper.pushNotification.
     */
    public String NOTIFICATION_TYPE = "weather_temperature";

    public NotificationTemperatureWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // The Worker base gets the locale-adjusted context, while mContext keeps the raw one until
        // doWork replaces it.
        super(LocaleHelper.setLocale(context), workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){
        mContext = getApplicationContext();

        mPresenter = new NotificationPresenter(mContext);
        mPresenter.attachView(this);
        // Booked before initData, so an exception from initData still leaves the next run
        // scheduled.
        WorkHelper.scheduleTemperatureNotification(mContext);
        mPresenter.initData();
        // Success is returned as soon as initData returns; nothing here waits for the notification
        // callback.
        return Result.success();
    }

    @Override
    public void onStopSelf() {

    }

    @Override
    public void setWeatherForNotification(Weather model, AppUnits appUnits, int pos) {
        // Example: a count of 1 returns without building anything, while 0 goes on to build, track
        // and post.
        if (BaseApp.mActivityCount > 0) {
            return;
        }
        notification = new NotificationAlertTemperature(mContext, NOTIFICATION_TYPE).notification(model, appUnits);
        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_TEMPERATURE");
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }
}
