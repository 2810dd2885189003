/*
 * Forwards a cached weather record to the provider's current observer only when the record exists
 * and has current conditions; otherwise nothing is delivered.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import io.reactivex.functions.Consumer;

public final class NonEmptyWeatherConsumer implements Consumer {
    public final WeatherDataProvider provider;

    public NonEmptyWeatherConsumer(WeatherDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Object o) {
        Weather weather = (Weather) o;
        if (provider.mWeatherDataObserver != null && weather != null && weather.currently != null) {
            provider.mWeatherDataObserver.onNext(weather);
        }
    }
}
