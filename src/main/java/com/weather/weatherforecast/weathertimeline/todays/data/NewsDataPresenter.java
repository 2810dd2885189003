/*
 * Presenter that reads the unit settings when it is built and, on initData, looks up an address
 * and starts a weather load for it, passing itself to the WeatherLoadListener that handles the
 * result.
 */
package com.weather.weatherforecast.weathertimeline.todays.data;

import android.content.Context;

import callbacks.WeatherLoadListener;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;

public class NewsDataPresenter extends BasePresenter<NewsDataMvp> {
    private Context mContext;
    private WeatherDataProvider mWeatherDataProvider;
    private DatabaseHelper mDataBaseHelper;

    /**
     * Public so other code can read the address chosen by initData; it stays null until initData
     * runs, or when no address is found.
     */
    public Address mAddress;
    public AppUnits mAppUnit;

    public NewsDataPresenter(Context context) {
        this.mContext = context;
        mDataBaseHelper = new DatabaseHelper(mContext);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        mAppUnit = mDataBaseHelper.getAppUnits();
    }

    public void initData() {
        mAddress = mDataBaseHelper.getNewAddress();
        // With no address there is nothing to load, so no request starts and the view receives
        // nothing.
        if (mAddress == null) {
            return;
        }
        getWeatherApiCall(mAddress);
    }

    private void getWeatherApiCall(Address address) {
        mWeatherDataProvider.loadDataWithSource(address, new WeatherLoadListener(this));
    }

}
