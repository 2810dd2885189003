/*
 * Presenter that loads detail-screen data and hands it to the attached BaseDetailMvp. initData
 * works synchronously with the weather already held by the hosting MainActivity and the stored
 * units. getHistory and initHistorical subscribe to WeatherDataProvider observables on the io
 * scheduler. They deliver results on the main thread through SwitchingConsumer or
 * SwitchingObserver, each of which is given this presenter and a numeric argument. The context
 * passed in must be a MainActivity for initData to work.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.content.Context;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.SwitchingConsumer;
import com.weather.weatherforecast.weathertimeline.notification.base.SwitchingObserver;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseDetailPresenter extends BasePresenter<BaseDetailMvp> {
    private DatabaseHelper mDataHelper;
    private WeatherDataProvider mWeatherDataProvider;
    private Context mContext;

    /**
     * The same context builds the database helper and the provider, and initData later casts it to
     * MainActivity.
     */
    public BaseDetailPresenter(Context context) {
        this.mContext = context;
        mDataHelper = new DatabaseHelper(context);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
    }

    /**
     * get history by id
     *
     * @param id
     */
    public final void getHistory(long id) {
        // Units are read once, before subscribing, so the results are handed over with the
        // settings in force at call time.
        AppUnits appUnits = mDataHelper.getAppUnits();
        mWeatherDataProvider.observableHistory(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchingConsumer(this, appUnits, 1));
    }

    /**
     * get data current
     */
    public void initData() {
        DebugLog.logd("BaseDetailPresenter :: initData");
        // Throws ClassCastException if the presenter was built with a context that is not a
        // MainActivity.
        Weather weatherAccurate = ((MainActivity) mContext).getWeatherData();
        AppUnits appUnits = mDataHelper.getAppUnits();
        // Does nothing when no view is attached or the activity has no weather loaded yet.
        if (getMvpView() != null && weatherAccurate != null) {
            getMvpView().setDataForViews(weatherAccurate, appUnits);
        }
    }

    /**
     * get all histories
     */
    public void initHistorical(String address) {
        // Requires an attached view, since getMvpView() is used here without a null check.
        getMvpView().showLoading();
        // save address current
        Address mCurrentAddress;
        mCurrentAddress = mDataHelper.getAddressByName(address);
        // If the name matches no stored address, the method returns with loading already shown and
        // nothing subscribed.
        if (mCurrentAddress == null) {
            return;
        }
        mWeatherDataProvider.observableAccurateLocation(mCurrentAddress.latitude, mCurrentAddress.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SwitchingObserver(this, 3));
    }

    public void initAqiData(String address) {
    }

}
