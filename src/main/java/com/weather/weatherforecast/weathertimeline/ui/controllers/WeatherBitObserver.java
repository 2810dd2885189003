/*
 * Final observer of the WeatherBit loading chain: it relays the combined weather and any error to
 * the provider's current observer when one is set. Completion is not relayed, so the receiver
 * learns the load ended only from onNext or onError.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WeatherBitObserver implements Observer {
    public final WeatherDataProvider provider;

    public WeatherBitObserver(WeatherDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onError(Throwable e) {
        if (provider.mWeatherDataObserver != null) provider.mWeatherDataObserver.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object o) {
        Weather weather = (Weather) o;
        if (provider.mWeatherDataObserver != null) provider.mWeatherDataObserver.onNext(weather);
    }
}
