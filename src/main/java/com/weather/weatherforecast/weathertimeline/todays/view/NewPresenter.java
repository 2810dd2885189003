/*
 * Loads the display units and the weather for one saved address from the local database and hands
 * them to the attached news view.
 */
package com.weather.weatherforecast.weathertimeline.todays.view;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

public class NewPresenter extends BasePresenter<NewsMvp> {
    private Context mContext;
    private DatabaseHelper mDataHelper;
    private AppUnits mAppUnits;

    public NewPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
    }

    /**
     * Units are always read first. The view is called back only when the address is found, its
     * weather is found and a view is attached; otherwise nothing happens. Weather is looked up by
     * the address's formatted text, not by its id.
     */
    public void initData(long addressId) {
        mAppUnits = mDataHelper.getAppUnits();
        Address address = mDataHelper.getAddressById(addressId);
        if (address != null) {
            Weather weather = mDataHelper.getWeatherWithAddressName(address.formatted_address);
            if (weather != null && getMvpView() != null) {
                getMvpView().setWeatherForNews(weather, mAppUnits);
            }
        }
    }
}
