/*
 * Presenter that takes the current weather from the hosting activity and the unit settings from
 * the local database, then hands both to the attached view. initData, updateUnit and updateIcon
 * are its entry points. Each checks that a view is attached before calling it, so calls made
 * before attachView or after detachView have no visible effect.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

public class WeatherPresenter extends BasePresenter<WeatherMvp> {

    private Weather mWeather;
    private DatabaseHelper mDataHelper;
    private AppApiHelper mApiHelper;
    private Context mContext;
    private AppUnits mAppUnit;

    /**
     * Both helpers are built from this context, and initData and updateUnit later cast it to
     * MainActivity, so it must be that activity.
     */
    public WeatherPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mApiHelper = new AppApiHelper(mContext);
    }

    public void initData() {
        mWeather = ((MainActivity) mContext).getWeatherData();
        mAppUnit = mDataHelper.getAppUnits();

        // When the activity has no weather yet, nothing is pushed and the view keeps its previous
        // content.
        if (mWeather != null && getMvpView() != null) {
            getMvpView().setWeatherForViews(mWeather, mAppUnit);
        }
    }

    @Override
    public void updateIcon() {
        super.updateIcon();
        if (getMvpView() != null) {
            getMvpView().setIconSet();
        }
    }

    @Override
    public void updateUnit() {
        super.updateUnit();
        mAppUnit = mDataHelper.getAppUnits();
        mWeather = ((MainActivity) mContext).getWeatherData();
        if (getMvpView() != null && mWeather != null) {
            getMvpView().setWeatherForViews(mWeather, mAppUnit);
        }
    }
}
