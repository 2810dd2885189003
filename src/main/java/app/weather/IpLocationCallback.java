/*
 * Locates the user from their IP address. As an Observable source it starts the IP lookup, and as
 * a RequestCallBack it turns the answer into a current Address for the LocationCenter's listener.
 * subscribe wraps this object's own callbacks so that each answer is handled first, then the
 * stream completes. The stream itself emits no items: results reach callers only through the
 * listener's getCurrentAddress or onDetectCurrentLocationFailure.
 */
package app.weather;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.address.IpAddress;
import com.weather.weatherforecast.weathertimeline.data.network.RequestApi;
import com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import util.StringFormatter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class IpLocationCallback implements RequestCallBack, ObservableOnSubscribe<Address> {
    public final LocationCenter locationCenter;

    public IpLocationCallback(LocationCenter locationCenter) {
        this.locationCenter = locationCenter;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter<Address> observableEmitter) {
        this.locationCenter.mAppApiHelper.getCurrentAddressFromIpFindApiCall(new RequestCallBack() {
            // The answer is handled as for the direct lookup (the address, or the failure, goes
            // to the listener); the stream then completes.
            @Override
            public void onSuccess(RequestApi requestApi, String response) {
                IpLocationCallback.this.onSuccess(requestApi, response);
                observableEmitter.onComplete();
            }

            @Override
            public void onFailure(RequestApi requestApi, String response) {
                IpLocationCallback.this.onFailure(requestApi, response);
                observableEmitter.onComplete();
            }
        });
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onSuccess(RequestApi requestApi, String response) {
        // Answers for other request types are ignored.
        if (RequestApi.API_IP_FIND_LOCATION.equals(requestApi)) {
            LocationCenter locationCenter = this.locationCenter;
            // Once a location is already detected, the IP answer is dropped and the listener is
            // not called.
            if (locationCenter.isDetected) {
                return;
            }
            IpAddress ipAddress = Utils.parserObject(response, IpAddress.class);
            if (ipAddress == null) {
                return;
            }
            String city = ipAddress.city;
            // A missing city or country becomes an empty string, so neither part is null when
            // joined with ", ".
            if (city == null) {
                city = "";
            }
            String country = ipAddress.country;
            if (country == null) {
                country = "";
            }
            String formattedAddress = StringFormatter.concat(city, ", ", country);
            Address address = new Address();
            // The address is marked as the current one and as used for notifications.
            address.isCurrentAddress = true;
            address.isNotification = true;
            address.latitude = ipAddress.latitude;
            address.longitude = ipAddress.longitude;
            address.formatted_address = formattedAddress;
            // The current clock time in milliseconds serves as the address id.
            address.setId(System.currentTimeMillis());
            locationCenter.mListener.getCurrentAddress(address, true);
        }
    }

    @Override // com.weather.weatherforecast.weathertimeline.data.network.RequestCallBack
    public final void onFailure(RequestApi requestApi, String response) {
        DebugLog.logd("onFailure");
        if (RequestApi.API_IP_FIND_LOCATION.equals(requestApi)) {
            // Only IP lookup failures reach the listener; every failure is logged, whatever its
            // type.
            this.locationCenter.mListener.onDetectCurrentLocationFailure(true);
        }
    }
}
