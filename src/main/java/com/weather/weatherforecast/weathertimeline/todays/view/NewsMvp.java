/*
 * Callback contract through which NewPresenter hands the loaded weather and display units to the
 * news screen.
 */
package com.weather.weatherforecast.weathertimeline.todays.view;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.MvpView;

public interface NewsMvp extends MvpView {
    void setWeatherForNews(Weather mWeather, AppUnits mAppUnits);
}
