/*
 * Source for an RxJava Observable that, on each subscription, asks the provider's API helper for
 * the address at the stored coordinates. The emitter is handed to an AddressCallBack, so every
 * subscriber starts its own lookup.
 */
package app.weather;

import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class AddressLookupSubscribe implements ObservableOnSubscribe {

    public final double latitude;
    public final double longitude;
    public final WeatherDataProvider provider;

    public AddressLookupSubscribe(WeatherDataProvider provider, double latitude, double longitude) {
        this.provider = provider;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // The emitter is passed on with this instance, so the callback can reach both the
        // coordinates and the stream.
        provider.mApiHelper.getAddressAccurateWithLatLng(latitude, longitude, new AddressCallBack(9, this, emitter));
    }
}
