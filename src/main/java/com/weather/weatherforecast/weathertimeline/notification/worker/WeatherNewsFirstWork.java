/*
 * Runs a single weather news job: it sets the locale on the application context, attaches itself
 * to a new NotificationPresenter and starts the data load, booking no later run. When
 * setWeatherForNotification gets a non-null Weather while BaseApp.mActivityCount is zero, the
 * NotificationNewManager singleton posts the news notification with the type weather_news.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.todays.NotificationNewManager;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;

public class WeatherNewsFirstWork extends Worker implements NotificationMvp {

    private Context mContext;
    private NotificationPresenter mPresenter;

    public String NOTIFICATION_TYPE = "weather_news";

    public WeatherNewsFirstWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // Unlike the UV and temperature workers, the base gets the raw context, and the locale is
        // applied later in doWork.
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){
        try {
            mContext = getApplicationContext();
            // The returned context is not kept, so mContext stays the application context.
            LocaleHelper.setLocale(mContext);

            mPresenter = new NotificationPresenter(mContext);
            mPresenter.attachView(this);

            mPresenter.initData();

            return Result.success();
        }catch (Exception e){
            // Any exception from the locale step, the presenter or initData ends the job as a
            // failure, which WorkManager does not retry.
            return Result.failure();
        }
    }

    @Override
    public void onStopSelf() {

    }

    @Override
    public void setWeatherForNotification(Weather model, AppUnits appUnits, int pos) {
        if (BaseApp.mActivityCount > 0) {
            return;
        }

        // A null model is dropped without any log, so nothing is posted.
        if (model == null)
            return;

        NotificationNewManager.getInstance().pushNewNotification(mContext, model, appUnits, NOTIFICATION_TYPE);
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }
}
