/*
 * Receives weather loaded by WeatherDataProvider for a NotificationPresenter and passes it, with
 * the presenter's units and notification type, to the attached view. Only onNext reaches the view:
 * errors are logged and completion does nothing.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

public final class NotificationWeatherObserver implements WeatherDataProvider.WeatherDataObserver {
    public final NotificationPresenter presenter;

    public NotificationWeatherObserver(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override 
    public final void onNext(Weather weather) {
        NotificationPresenter presenter = this.presenter;
        // Delivery needs both an attached view and a non-null weather; otherwise the result is
        // dropped silently.
        if (presenter.getMvpView() != null && weather != null) {
            DebugLog.logd("getWeatherByAddressId :: loadDataWithSource :: onNext :: " + weather);
            // mAppUnits and notificationType are read when the data arrives, so the init method
            // must have set the type first.
            presenter.getMvpView().setWeatherForNotification(weather, presenter.mAppUnits, presenter.notificationType);
        }
    }

    @Override 
    public final void onError(Throwable th) {
        // The view is not told about failures; the error is only logged when a view is attached.
        if (this.presenter.getMvpView() != null) {
            DebugLog.logd("getWeatherByAddressId :: loadDataWithSource ::onError :: ");
        }
    }

    @Override 
    public final void onComplete() {
    }
}
