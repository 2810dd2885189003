/*
 * Posts the morning or afternoon daily forecast notification, choosing which by a tag passed in
 * the work input. The constructor reads that tag. doWork applies the locale, loads TimeSettings
 * from DatabaseHelper and reschedules the matching slot through WorkHelper. It then has a
 * NotificationPresenter, with this worker attached, call initData. setWeatherForNotification picks
 * the morning or afternoon builder by the same tag and posts the result. Any exception in doWork
 * yields Result.failure.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationDailyAfternoon;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationDailyMorning;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public class NotificationDailyWork extends Worker implements NotificationMvp {
    /**
     * Holds the KEY_WORK_DAILY input value. It is null when the key is absent; a null tag matches
     * neither slot, and the checks do not throw on it because they call equalsIgnoreCase on the
     * constant strings.
     */
    private String TAG_NAME = "";
    public String NOTIFICATION_TYPE = "weather_daily";
    private NotificationPresenter mPresenter;
    private DatabaseHelper mDatabaseHelper;
    private Notification notification;
    private Context mContext;

    public NotificationDailyWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
        TAG_NAME = workerParams.getInputData().getString("KEY_WORK_DAILY");
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            mContext = getApplicationContext();
            mDatabaseHelper = new DatabaseHelper(mContext);
            LocaleHelper.setLocale(mContext);
            TimeSettings timeSettings = mDatabaseHelper.getTimeSettings();

            // Each run schedules the next run of its own slot from the stored TimeSettings. For
            // example, a WORK_MORNING run schedules the next morning run. If scheduling throws,
            // the presenter is never created and failure is returned.
            if ("WORK_MORNING".equalsIgnoreCase(TAG_NAME)) {
                WorkHelper.scheduleMorningWork(mContext, timeSettings);
            }
            if ("WORK_AFTERNOON".equalsIgnoreCase(TAG_NAME)) {
                WorkHelper.scheduleAfternoonWork(mContext, timeSettings);
            }

            mPresenter = new NotificationPresenter(mContext);
            mPresenter.attachView(this);
            mPresenter.initData();

            return Result.success();

        } catch (Exception ex) {
            return Result.failure();
        }
    }


    @Override
    public void setWeatherForNotification(Weather weather, AppUnits units, int row) {
        if (BaseApp.mActivityCount>0)return;

            // The lock state is passed to either builder as its third argument.
            boolean isDeviceLocked = Utils.isScreenLocked(mContext);

            if ("WORK_MORNING".equalsIgnoreCase(TAG_NAME)) {
                notification = new NotificationDailyMorning(mContext, NOTIFICATION_TYPE, isDeviceLocked).notification(weather, units);
            }
            if ("WORK_AFTERNOON".equalsIgnoreCase(TAG_NAME)) {
                notification = new NotificationDailyAfternoon(mContext, NOTIFICATION_TYPE, isDeviceLocked).notification(weather, units);
            }

            // If the tag matches neither slot, notification keeps its earlier value, which is null
            // on a fresh worker, when it is passed to pushNotification.
            NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);

    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {
    }

    @Override
    public void onStopSelf() {
    }

}
