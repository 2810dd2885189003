/*
 * Loads past weather observations for the location the main activity currently shows and hands
 * them to a HistoryMvp view. initData reads latitude and longitude from the activity's weather
 * data and resolves them to a location key on an IO thread. getHistory then fetches the history
 * for that key and delivers it on the main thread. The loading indicator is shown in initData and
 * hidden on each success or error path, and every callback checks that the view is still attached
 * before touching it.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HistoryPresenter extends BasePresenter<HistoryMvp> {
    private Context mContext;
    private Weather mWeatherData;
    /**
     * Unit settings read once in the constructor and passed unchanged to the view with each
     * result.
     */
    public AppUnits mAppUnit;
    private WeatherDataProvider mWeatherDataProvider;

    public HistoryPresenter(Context mContext) {
        this.mContext = mContext;
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        mAppUnit = ApplicationModules.getInstances().getDataHelper().getAppUnits();
    }

    public final void getHistory(long time) {
        mWeatherDataProvider.observableHistory(time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(historical -> {
                    if (getMvpView() == null) return;
                    getMvpView().hideLoading();
                    List<History> data = new ArrayList<>();
                    // A null or empty result is replaced by an empty list, so the view always
                    // receives a non-null list.
                    if (historical != null && historical.size() > 0) {
                        data = historical;
                    }
                    getMvpView().setHistoryForViews(data, mAppUnit);
                }, throwable -> {
                    if (getMvpView() != null) getMvpView().hideLoading();
                });
    }

    public void initData() {
        // Requires the context to be a MainActivity, or the cast throws; without weather data the
        // method returns before showing the loader.
        mWeatherData = ((MainActivity) mContext).getWeatherData();
        if (mWeatherData == null) return;

        if (getMvpView() != null) {
            getMvpView().showLoading();
        }

        // Coordinates are stored as strings and parsed here; a non-numeric value throws
        // NumberFormatException.
        double lat = Double.parseDouble(mWeatherData.getLatitude());
        double longitude = Double.parseDouble(mWeatherData.getLongitude());

        mWeatherDataProvider.observableAccurateLocation(lat, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (getMvpView() == null) return;
                    // The location key from the first request drives the second; hideLoading waits
                    // for getHistory's own result.
                    getHistory(aLong.locationKey);
                }, throwable -> {
                    if (getMvpView() != null) getMvpView().hideLoading();
                });
    }
}
