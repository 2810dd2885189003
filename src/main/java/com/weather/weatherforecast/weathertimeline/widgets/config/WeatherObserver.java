/*
 * Receives the single weather result requested for an address on the widget config screen. Every
 * terminal path dismisses the progress dialog. When a result arrives, the presenter's config takes
 * the address's formatted text as its location and is pushed back to the view.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class WeatherObserver implements Observer {
    public final WidgetConfigPresenter presenter;
    public final Address address;

    public WeatherObserver(WidgetConfigPresenter widgetConfigPresenter, Address address) {
        presenter = widgetConfigPresenter;
        this.address = address;
    }

    @Override
    public final void onComplete() {
        Utils.dismissCurrentDialog();
    }

    @Override
    public final void onError(Throwable th) {
        Utils.dismissCurrentDialog();
    }

    @Override
    public final void onNext(Object obj) {
        // The weather value is cast but not otherwise read; its arrival is what signals that the
        // address is usable.
        Weather weather = (Weather) obj;
        Utils.dismissCurrentDialog();
        WidgetConfigPresenter presenter = this.presenter;
        // Both checks are needed because the config only exists after initData and the view may
        // already be detached when the network call returns.
        if (presenter.mAppWidgetConfig != null && presenter.getMvpView() != null) {
            presenter.mAppWidgetConfig.setLocation(address.getFormatted_address());
            presenter.getMvpView().setWidgetConfig(presenter.mAppWidgetConfig);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
