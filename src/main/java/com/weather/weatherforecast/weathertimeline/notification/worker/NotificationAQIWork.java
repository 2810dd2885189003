/*
 * Posts the air-quality notification each time WorkManager runs this worker. doWork switches to
 * the application context, attaches this worker as the view of a new NotificationPresenter,
 * enqueues the next AQI run through WorkHelper, and then calls initAQIData. The AQI callback
 * builds a NotificationAQIndex from the supplied bean, records an analytics event and hands the
 * result to NotificationHelper. The weather and stop callbacks are left empty.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationAQIndex;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class NotificationAQIWork extends Worker implements NotificationMvp {
    /**
     * Instance field, so each worker carries its own copy of the channel id and type key.
     */
    public String NOTIFICATION_TYPE = "weather_aqi";
    private static final int JOB_ID = 8889;
    private NotificationPresenter mPresenter;
    private Notification notification;
    private Context mContext;


    public NotificationAQIWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // The localized context from LocaleHelper.setLocale goes to the superclass, while mContext
        // keeps the context as passed until doWork runs.
        super(LocaleHelper.setLocale(context), workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        mContext = getApplicationContext();
        mPresenter = new NotificationPresenter(getApplicationContext());
        mPresenter.attachView(this);

        // The next run is scheduled before any data is requested, so an exception in initAQIData
        // does not stop the chain.
        WorkHelper.scheduleAQINotification(mContext);

        mPresenter.initAQIData();

        // Success is returned as soon as initAQIData returns, independent of any notification
        // being posted.
        return Result.success();
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {
        notification = new NotificationAQIndex(mContext, NOTIFICATION_TYPE)
                .setAirQualityBean(airQualityBean)
                .notification(null, null);

        TrackingUtils.subscribeEvent(mContext, "PUSH_NOTIFICATION_AQI");

        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }

    @Override
    public void setWeatherForNotification(Weather mWeather, AppUnits appUnits, int row) {
    }

    @Override
    public void onStopSelf() {
    }
}
