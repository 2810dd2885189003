/*
 * Relays the single result of WeatherDataProvider's DarkSky loading chain to the provider's
 * current WeatherDataObserver, and drops every event while none is set.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class DarkSkyObserver implements Observer {
    public final WeatherDataProvider provider;

    public DarkSkyObserver(WeatherDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onComplete() {
        // The provider field is read again at each event, so if a later load registers a new
        // observer in between, that new observer receives these events.
        if (provider.mWeatherDataObserver != null) {
            provider.mWeatherDataObserver.onComplete();
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (provider.mWeatherDataObserver != null) {
            provider.mWeatherDataObserver.onError(e);
        }
    }

    @Override
    public final void onNext(Object o) {
        Weather weather = (Weather) o;
        if (provider.mWeatherDataObserver != null) {
            provider.mWeatherDataObserver.onNext(weather);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
