/*
 * View contract that a detail presenter pushes data into: current weather, a list of history
 * entries, or air-quality detail. Each call carries AppUnits so the view can format values. An
 * implementer may leave a method empty if its screen does not use that data.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface BaseDetailMvp extends BaseMvpView {
    void setDataForViews(Weather weather, AppUnits appUnits);

    void setHistoryForViews(List<History> histories, AppUnits appUnits);

    void setAqiIndexFroViews(Weather weatherAccurateWeather, AqiDetail aqiDetail, AppUnits appUnits);
}
