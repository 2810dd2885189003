/*
 * Supplies the graph view with weather data from the hosting activity, units from the database
 * helper, and the hourly or daily choice kept in preferences. Only initData loads the weather and
 * units, so handleGraphForecastWithType can redraw only after initData has run.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

public class GraphPresenter extends BasePresenter<GraphMvp> {
    private Context mContext;
    private DatabaseHelper mDataHelper;
    private Weather mWeather;
    private AppUnits mAppUnit;

    public GraphPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(context);
    }

    public void initData() {
        // The context must be a MainActivity; any other context throws ClassCastException here.
        MainActivity mainActivity = (MainActivity) mContext;
        mWeather = mainActivity.getWeatherData();
        mAppUnit = mDataHelper.getAppUnits();

        // Falls back to TYPE_GRAPH_HOURLY when no choice has been saved.
        String type = PreferencesHelper.getInstances().getStringSPR("TYPE_GRAPH_FORECAST", mContext, "TYPE_GRAPH_HOURLY");
        if (mWeather != null && getMvpView() != null) {
            getMvpView().setWeatherForViews(mWeather, mAppUnit, type);
        }
    }

    public void handleGraphForecastWithType(String type) {
        // The choice is saved even when nothing is shown yet, so a later initData picks it up.
        PreferencesHelper.getInstances().saveString("TYPE_GRAPH_FORECAST", type, mContext);
        if (mWeather != null && getMvpView() != null) {
            getMvpView().setWeatherForViews(mWeather, mAppUnit, type);
        }
    }
}
