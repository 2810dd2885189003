/*
 * Loads the unit settings and the stored weather for an address from DatabaseHelper and passes
 * both to the attached view in one synchronous call. A view must be attached before initData runs;
 * if no weather is stored under that name, the view is left unchanged.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

public class DialogFragmentDetailsHomePresenter extends BasePresenter<DialogDetailsHomeMvp> {
    private DatabaseHelper mDataHelper;
    private Context context;

    public DialogFragmentDetailsHomePresenter(Context mContext) {
        this.context = mContext;
        mDataHelper = new DatabaseHelper(context);
    }


    public void initData(String addressName) {
        AppUnits mApppUnit=mDataHelper.getAppUnits();
        Weather mWeather=mDataHelper.getWeatherWithAddressName(addressName);
        if(mWeather!=null){
            getMvpView().setDataDetails(mWeather,mApppUnit);
        }
    }
}
