/*
 * Callbacks through which LocationCenter reports the location-settings check, a resolved address
 * and detection failures to its one registered listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import com.google.android.gms.common.api.Status;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

public interface LocationApiListener {
    void onDetectCurrentLocationFailure(boolean shouldUpdate);

    void disConnectGPS(Status status);

    void getCurrentAddress(Address address, boolean shouldUpdate);

    void connectGPS();
}
