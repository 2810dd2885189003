/*
 * Handles one Weather result for a fixed Address. It first pushes the result to the provider's
 * mWeatherDataObserver. Then WeatherUtils.isReloadWeatherInApp decides whether to start a network
 * fetch for the same address.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import io.reactivex.functions.Consumer;

public final class WeatherReloadConsumer implements Consumer {
    public final WeatherDataProvider dataProvider;
    public final Address address;

    public WeatherReloadConsumer(WeatherDataProvider provider, Address address) {
        dataProvider = provider;
        this.address = address;
    }

    @Override
    public final void accept(Object object) {
        Weather weather = (Weather) object;
        // Null weather, or weather without a currently block, is not forwarded. The reload check
        // below still runs with it.
        if (dataProvider.mWeatherDataObserver != null && weather != null && weather.currently != null) {
            dataProvider.mWeatherDataObserver.onNext(weather);
        }
        if (WeatherUtils.isReloadWeatherInApp(weather, dataProvider.mContext)) {
            dataProvider.getWeatherFromNetWork(address);
        }
    }
}
