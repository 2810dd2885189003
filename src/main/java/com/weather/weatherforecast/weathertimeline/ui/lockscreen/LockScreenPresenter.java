/*
 * Loads weather for the lock screen. initData picks the first saved address, taking the address
 * list according to whether current location is enabled, and asks WeatherDataProvider for that
 * address's weather. Each weather result goes to the attached view together with the units read
 * from the database at that moment. Loading is hidden after a result or an error. Every view call
 * is skipped while no view is attached.
 */
package com.weather.weatherforecast.weathertimeline.ui.lockscreen;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

import java.util.ArrayList;
import java.util.List;

public class LockScreenPresenter extends BasePresenter<LockScreenMvp> {
    private Context mContext;
    private DatabaseHelper mDataHelper;
    private String mFormatterAddress = "";
    private List<Address> mListAddress = new ArrayList<>();
    private WeatherDataProvider mWeatherDataProvider;

    public LockScreenPresenter(Context context) {
        this.mContext = context;
        this.mDataHelper = new DatabaseHelper(this.mContext);
        this.mWeatherDataProvider = new WeatherDataProvider(this.mContext);
    }

    /**
     * Returns without loading when no view is attached, so a detached screen never starts a
     * request.
     */
    private void getWeatherDataByAddress(Address address) {
        if (getMvpView() == null) {
            return;
        }
        this.mWeatherDataProvider.loadDataWithSource(address, new WeatherDataProvider.WeatherDataObserver() {
            public void onComplete() {
            }

            public void onError(Throwable e) {
                if (LockScreenPresenter.this.getMvpView() != null) {
                    LockScreenPresenter.this.getMvpView().hideLoading();
                }
            }

            public void onNext(Weather model) {
                if (LockScreenPresenter.this.getMvpView() != null && model != null) {
                    // Units are read again for each result rather than cached, so a units change
                    // made between results shows up on the next one.
                    AppUnits units = LockScreenPresenter.this.mDataHelper.getAppUnits();
                    LockScreenPresenter.this.getMvpView().setWeatherForView(model, units);
                    LockScreenPresenter.this.getMvpView().hideLoading();
                }
            }
        });
    }

    /**
     * Rebuilds the address list from scratch on each call. With no saved addresses nothing is
     * loaded, and mFormatterAddress keeps its earlier value.
     */
    public void initData() {
        if (this.mDataHelper.isEnableCurrentLocation()) {
            this.mListAddress.clear();
            this.mListAddress.addAll(this.mDataHelper.getListAddressLocation());
        } else {
            this.mListAddress.clear();
            this.mListAddress.addAll(this.mDataHelper.getListAddressWithOutCurrentLocation());
        }
        if (this.mListAddress != null && !this.mListAddress.isEmpty()) {
            Address address = this.mListAddress.get(0);
            this.mFormatterAddress = address.formatted_address;
            getWeatherDataByAddress(address);
        }
    }
}
