/*
 * Bridges the weather provider's callback interface onto an RxJava emitter. The first weather
 * result or error is forwarded and the emitter is then completed, so each request yields at most
 * one value.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.ObservableEmitter;

public final class WeatherEmitterObserver implements WeatherDataProvider.WeatherDataObserver {
    public final ObservableEmitter emitter;

    public WeatherEmitterObserver(ObservableEmitter observableEmitter) {
        emitter = observableEmitter;
    }

    @Override
    public final void onError(Throwable th) {
        ObservableEmitter observableEmitter = this.emitter;
        // The disposed check keeps results from reaching a subscriber that has already gone away.
        if (!observableEmitter.isDisposed()) {
            observableEmitter.onError(th);
            observableEmitter.onComplete();
        }
    }

    @Override
    public final void onNext(Weather weather) {
        ObservableEmitter observableEmitter = this.emitter;
        if (!observableEmitter.isDisposed()) {
            observableEmitter.onNext(weather);
            observableEmitter.onComplete();
        }
    }

    @Override
    public final void onComplete() {
    }
}
