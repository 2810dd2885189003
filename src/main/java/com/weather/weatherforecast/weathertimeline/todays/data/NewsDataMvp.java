/*
 * View contract for the news screen: one callback receives the loaded weather, the unit settings
 * and the address id to display.
 */
package com.weather.weatherforecast.weathertimeline.todays.data;

import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.MvpView;

public interface NewsDataMvp extends MvpView {
    void showNews(Weather weather, AppUnits appUnits, long addressId);
}
