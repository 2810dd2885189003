/*
 * Handles the stored address list that arrives when the main screen loads its locations. It can
 * first ask the view for location permissions, then replaces the presenter's listAddressLocation.
 * An empty list falls back to an IP-based location lookup; a non-empty one updates the ongoing
 * notification and selects page 0. The loading indicator is hidden at the end.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class LocationListObserver implements Observer {

    public final MainPresenter presenter;

    /**
     * When true, onNext asks the view to request permissions before handling the list.
     */
    public final boolean showPermissionRequest;

    public LocationListObserver(MainPresenter presenter, boolean permission) {
        this.presenter = presenter;
        showPermissionRequest = permission;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onNext(Object locationsIp) {
        List<Address> addresses = (List<Address>) locationsIp;
        MainPresenter p = this.presenter;
        try {
            if (this.showPermissionRequest && p.getMvpView() != null) {
                p.getMvpView().requestPermissions();
            }

            p.listAddressLocation.clear();
            p.listAddressLocation.addAll(addresses);
            if (CollectionUtils.isEmpty(p.listAddressLocation)) {
                // The flag is set even when mLocationCenter is null, and AddressWeatherObserver
                // reads it to suppress its notification dialog.
                p.isAddressIpFind = true;
                if (p.mLocationCenter != null) {
                    p.mLocationCenter.buildGPSWithIpFindApi();
                }
            }
            if (!CollectionUtils.isEmpty(p.listAddressLocation) && p.getMvpView() != null) {
                p.workUpdateOnGoingNotification();
                p.setCurrentPage(0);
            }

            if (p.getMvpView() != null) {
                p.getMvpView().hideLoading();
            }
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
