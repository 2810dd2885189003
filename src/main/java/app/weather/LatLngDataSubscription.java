/*
 * Observable source that forwards a latitude, a longitude and the emitter to one of the provider's
 * WeatherBit calls, so the provider decides what is emitted and when the stream ends. Mode 0 asks
 * for current air quality, 1 for current weather, 2 for hourly data, and any other value for daily
 * data.
 */
package app.weather;

import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class LatLngDataSubscription implements ObservableOnSubscribe {
    public final int mode;
    public final double latitude;
    public final double longitude;
    public final WeatherDataProvider provider;

    public LatLngDataSubscription(WeatherDataProvider provider, double latitude, double longitude, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Coordinates are passed on as stored, with no range check, so an out-of-range value
        // reaches the provider unchanged.
        switch (this.mode) {
            case 0:
                WeatherDataProvider.callAqiCurrentlyWeatherBit(this.provider, this.latitude, this.longitude, observableEmitter);
                return;
            case 1:
                WeatherDataProvider.callCurrentlyWeatherBit(this.provider, this.latitude, this.longitude, observableEmitter);
                return;
            case 2:
                WeatherDataProvider.callHourlyWeatherBit(this.provider, this.latitude, this.longitude, observableEmitter);
                return;
            default:
                WeatherDataProvider.callDailyWeatherBit(this.provider, this.latitude, this.longitude, observableEmitter);
                return;
        }
    }
}
