/*
 * Observable source that, on each subscription, asks the weather provider to fetch data for one
 * address and passes it the emitter. The provider's static call therefore decides what is emitted
 * and when the stream ends. Mode 0 uses the Dark Sky call; any other value uses the app's own API
 * call.
 */
package app.weather;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AddressDataSubscription implements ObservableOnSubscribe {
    public final int mode;
    public final Address address;
    public final WeatherDataProvider provider;

    public AddressDataSubscription(WeatherDataProvider provider, Address address, int mode) {
        this.mode = mode;
        this.provider = provider;
        this.address = address;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int mode = this.mode;
        Address address = this.address;
        WeatherDataProvider weatherDataProvider = this.provider;
        switch (mode) {
            case 0:
                WeatherDataProvider.callWeatherDataFromDarkSky(weatherDataProvider, address, observableEmitter);
                return;
            default:
                WeatherDataProvider.callWeatherDataFromMyApi(weatherDataProvider, address, observableEmitter);
                return;
        }
    }
}
