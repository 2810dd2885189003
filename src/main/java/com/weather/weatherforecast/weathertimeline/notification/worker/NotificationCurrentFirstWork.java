/*
 * Runs as a WorkManager background job that loads the current weather and, when the loader calls
 * back, builds and shows a weather notification. doWork stores the application context and
 * registers this worker as the loader's listener before calling load, so onWeatherLoaded has the
 * context it needs. The notification is skipped while BaseApp.sessionCount is above zero, and the
 * air-quality and start callbacks do nothing.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import notifier.NotificationHelper;

import android.app.Notification;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.core.adslib.sdk.TrackingLibUtils;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import logging.Logger;

import weathernotify.NotificationBuilder;
import weathernotify.WeatherCallback;
import weathernotify.WeatherDataLoader;

public class NotificationCurrentFirstWork extends Worker implements WeatherCallback {
    /**
     * Used as the tag for both the builder and NotificationHelper.show, so the two refer to the
     * same notification tag.
     */
    public final String tag = "weather_condition";
    public Context context;
    public Notification notification;
    public WeatherDataLoader dataLoader;

    public NotificationCurrentFirstWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        try {
            // Must be set before load() because onWeatherLoaded reads this field to build and show
            // the notification.
            context = getApplicationContext();
            Logger.d("NotificationCurrentWork :: doWork");
            dataLoader = new WeatherDataLoader(getApplicationContext(), 0);
            dataLoader.setListener(this);
            dataLoader.load();
            // Success is returned as soon as load() returns; an exception during setup or loading
            // is logged and becomes failure instead.
            return Result.success();
        } catch (Exception e) {
            Logger.e(e);
            return Result.failure();
        }
    }

    @Override
    public final void onWeatherLoaded(Weather weather, AppUnits units, int status) {
        // Any positive session count suppresses the notification; only a count of zero or less
        // lets it through.
        if (BaseApp.sessionCount > 0) {
            return;
        }
        Logger.d("NotificationCurrentWork :: doWork");
        notification = new NotificationBuilder(tag, context, 3).build(weather, units);
        TrackingLibUtils.subscribeEvent(context, "PUSH_NOTIFICATION_CURRENT");
        NotificationHelper.show(context, notification, tag);
    }

    @Override
    public final void onAirQualityLoaded(AirQualityBean aqi) {

    }

    @Override
    public final void onStart() {
    }

}
