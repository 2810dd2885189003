/*
 * Background job for the daily forecast notification tied to one saved address. onHandleWork reads
 * the notification type and address ID from the intent, then has a presenter load weather for that
 * address. The result arrives in setWeatherForNotification. That method builds the daily
 * notification, logs an analytics event and posts it under the same type string.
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
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAlertDaily;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationDailyService extends JobIntentService implements NotificationMvp {
    private static final int JOB_ID = 8899;
    public String NOTIFICATION_TYPE = "";
    private Context mContext;
    private NotificationPresenter mPresenter;
    private Notification notification;
    /**
     * Address whose weather is loaded; it stays 0 when the intent carries no KEY_ADDRESS_ID.
     */
    private long addressId = 0;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, NotificationDailyService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mContext = this;
        // With no extras there is no type or address, so the job ends without loading anything.
        if (intent.getExtras() == null) return;

        try {
            Bundle bundle = intent.getExtras();

            if (bundle.containsKey("KEY_PUSH_NOTIFICATION")) {
                NOTIFICATION_TYPE = bundle.getString("KEY_NOTIFICATION_TYPE");
                addressId = bundle.getLong("KEY_ADDRESS_ID", 0);

                // Unlike the other services here, this presenter is given the service itself as
                // its context, not the application context.
                mPresenter = new NotificationPresenter(mContext);
                mPresenter.attachView(this);
                mPresenter.initDataWithAddressId(addressId);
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
    }

    @Override
    public void setWeatherForNotification(Weather weather, AppUnits appUnits, int indexNotSelected) {
        // false is passed to the base class as the isOnGoing flag; the built notification is then
        // posted under the type read from the intent.
        notification = new NotificationAlertDaily(mContext, NOTIFICATION_TYPE, false).notification(weather, appUnits);
        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_DAILY");
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }
}
