/*
 * Closes the loading dialog opened by PreviewPresenter.getWeatherApiCall on either outcome. Only a
 * delivered Weather moves on, opening the main activity if a view is still attached; an error just
 * closes the dialog.
 */
package com.weather.weatherforecast.weathertimeline.ui.previews;

import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

public final class PreviewWeatherObserver implements WeatherDataProvider.WeatherDataObserver {
    public final PreviewPresenter presenter;

    public PreviewWeatherObserver(PreviewPresenter previewPresenter) {
        presenter = previewPresenter;
    }

    @Override
    public final void onError(Throwable th) {
        Utils.dismissCurrentDialog();
    }

    @Override
    public final void onNext(Weather weather) {
        Utils.dismissCurrentDialog();
        PreviewPresenter previewPresenter = presenter;
        if (previewPresenter.getMvpView() != null) {
            previewPresenter.getMvpView().startMainActivity();
        }
    }

    /**
     * Nothing is needed here, because onNext has already dismissed the dialog and navigated.
     */
    @Override
    public final void onComplete() {
    }
}
