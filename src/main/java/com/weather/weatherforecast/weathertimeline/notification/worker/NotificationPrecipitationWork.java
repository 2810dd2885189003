/*
 * Posts a precipitation alert from a WorkManager job. doWork creates a NotificationPresenter on
 * the application context, attaches this worker as its view, calls initData and then reports
 * success. It has no exception handling and schedules no follow-up run. setWeatherForNotification
 * builds the alert with NotificationAlertPrecipitation, logs an analytics event and posts it
 * through NotificationHelper.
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
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAlertPrecipitation;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationPrecipitationWork extends Worker implements NotificationMvp {
    public String NOTIFICATION_TYPE = "weather_precipitation";
    private static final int JOB_ID = 8889;
    private NotificationPresenter mPresenter;
    private Notification notification;
    private Context mContext;


    public NotificationPrecipitationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // mContext keeps the context passed in here, and doWork does not replace it. The callback
        // therefore builds with this context, not with the localized one given to the superclass.
        super(LocaleHelper.setLocale(context), workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        mPresenter = new NotificationPresenter(getApplicationContext());
        mPresenter.attachView(this);

        mPresenter.initData();

        // Success is returned once initData returns, whether or not an alert was posted.
        return Result.success();
    }


    @Override
    public void setWeatherForNotification(Weather mWeather, AppUnits appUnits, int row) {
        // No alert is posted and no analytics event is logged while BaseApp.mActivityCount is
        // above zero.
        if (BaseApp.mActivityCount>0)return;
        notification = new NotificationAlertPrecipitation(mContext, NOTIFICATION_TYPE)
                .notification(mWeather, appUnits);

        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_PRECIPITATION");

        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }

    @Override
    public void onStopSelf() {
    }

}
