/*
 * Background job that turns a scheduled alert into a temperature or precipitation notification.
 * onHandleWork reads the alert type from the intent, creates a presenter, attaches this service as
 * its view and asks it to load data. The weather then arrives through setWeatherForNotification.
 * That method picks the builder by the stored type, logs an analytics event and posts the
 * notification. NOTIFICATION_TYPE is the state carried between those two steps.
 */
package com.weather.weatherforecast.weathertimeline.notification.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAlertPrecipitation;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAlertTemperature;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationAlertService extends JobIntentService implements NotificationMvp {
    private static final int JOB_ID = 8889;
    public String NOTIFICATION_TYPE = "";
    private Context mContext;
    private NotificationPresenter mPresenter;
    private Notification notification;

    /**
     * Queues the intent under this class's job ID; JobIntentService then runs onHandleWork on a
     * background thread.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, NotificationAlertService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mContext = this;
        // Without extras there is no type to read, so nothing is loaded.
        if (intent.getExtras() == null) return;

        try {
            Bundle bundle = intent.getExtras();

            // Work starts only when the push flag key is present; the value stored under that key
            // is never read.
            if (bundle.containsKey("KEY_PUSH_NOTIFICATION")) {
                NOTIFICATION_TYPE = bundle.getString("KEY_NOTIFICATION_TYPE");

                // The presenter is attached before initData, so this service is already in place
                // to receive its callbacks.
                mPresenter = new NotificationPresenter(getApplicationContext());
                mPresenter.attachView(this);
                mPresenter.initData();
            }

        } catch (Exception e) {
            DebugLog.loge(e);
        }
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
        // Type matching ignores case. The same type string is reused as the ID given to the
        // builder and to pushNotification.
        if (NOTIFICATION_TYPE.equalsIgnoreCase("NOTIFICATION_TYPE_TEMPERATURE")) {
            notification = new NotificationAlertTemperature(mContext, NOTIFICATION_TYPE).notification(weather, appUnits);
            TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_TEMPERATURE");
        } else if (NOTIFICATION_TYPE.equalsIgnoreCase("NOTIFICATION_TYPE_PRECIPITATION")) {
            notification = new NotificationAlertPrecipitation(mContext, NOTIFICATION_TYPE).notification(weather, appUnits);
            TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_PRECIPITATION");
        }
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }
}
