/*
 * Handles a weather load for one address on behalf of MainPresenter. A result refreshes the
 * address list and, while a view is attached, shows the weather marked with whether the address is
 * the current location. An error opens the search screen if no addresses are stored. Every outcome
 * hides the loading indicator when a view is attached.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

public final class AddressWeatherObserver implements WeatherDataProvider.WeatherDataObserver {

    public final MainPresenter presenter;

    public final Address address;

    public AddressWeatherObserver(MainPresenter presenter, Address address) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public final void onNext(Weather weather) {
        MainPresenter p = this.presenter;
        p.refreshListAddress();
        if (p.getMvpView() != null) {
            weather.isCurrentLocation = address.isCurrentAddress;
            p.getMvpView().hideLoading();
            p.getMvpView().setWeatherDataForViews(weather, p.mAppUnit);
            // The notification dialog is skipped while the location came from the IP lookup path.
            if (!p.isAddressIpFind) {
                p.getMvpView().showDialogNotificationIfNeed();
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        MainPresenter p = this.presenter;
        if (p.getMvpView() != null && CollectionUtils.isEmpty(p.listAddressLocation)) {
            p.startSearchActivityIfNeeded();
        }
        if (p.getMvpView() != null) {
            p.getMvpView().hideLoading();
        }
    }

    @Override
    public final void onComplete() {
        MainPresenter p = this.presenter;
        if (p.getMvpView() != null) {
            p.getMvpView().hideLoading();
        }
    }
}
