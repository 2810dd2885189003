/*
 * View contract for notification work under the app's MVP base: a presenter hands it weather with
 * units and a position, separately hands it air-quality data, or tells it to stop itself.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.MvpView;

public interface NotificationMvp extends MvpView {
    void onStopSelf();
    void setWeatherForNotification(Weather weather, AppUnits units, int position);
    void setAQIForNotification(AirQualityBean aqi);
}
