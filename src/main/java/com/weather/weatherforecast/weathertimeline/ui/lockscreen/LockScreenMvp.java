/*
 * Contract the lock screen presenter calls back on: it receives a weather model with the user's
 * units and shows or hides a loading indicator.
 */
package com.weather.weatherforecast.weathertimeline.ui.lockscreen;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.MvpView;

public interface LockScreenMvp extends MvpView {
    void setWeatherForView(Weather weatherModel, AppUnits appUnits);

    void showLoading();

    void hideLoading();
}
