/*
 * Resolves the current address and reports it to one LocationApiListener. buildGPSGoogleApi
 * connects a Play Services client, and once it is connected the location settings are checked; the
 * result tells the listener to start GPS or passes it a Status to resolve.
 * buildCurrentAddressWithLocation turns a Location into an address by trying several lookups in
 * turn on an IO thread and delivers the first result on the main thread, while
 * buildGPSWithIpFindApi asks an IP-based lookup instead. The listener and shouldUpdate are set
 * together through addLocationApiListener, and that call should come first, because failures are
 * reported through them.
 */
package com.weather.weatherforecast.weathertimeline.ui.controllers;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.network.api.AppApiHelper;
import com.weather.weatherforecast.weathertimeline.notification.base.SwitchingObserver;

import app.weather.IpLocationCallback;
import app.weather.LocationAddressResolver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LocationCenter implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ResultCallback<LocationSettingsResult> {
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest locationRequest;
    public Context mContext;
    public AppApiHelper mAppApiHelper;

    /**
     * Echoed back unchanged in this class's onDetectCurrentLocationFailure calls, except in
     * buildGPSWithIpFindApi, which passes true.
     */
    public volatile boolean shouldUpdate = false;
    public volatile boolean isDetected = false;
    public LocationApiListener mListener;

    public LocationCenter(Context context) {
        mContext = context;
        mAppApiHelper = new AppApiHelper(context);
    }

    public void addLocationApiListener(LocationApiListener locationApiListener, boolean shouldUpdate) {
        mListener = locationApiListener;
        this.shouldUpdate = shouldUpdate;
    }

    /**
     * Disconnects any earlier client before building a new one, so only the newest client stays
     * connected; synchronized keeps two callers from interleaving this replacement.
     */
    public synchronized void buildGPSGoogleApi() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).build();
        // connect() returns before the connection is made, and onConnected reads locationRequest,
        // so the request must be assigned here, before that callback can arrive.
        mGoogleApiClient.connect();
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Both values are in milliseconds: updates are asked for every 30 000 ms (30 s) and may
        // come as often as every 5 000 ms (5 s).
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
    }

    public void buildGPSWithIpFindApi() {
        // With no network the IP lookup cannot run, so failure is reported at once with
        // shouldUpdate true, whatever the field holds.
        if (!UtilsLib.isNetworkConnect(mContext)) {
            Address address = new Address();
            address.setId(System.currentTimeMillis());
            address.formatted_address = mContext.getString(R.string.lbl_current_location);
            mListener.onDetectCurrentLocationFailure(true);
            return;
        }
        mAppApiHelper.getCurrentAddressFromIpFindApiCall(new IpLocationCallback(this));
    }

    /**
     * The four lookups below all wrap a LocationAddressResolver for this instance and location and
     * differ only in the mode number passed to it.
     */
    private Observable<Address> getCurrentAddressLocal(final Location location) {
        return Observable.create(new LocationAddressResolver(this, location, 0));
    }

    private Observable<Address> getCurrentAddressFromAccurateApi(final Location location) {
        return Observable.create(new LocationAddressResolver(this, location, 1));
    }

    private Observable<Address> getCurrentAddressFromMapBoxApi(Location location) {
        return Observable.create(new LocationAddressResolver(this, location, 3));
    }

    private Observable<Address> getCurrentAddressFromGoogleApi(final Location location) {
        return Observable.create(new LocationAddressResolver(this, location, 2));
    }

    private Observable<Address> getCurrentAddressWithIpAddress() {
        return Observable.create(new IpLocationCallback(this));
    }

    public void buildCurrentAddressWithLocation(Location location) {
        DebugLog.logd("buildCurrentAddressWithLocation :: " + location);
        if (!UtilsLib.isNetworkConnect(mContext)) {
            if (mListener != null) {
                mListener.onDetectCurrentLocationFailure(shouldUpdate);
            }
        } else {
            // concat subscribes to the lookups one after another, in the order listed.
            // firstElement stops at the first address emitted, so a later lookup runs only when
            // every earlier one completes without a value, and an error from any lookup ends the
            // chain rather than falling through to the next. The chosen address goes to a
            // SwitchingObserver built with this instance and mode 1.
            Observable.concat(
                    getCurrentAddressLocal(location),
                    getCurrentAddressFromAccurateApi(location),
                    getCurrentAddressFromMapBoxApi(location),
                    getCurrentAddressWithIpAddress())
                    .firstElement()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .subscribe(new SwitchingObserver(this, 1));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A toast is shown here, and the listener is told about the failure.
        UtilsLib.showToast(mContext, "Connection Failed");
        if (mListener != null) {
            mListener.onDetectCurrentLocationFailure(shouldUpdate);
        }
    }

    /**
     * SUCCESS lets the listener start GPS. RESOLUTION_REQUIRED hands the Status to the listener so
     * it can act on it. Any other code is ignored, and the listener hears nothing.
     */
    @Override
    public void onResult(@NonNull LocationSettingsResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        switch (statusCode) {
            case LocationSettingsStatusCodes.SUCCESS:
                if (mListener != null) {
                    mListener.connectGPS();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                if (mListener != null) {
                    mListener.disConnectGPS(status);
                }
                break;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Checks whether the current device settings satisfy locationRequest; the answer comes
        // back to onResult because this instance is the result callback.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi
                .checkLocationSettings(mGoogleApiClient, builder.build());
        pendingResult.setResultCallback(this);
    }
}
