/*
 * Loads weather or air quality for one saved address and hands the result to the attached
 * NotificationMvp view. initData and initAQIData choose the address list according to the
 * current-location setting and use its first entry; initDataWithAddressId looks up a single
 * address. Weather flows through WeatherDataProvider.loadDataWithSource to
 * NotificationWeatherObserver. Air quality takes two steps: observableAccurateLocation feeds a
 * type 0 SwitchingObserver, which calls observableQuality, and a type 0 SwitchingConsumer then
 * calls setAQIForNotification. The observers read mAppUnits, notificationType and
 * mWeatherDataProvider directly, so these fields are package-private.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NotificationPresenter extends BasePresenter<NotificationMvp> {
    private DatabaseHelper mDataHelper;
    /**
     * Read once in the constructor, so later unit changes are not seen by this instance;
     * NotificationWeatherObserver passes it to the view.
     */
    AppUnits mAppUnits;

    /**
     * Reused buffer: each init call clears and refills it, and only element 0 is ever loaded.
     */
    private List<Address> listAddressLocation = new ArrayList<>();

    private Context mContext;

    /**
     * Stays 0 until an init method reads the stored type; NotificationWeatherObserver forwards the
     * value current at delivery time.
     */
    int notificationType = 0;

    /**
     * SwitchingObserver reaches this provider through the presenter to request air quality for a
     * location key.
     */
    WeatherDataProvider mWeatherDataProvider;

    public NotificationPresenter(Context context) {
        this.mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
        mAppUnits = mDataHelper.getAppUnits();
        mWeatherDataProvider = new WeatherDataProvider(mContext);
    }

    /**
     * Reads the notification type before starting the load, so the observer sees the stored value
     * when the weather arrives.
     */
    public void initData() {
        boolean isEnableCurrentLocation = mDataHelper.isEnableCurrentLocation();
        notificationType = mDataHelper.getTypeOngoingNotification();

        // With current location enabled the list includes it; otherwise it includes only the other
        // saved addresses.
        if (isEnableCurrentLocation) {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDataHelper.getListAddressLocation());
        } else {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDataHelper.getListAddressWithOutCurrentLocation());
        }
        // An empty list starts no load, so the view gets no callback.
        if (listAddressLocation.size() != 0) {
            getWeatherByAddressId(listAddressLocation.get(0));
        }
    }

    /**
     * The saved address with this id; an id that matches none loads nothing.
     */
    public void initDataWithAddressId(long addressId) {
        notificationType = mDataHelper.getTypeOngoingNotification();
        getWeatherByAddressId(mDataHelper.getAddressById(addressId));
    }

    /**
     * Same address selection as initData, but it starts the air-quality chain instead of the
     * weather load.
     */
    public void initAQIData() {
        boolean isEnableCurrentLocation = mDataHelper.isEnableCurrentLocation();
        notificationType = mDataHelper.getTypeOngoingNotification();
        if (isEnableCurrentLocation) {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDataHelper.getListAddressLocation());
        } else {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDataHelper.getListAddressWithOutCurrentLocation());
        }
        if (listAddressLocation.size() != 0) {
            getAQIIndex(listAddressLocation.get(0));
        }
    }

    /**
     * First resolves the coordinates to an AccurateLocation, then the type 0 observer requests air
     * quality for its key. Work runs on the io scheduler, and results are delivered on the Android
     * main thread.
     */
    private void getAQIIndex(Address address) {
        mWeatherDataProvider.observableAccurateLocation(address.getLatitude(), address.getLongitude())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchingObserver(this, 0));
    }

    /**
     * A null address, such as an unknown id, returns without loading.
     */
    private void getWeatherByAddressId(Address address) {
        if (address == null) return;
        mWeatherDataProvider.loadDataWithSource(address, new NotificationWeatherObserver(this));
    }
}
