/*
 * Final observer of the chain built in WeatherDataProvider.getWeatherData: it passes each weather
 * item, error and completion to the provider's current WeatherDataObserver and drops them when
 * none is set. The observer is looked up at every event, so one registered by a later load also
 * receives events from an earlier load that is still running.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WeatherDataForwarder implements Observer {
    public final WeatherDataProvider provider;

    public WeatherDataForwarder(WeatherDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onComplete() {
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
