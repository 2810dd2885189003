/*
 * Takes the result of a weather-data request and feeds it into an RxJava emitter. On success the
 * WeatherDataProvider builds a Weather from the response text and the address's formatted address;
 * it is emitted if non-null, and the stream then completes. kind changes only failure handling and
 * logging: kind 0 ends the stream empty on failure, while any other kind signals onError.
 */
package app.weather;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.ObservableEmitter;

public final class WeatherDataCallback implements RequestCallBack {

    public final int kind;
    public final ObservableEmitter emitter;
    public final WeatherDataProvider provider;

    public final Address address;

    /**
     * kind is the last constructor argument, unlike the order of the fields.
     */
    public WeatherDataCallback(WeatherDataProvider weatherDataProvider, Address address, ObservableEmitter observableEmitter, int i) {
        this.kind = i;
        this.provider = weatherDataProvider;
        this.address = address;
        this.emitter = observableEmitter;
    }

    /**
     * Only a failure of API_WEATHER_DATA is acted on; other APIs are ignored and leave the stream
     * open.
     */
    @Override
    public final void onFailure(RequestApi requestApi, String str) {
        int i = this.kind;
        ObservableEmitter observableEmitter = this.emitter;
        switch (i) {
            case 0:
                if (requestApi.equals(RequestApi.API_WEATHER_DATA)) {
                    observableEmitter.onComplete();
                    return;
                }
                return;
            default:
                if (requestApi.equals(RequestApi.API_WEATHER_DATA)) {
                    DebugLog.logd("getWeatherDataFromDarkSky :: onFailure");
                    observableEmitter.onError(null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(RequestApi requestApi, String str) {
        int i = this.kind;
        ObservableEmitter observableEmitter = this.emitter;
        WeatherDataProvider weatherDataProvider = this.provider;
        Address address = this.address;
        switch (i) {
            case 0:
                if (requestApi.equals(RequestApi.API_WEATHER_DATA)) {
                    // address must be non-null, since its formatted_address is read; a null
                    // Weather still completes the stream with no item.
                    Weather weather = weatherDataProvider.buildWeatherWithResponse(address.formatted_address, str);
                    if (weather != null) {
                        observableEmitter.onNext(weather);
                    }
                    observableEmitter.onComplete();
                    return;
                }
                return;
            default:
                // This line is logged on every success, before the API check.
                DebugLog.logd("getWeatherDataFromDarkSky :: onSuccess");
                if (requestApi.equals(RequestApi.API_WEATHER_DATA)) {
                    Weather weather = weatherDataProvider.buildWeatherWithResponse(address.formatted_address, str);
                    if (weather != null) {
                        observableEmitter.onNext(weather);
                    }
                    observableEmitter.onComplete();
                    return;
                }
                return;
        }
    }
}
