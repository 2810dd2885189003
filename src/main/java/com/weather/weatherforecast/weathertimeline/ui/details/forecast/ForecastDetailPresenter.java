/*
 * Connects the forecast detail screen to the stored unit settings and to the weather already held
 * by MainActivity. initData and updateUnit both read the current AppUnits from DatabaseHelper,
 * fetch the activity's Weather and hand the pair to the attached view. updateIcon only asks the
 * view to redraw its icon set. Each push is skipped while no view is attached or no weather is
 * available, so calling these before a view attaches shows nothing.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherMvp;

public class ForecastDetailPresenter extends BasePresenter<WeatherMvp> {

    private Context mContext;
    private DatabaseHelper mDataHelper;
    private AppUnits mAppUnit;

    public ForecastDetailPresenter(Context context) {
        this.mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Requires mContext to be a MainActivity, because the cast here is unchecked, unlike the
     * instanceof check in updateUnit.
     */
    public void initData() {
        mAppUnit = mDataHelper.getAppUnits();
        Weather weather = ((MainActivity) mContext).getWeatherData();
        if (weather != null && getMvpView() != null) {
            getMvpView().setWeatherForViews(weather, mAppUnit);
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
        if (mContext instanceof MainActivity) {

            Weather weathers = ((MainActivity) mContext).getWeatherData();
            if (getMvpView() != null && weathers != null) {
                getMvpView().setWeatherForViews(weathers, mAppUnit);
            }
        }
    }
}
