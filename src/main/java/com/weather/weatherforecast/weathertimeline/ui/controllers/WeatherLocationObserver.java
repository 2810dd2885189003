/*
 * Feeds a location stream into weather loading. Each location emitted is cast to AccurateLocation
 * and passed to WeatherDataProvider.getWeatherData. A stream error goes to the provider's
 * mWeatherDataObserver when one is set. Completion and subscription do nothing, so the Disposable
 * is not kept.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WeatherLocationObserver implements Observer {
    public final WeatherDataProvider dataProvider;

    public WeatherLocationObserver(WeatherDataProvider provider) {
        dataProvider = provider;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
        if (dataProvider.mWeatherDataObserver != null) {
            dataProvider.mWeatherDataObserver.onError(throwable);
        }
    }

    @Override
    public final void onNext(Object object) {
        // An item that is not an AccurateLocation throws ClassCastException here.
        dataProvider.getWeatherData((AccurateLocation) object);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
