package app.weather;

import android.content.Context;
import android.location.Location;
import android.support.v4.media.r_2;
import android.text.TextUtils;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Turns a Location into an Address. Mode picks the source: 0 is local geocoding, 1 the accurate
 * API, 2 Google Place V2, and any other value MapBox.
 */
public final class LocationAddressResolver implements ObservableOnSubscribe<Address> {
    public final int mode;
    public final LocationCenter center;
    public final Location location;

    public LocationAddressResolver(LocationCenter center, Location location, int mode) {
        this.mode = mode;
        this.center = center;
        this.location = location;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        int mode = this.mode;
        LocationCenter locationCenter = this.center;
        Location location = this.location;
        switch (mode) {
            case 0:
                // A null location completes the stream with no item, so subscribers get an empty
                // result instead of an error.
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                }
                Context context = locationCenter.mContext;
                // This geocoding runs synchronously on the subscribing thread.
                String addressString = WeatherUtils.getAddressString(context, location.getLatitude(), location.getLongitude());
                DebugLog.logd("getCurrentAddressLocal :: " + addressString);
                // An empty or null address string also completes the stream without emitting.
                if (TextUtils.isEmpty(addressString)) {
                    observableEmitter.onComplete();
                    return;
                }
                // The trailing 0L is passed as the address id.
                Address createAddressCurrentLocation = WeatherUtils.createAddressCurrentLocation(addressString, location.getLatitude(), location.getLongitude(), 0L);
                observableEmitter.onNext(createAddressCurrentLocation);
                observableEmitter.onComplete();
                return;
            case 1:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    // In the remote modes, subscribe returns before any result arrives. The
                    // emitter is handed on with the callback.
                    locationCenter.mAppApiHelper.getAddressAccurateWithLatLng(location.getLatitude(), location.getLongitude(), new r_2(this, observableEmitter, 25));
                    return;
                }
            case 2:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    locationCenter.mAppApiHelper.getCurrentAddressFromGooglePlaceV2ApiCall(location.getLatitude(), location.getLongitude(), new r_2(this, observableEmitter, 26));
                    return;
                }
            default:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                }
                // Only the MapBox call also takes a key, which is read from the API helper on each
                // subscription.
                locationCenter.mAppApiHelper.getCurrentAddressWithLatLngMapBoxApiCall(location.getLatitude(), location.getLongitude(), locationCenter.mAppApiHelper.getKey2MapBox(), new r_2(this, observableEmitter, 27));
                return;
        }
    }
}
