/*
 * Runs as a WorkManager job that takes the application context and attaches itself as the view of
 * a new NotificationPresenter. It then books the UV index job through
 * WorkHelper.scheduleUVINotification and starts the presenter's data load. The
 * setWeatherForNotification callback turns the Weather and units into a NotificationUVIndex
 * notification, logs a tracking event and posts it, unless BaseApp.mActivityCount is above zero.
 * The AQI and stop callbacks are empty.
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
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationUVIndex;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

/**
 * Posts a UV index notification once, and books the daily NotificationUVWork, as
 * NotificationAQIFirstWork books the daily AQI work.
 */
public class NotificationUVFirstWork extends Worker implements NotificationMvp {

    private static final int JOB_ID = 8889;
    private Context mContext;
    private NotificationPresenter mPresenter;
    private Notification notification;

    /**
     * Type string for NotificationUVIndex and key for pushNotification; it holds the same value as
     * in NotificationUVWork.
     */
    public String NOTIFICATION_TYPE = "weather_uv";

    public NotificationUVFirstWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(LocaleHelper.setLocale(context), workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){

        // Replaces the constructor's context, so the presenter, the scheduler and the notification
        // all use the application context.
        mContext = getApplicationContext();

        mPresenter = new NotificationPresenter(mContext);
        mPresenter.attachView(this);

        // The log text names NotificationUVWork, so this run and the repeating one print the same
        // line.
        DebugLog.logd("NotificationUVWork :: doWork");

        // Scheduling comes before initData, so a data load that throws still leaves the UV job
        // booked.
        WorkHelper.scheduleUVINotification(mContext);

        mPresenter.initData();
        return Result.success();
    }

    @Override
    public void onStopSelf() {

    }

    @Override
    public void setWeatherForNotification(Weather model, AppUnits appUnits, int pos) {
        // A count of 2, for example, returns at once; only a count of 0 goes on to post.
        if (BaseApp.mActivityCount > 0) {
            return;
        }
        DebugLog.logd("pushNotification :: UVIndex");
        notification = new NotificationUVIndex(mContext, NOTIFICATION_TYPE).notification(model, appUnits);
        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_UVI");
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }
}
