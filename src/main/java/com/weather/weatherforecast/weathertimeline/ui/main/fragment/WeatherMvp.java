/*
 * Contract a weather screen implements so its presenter can push weather together with unit
 * settings and can ask for an icon-set refresh.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface WeatherMvp extends BaseMvpView {
    void setWeatherForViews(Weather weather, AppUnits appUnits);

    void setIconSet();
}
