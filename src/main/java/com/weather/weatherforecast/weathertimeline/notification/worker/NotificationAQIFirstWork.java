/*
 * Builds and posts the air-quality notification from a WorkManager job. doWork takes the
 * application context, creates a NotificationPresenter with this worker attached as its
 * NotificationMvp view, schedules the next AQI run through WorkHelper, and then asks the presenter
 * for AQI data. setAQIForNotification turns an AirQualityBean into a notification, logs an
 * analytics event and posts it. The weather and stop callbacks do nothing here.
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

public class NotificationAQIFirstWork extends Worker implements NotificationMvp {
    /**
     * Serves as the channel id for the builder and as the type key for NotificationHelper. Because
     * it is static, every instance shares it.
     */
    public static String NOTIFICATION_TYPE = "weather_aqi";
    private static final int JOB_ID = 8889;
    private NotificationPresenter mPresenter;
    private Notification notification;
    private Context mContext;


    public NotificationAQIFirstWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // The superclass receives the context returned by LocaleHelper.setLocale. mContext holds
        // the raw context only until doWork replaces it with the application context.
        super(LocaleHelper.setLocale(context), workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        mContext = getApplicationContext();
        mPresenter = new NotificationPresenter(getApplicationContext());
        mPresenter.attachView(this);

        // Scheduling comes before the data request, so the next run is already enqueued even if
        // initAQIData throws.
        WorkHelper.scheduleAQINotification(mContext);

        mPresenter.initAQIData();

        // Success means only that initAQIData returned, not that a notification was posted.
        return Result.success();
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {
        // Both arguments to notification are null, so the content comes only from the
        // AirQualityBean set just before.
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
