/*
 * View contract in which an implementation receives a Weather object together with the AppUnits it
 * should be shown in, through setDataDetails.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.MvpView;

public interface DialogDetailsHomeMvp extends MvpView {
    void setDataDetails(Weather weather, AppUnits units);
}
