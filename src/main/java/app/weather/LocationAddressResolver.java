/*
 * Resolves a device Location to a current-location Address as an Observable, using one of four
 * sources chosen by mode. The sources are the local geocoding helper, the app's accurate-address
 * API, the Google Places API and Mapbox. Each path emits at most one Address and then completes. A
 * null location, an empty name or a failed request completes with no item, so a caller can treat
 * an empty stream as a cue to try another source. Only the Mapbox path calls onError.
 */
package app.weather;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.location.AccurateLocation;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.location.CurrentLocation;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.BoxAddress;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.Features;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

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
                // Without a location there is nothing to look up, so the stream ends empty at
                // once.
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                }
                Context context = locationCenter.mContext;
                // The name is fetched synchronously inside subscribe, so it runs on whichever
                // thread subscribes.
                String addressString = WeatherUtils.getAddressString(context, location.getLatitude(), location.getLongitude());
                DebugLog.logd("getCurrentAddressLocal :: " + addressString);
                // An empty or null name completes with no item, matching the other sources.
                if (TextUtils.isEmpty(addressString)) {
                    observableEmitter.onComplete();
                    return;
                }
                // Every mode uses this factory with 0L, so all four sources yield addresses built
                // the same way apart from the name.
                Address createAddressCurrentLocation = WeatherUtils.createAddressCurrentLocation(addressString, location.getLatitude(), location.getLongitude(), 0L);
                observableEmitter.onNext(createAddressCurrentLocation);
                observableEmitter.onComplete();
                return;
            case 1:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    // The request is asynchronous: subscribe returns at once, and the emitter is
                    // driven later from the callback.
                    locationCenter.mAppApiHelper.getAddressAccurateWithLatLng(location.getLatitude(), location.getLongitude(), new RequestCallBack() {
                        @Override
                        public void onSuccess(RequestApi requestApi, String response) {
                            // Callbacks tagged with another request type are ignored and do not
                            // end the stream.
                            if (RequestApi.API_GET_ADDRESS.equals(requestApi)) {
                                // The place is named by the location's localized name; an
                                // unreadable answer completes empty so the next source is tried.
                                AccurateLocation accurateLocation = Utils.parserObject(response, AccurateLocation.class);
                                if (accurateLocation != null && !TextUtils.isEmpty(accurateLocation.localizedName)) {
                                    observableEmitter.onNext(WeatherUtils.createAddressCurrentLocation(accurateLocation.localizedName, location.getLatitude(), location.getLongitude(), 0L));
                                }
                                observableEmitter.onComplete();
                            }
                        }

                        @Override
                        public void onFailure(RequestApi requestApi, String message) {
                            if (RequestApi.API_GET_ADDRESS.equals(requestApi)) {
                                // Failures complete rather than error, so they look the same to
                                // subscribers as a place with no name.
                                observableEmitter.onComplete();
                            }
                        }
                    });
                    return;
                }
            case 2:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                } else {
                    locationCenter.mAppApiHelper.getCurrentAddressFromGooglePlaceV2ApiCall(location.getLatitude(), location.getLongitude(), new RequestCallBack() {
                        @Override
                        public void onSuccess(RequestApi requestApi, String response) {
                            if (RequestApi.API_PLACE_GOOGLE.equals(requestApi)) {
                                // The first result's formatted address names the place.
                                CurrentLocation currentLocation = Utils.parserObject(response, CurrentLocation.class);
                                // Each check guards the next: a null body, null or empty results,
                                // then an empty name. Any failing check completes with no item.
                                if (currentLocation != null && currentLocation.getResults() != null && !currentLocation.getResults().isEmpty()
                                        && !TextUtils.isEmpty(currentLocation.getResults().get(0).formatted_address)) {
                                    observableEmitter.onNext(WeatherUtils.createAddressCurrentLocation(currentLocation.getResults().get(0).formatted_address, location.getLatitude(), location.getLongitude(), 0L));
                                }
                                observableEmitter.onComplete();
                            }
                        }

                        @Override
                        public void onFailure(RequestApi requestApi, String message) {
                            if (RequestApi.API_PLACE_GOOGLE.equals(requestApi)) {
                                observableEmitter.onComplete();
                            }
                        }
                    });
                    return;
                }
            default:
                if (location == null) {
                    observableEmitter.onComplete();
                    return;
                }
                // The Mapbox key comes from the API helper itself and is sent along with the
                // coordinates.
                locationCenter.mAppApiHelper.getCurrentAddressWithLatLngMapBoxApiCall(location.getLatitude(), location.getLongitude(), locationCenter.mAppApiHelper.getKey2MapBox(), new RequestCallBack() {
                    @Override
                    public void onSuccess(RequestApi requestApi, String str) {
                        if (requestApi.equals(RequestApi.API_PLACE_MAP_BOOK)) {
                            BoxAddress boxAddress = Utils.parserObject(str, BoxAddress.class);
                            try {
                                // A null body completes empty. An empty feature list makes get(0)
                                // throw, and the catch below turns that into onError.
                                if (boxAddress != null) {
                                    observableEmitter.onNext(WeatherUtils.createAddressCurrentLocation(((Features) boxAddress.getFeatures().get(0)).getPlace_name(), location.getLatitude(), location.getLongitude(), 0L));
                                }
                                observableEmitter.onComplete();
                            } catch (Exception e) {
                                observableEmitter.onError(e);
                                // After onError the emitter is already terminated, so this
                                // onComplete has no effect.
                                observableEmitter.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(RequestApi requestApi, String str) {
                        if (RequestApi.API_PLACE_MAP_BOOK.equals(requestApi)) {
                            // As in the other network paths, a failure completes with no item
                            // instead of erroring.
                            observableEmitter.onComplete();
                        }
                    }
                });
                return;
        }
    }
}
