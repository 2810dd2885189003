/*
 * Reacts to the weather fetch for a place picked in search. When weather data arrives, it closes
 * the progress dialog and, if the presenter still has a view, asks that view to close the search
 * screen with the picked address. An error only closes the dialog, so the search screen stays
 * open.
 */
package com.weather.weatherforecast.weathertimeline.ui.search;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public final class SearchWeatherObserver
        implements WeatherDataProvider.WeatherDataObserver {

    public final SearchPresenter presenter;

    public final Address address;

    public SearchWeatherObserver(
            SearchPresenter presenter,
            Address address
    ) {
        this.presenter = presenter;
        this.address = address;
    }

    @Override
    public void onNext(Weather weather) {
        Utils.dismissCurrentDialog();
        if (presenter.getMvpView() != null) {
            ((SearchMvp) presenter.getMvpView()).finishSearchActivity(address, false);
        }
    }

    @Override
    public void onError(Throwable e) {
        Utils.dismissCurrentDialog();
    }

    @Override
    public void onComplete() {

    }
}
