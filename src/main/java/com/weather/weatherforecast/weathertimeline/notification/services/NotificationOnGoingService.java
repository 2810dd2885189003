/*
 * Background job that refreshes the persistent weather notification. Each run creates a presenter,
 * attaches this service and asks it to load data, without checking the intent. The result arrives
 * in setWeatherForNotification, whose index argument selects one of six row layouts. The same
 * index also forms the notification ID used to post it. Results are dropped when the weather or
 * the units are missing.
 */
package com.weather.weatherforecast.weathertimeline.notification.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow1;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow2;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow3;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow4;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow5;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationOnGoingRow6;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;

public class NotificationOnGoingService extends JobIntentService implements NotificationMvp {
    private static final int JOB_ID = 2021;
    private Context mContext;
    private NotificationPresenter mPresenter;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, NotificationOnGoingService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Extras are never read, so any intent that reaches this job triggers a refresh.
        mContext = this;
        mPresenter = new NotificationPresenter(getApplicationContext());
        mPresenter.attachView(this);
        mPresenter.initData();
    }

    @Override
    public void setAQIForNotification(AirQualityBean aqi) {
    }

    @Override
    public void onStopSelf() {
        stopSelf();
    }

    @Override
    public void setWeatherForNotification(Weather weather, AppUnits appUnits, int indexNotSelected) {
        // If either value is missing, the update is skipped and nothing is posted.
        if (weather == null || appUnits == null) {
            return;
        }

        Notification notification = null;

        DebugLog.logd("notificationType :: " + indexNotSelected);

        // The ID includes the index, so each layout posts under its own ID; index 2 gives
        // WORK_ON_GOING2 and the Row3 layout.
        String notificationID = "WORK_ON_GOING" + indexNotSelected;
        // Index 0 maps to Row1, counting up to index 5 for Row6.
        switch (indexNotSelected) {
            case 0: {
                notification = new NotificationOnGoingRow1(mContext, notificationID).notification(weather, appUnits);
                break;
            }
            case 1: {
                notification = new NotificationOnGoingRow2(mContext, notificationID).notification(weather, appUnits);
                break;
            }
            case 2: {
                notification = new NotificationOnGoingRow3(mContext, notificationID).notification(weather, appUnits);
                break;
            }
            case 3: {
                notification = new NotificationOnGoingRow4(mContext, notificationID).notification(weather, appUnits);
                break;
            }
            case 4: {
                notification = new NotificationOnGoingRow5(mContext, notificationID).notification(weather, appUnits);
                break;
            }
            case 5: {
                notification = new NotificationOnGoingRow6(mContext, notificationID).notification(weather, appUnits);
                break;
            }

        }
        // Posted through the helper's ongoing path, unlike the alert services, which use
        // pushNotification.
        NotificationHelper.pushOnGoingNotification(mContext, notification, notificationID);
    }

}
