/*
 * Loads current air quality for the location of MainActivity's current weather and delivers it to
 * an AqiMvp view. initAqiData reads the saved units and asks WeatherDataProvider for an AQI
 * observable by latitude and longitude. It passes the results to an AqiWeatherConsumer, which
 * forwards them to the attached view.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class AqiPresenter extends BasePresenter<AqiMvp> {

    private Context mContext;
    private DatabaseHelper mDataHelper;
    private WeatherDataProvider mWeatherDataProvider;

    /**
     * The context must be MainActivity, because initAqiData casts it to read the current weather.
     */
    public AqiPresenter(Context context) {
        this.mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
    }

    public void initAqiData(String addressWeatherKey) {
        AppUnits appUnits = mDataHelper.getAppUnits();
        Weather currentWeather = ((MainActivity) mContext).getWeatherData();
        // With no current weather there is no location to query, so nothing is requested and the
        // view keeps its loading state.
        if (currentWeather == null) {
            return;
        }
        // The request runs on the IO scheduler and results come back on the main thread, where the
        // consumer updates views.
        mWeatherDataProvider.observableAqiCurrent(currentWeather.getLatitude(), currentWeather.getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AqiWeatherConsumer(this,appUnits), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
