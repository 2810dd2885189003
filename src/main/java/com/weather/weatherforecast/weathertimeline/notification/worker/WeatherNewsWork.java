/*
 * Runs as the repeating weather news job: after setting the locale on the application context, it
 * books the next run through WorkHelper.scheduleTodayWeatherNews. It then attaches itself to a new
 * NotificationPresenter and starts the data load. The callback hands a non-null Weather to
 * NotificationNewManager only while BaseApp.mActivityCount is zero.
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

public class WeatherNewsWork extends Worker implements NotificationMvp {

    private Context mContext;
    private NotificationPresenter mPresenter;

    public WeatherNewsWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        // The base gets the raw context; the locale is set in doWork instead.
        super(context, workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){
        try {
            mContext = getApplicationContext();
            LocaleHelper.setLocale(mContext);

            // Booked first inside the try: if scheduling throws, no data is loaded and the job
            // fails, and if initData throws, the next run is already booked.
            WorkHelper.scheduleTodayWeatherNews(mContext);

            mPresenter = new NotificationPresenter(mContext);
            mPresenter.attachView(this);

            mPresenter.initData();

            return Result.success();
        }catch (Exception e){
            // A failure ends this run without a WorkManager retry, so the next run depends on the
            // booking made above.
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

        if (model == null)
            return;

        // Passes an empty type, where WeatherNewsFirstWork passes weather_news.
        NotificationNewManager.getInstance().pushNewNotification(mContext, model, appUnits, "");
    }

    @Override
    public void setAQIForNotification(AirQualityBean airQualityBean) {

    }
}
