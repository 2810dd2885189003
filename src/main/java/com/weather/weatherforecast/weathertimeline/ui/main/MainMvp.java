/*
 * Contract for the view that the main presenter drives: it receives units, weather data and a
 * cleared state, and it is asked to request permissions, resolve location settings, open search,
 * share a capture or finish.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.google.android.gms.common.api.Status;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface MainMvp extends BaseMvpView {
    void setAppUnits(AppUnits appUnit);

    void startSearchActivityIfNeeded();

    void requestPermissions();

    void startResolutionForResult(Status status);

    void setWeatherDataForViews(Weather weather, AppUnits appUnit);

    void clearViews();

    void shareCaptureWeather(String path, AppUnits appUnit);

    void finishMainActivity();

    void showDialogNotificationIfNeed();
}
