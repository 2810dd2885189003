/*
 * Refreshes the persistent on-going weather notification from a WorkManager job. doWork builds a
 * NotificationPresenter on the application context, attaches this worker as its view and calls
 * initData, logging any exception and returning failure. The weather callback carries an index
 * that selects one of seven row builders and a matching tag. The result goes to
 * NotificationHelper.pushOnGoingNotification rather than to the ordinary push. Unlike the other
 * weather workers here, it does not check BaseApp.mActivityCount, so the refresh happens whatever
 * that count holds.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow1;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow2;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow3;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow4;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow5;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow6;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;

public class NotificationOnGoingWork extends Worker implements NotificationMvp {
    private static final int JOB_ID = 2021;
    private Context mContext;
    private NotificationPresenter mPresenter;

    public NotificationOnGoingWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // The superclass gets the localized context from LocaleHelper.setLocale. mContext keeps
        // the context as passed, and doWork never replaces it, so the row builders use this one.
        super(LocaleHelper.setLocale(context), workerParams);
        mContext=context;
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            DebugLog.logd("NotificationOnGoingWork :: doWork");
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
    public void onStopped() {
        super.onStopped();
    }


    @Override
    public void setWeatherForNotification(Weather mWeather, AppUnits mUnits, int indexBlock) {
        // If either the weather or the units value is missing, nothing is built or posted.
        if (mWeather == null || mUnits == null) return;
        DebugLog.logd("NotificationOnGoingWork :: pushOnGoingNotification");

        // The tag and the row share the index. For example, indexBlock 3 gives the tag
        // WORK_ON_GOING3 and the NotificationOnGoingRow3 builder, so each index maps to its own
        // tag.
        String WORK_ON_GOING_TAG = "WORK_ON_GOING"+indexBlock;
        Notification notification = null;
        // Indexes 0 to 6 each have a builder. Any other value leaves notification null when it
        // reaches pushOnGoingNotification.
        switch (indexBlock) {
            case 0:
                NotificationOnGoingRow notificationOnGoingWithSwitch = new NotificationOnGoingRow(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch.notification(mWeather, mUnits);
                break;
            case 1:
                NotificationOnGoingRow1 notificationOnGoingWithSwitch1 = new NotificationOnGoingRow1(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch1.notification(mWeather, mUnits);
                break;
            case 2:
                NotificationOnGoingRow2 notificationOnGoingWithSwitch2 = new NotificationOnGoingRow2(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch2.notification(mWeather, mUnits);
                break;
            case 3:
                NotificationOnGoingRow3 notificationOnGoingWithSwitch3 = new NotificationOnGoingRow3(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch3.notification(mWeather, mUnits);
                break;
            case 4:
                NotificationOnGoingRow4 notificationOnGoingWithSwitch4 = new NotificationOnGoingRow4(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch4.notification(mWeather, mUnits);
                break;
            case 5:
                NotificationOnGoingRow5 notificationOnGoingWithSwitch5 = new NotificationOnGoingRow5(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch5.notification(mWeather, mUnits);
                break;
            case 6:
                NotificationOnGoingRow6 notificationOnGoingWithSwitch6 = new NotificationOnGoingRow6(mContext, WORK_ON_GOING_TAG);
                notification = notificationOnGoingWithSwitch6.notification(mWeather, mUnits);
                break;
        }


        // This call receives the index-specific tag in place of the single type string that the
        // other workers pass.
        NotificationHelper.pushOnGoingNotification(mContext, notification, WORK_ON_GOING_TAG);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }

    @Override
    public void onStopSelf() {

    }
}
