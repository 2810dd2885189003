/*
 * Receives AccurateWeather results for AqiPresenter. It forwards the AQI detail, together with the
 * units captured when the request started, to the presenter's current view.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.AccurateWeather;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;

import io.reactivex.functions.Consumer;

public final class AqiWeatherConsumer implements Consumer<AccurateWeather> {

    public final AqiPresenter presenter;

    public final AppUnits units;

    public AqiWeatherConsumer(AqiPresenter presenter, AppUnits units) {
        this.presenter = presenter;
        this.units = units;
    }

    @Override
    public final void accept(AccurateWeather airQuality) {
        // Nothing is shown when the response lacks AQI detail or when getMvpView returns null, so
        // a late result touches no view.
        if (airQuality.aqiDetail != null) {
            AqiMvp mvpView = (AqiMvp) presenter.getMvpView();
            if (mvpView != null) {
                mvpView.setAqiIndexFroViews(airQuality.aqiDetail, units);
            }
        }
    }
}
