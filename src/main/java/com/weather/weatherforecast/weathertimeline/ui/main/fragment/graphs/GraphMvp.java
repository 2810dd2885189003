/*
 * View contract for the graph screen, through which the presenter passes weather data, unit
 * settings and the selected graph time type for display.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface GraphMvp extends BaseMvpView {
    void setWeatherForViews(Weather weather, AppUnits appUnits, String timeType);
}
