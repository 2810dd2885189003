/*
 * Presenter for the widget configuration screen. It owns one AppWidgetConfig built by initData,
 * which the view, the weather observer and event handlers all edit and re-push. Current-location
 * callbacks lead to a weather fetch for the found address, run on the io scheduler and delivered
 * on the main thread. On success the location text is applied to the config. Saving goes through
 * WidgetHelper, either by widget id or by string key.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationApiListener;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WidgetConfigPresenter extends BasePresenter<WidgetConfigMvp> implements LocationApiListener {
    private Context mContext;
    private WeatherDataProvider mWeatherDataProvider;
    private LocationCenter mLocationCenter;
    private WidgetHelper mWidgetHelper;
    /**
     * Package-private so WeatherObserver can update it; it stays null until initData runs.
     */
    AppWidgetConfig mAppWidgetConfig;

    public WidgetConfigPresenter(Context context) {
        this.mContext = context;
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        mLocationCenter = new LocationCenter(mContext);
        mWidgetHelper = new WidgetHelper(mContext);
    }

    public synchronized void buildGPSGoogleApi() {
        if (mLocationCenter != null) {
            mLocationCenter.buildGPSGoogleApi();
        }
    }

    public void initData() {
        // Starts from fixed defaults: opacity 0, icon pack 1 and the date shown. The
        // detect-location setting is read from WidgetHelper.
        mAppWidgetConfig = new AppWidgetConfig();
        Address currentAddress = mWidgetHelper.getCurrentAddress();
        if (currentAddress != null) {
            mAppWidgetConfig.setLocation(currentAddress.getFormatted_address());
        } else {
            // With no stored address, the location shows the generic current-location label
            // instead.
            mAppWidgetConfig.setLocation(mContext.getString(R.string.lbl_current_location));
        }

        mAppWidgetConfig.setAlpha(0);
        mAppWidgetConfig.setIconPack(1);
        mAppWidgetConfig.setShowDate(true);
        mAppWidgetConfig.setDetectLocation(mWidgetHelper.isDetectLocation());

        if (getMvpView() != null) {
            getMvpView().setWidgetConfig(mAppWidgetConfig);
        }
    }

    @Override
    public void attachView(WidgetConfigMvp mvpView) {
        super.attachView(mvpView);
        // The location listener is added and the presenter is registered on the event bus each
        // time a view attaches; detachView unregisters only from the event bus.
        mLocationCenter.addLocationApiListener(this, true);
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    private void handleInsertCurrentAddress(final Address address) {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        // showLoading is paired with dismissals in WeatherObserver, which closes the dialog on the
        // next, error and complete events alike.
        getWeatherDataFromNetwork(address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherObserver(this, address));
    }

    private Observable<Weather> getWeatherDataFromNetwork(final Address address) {
        // Observable.create defers the provider call until subscription, so the request runs on
        // the io thread chosen by subscribeOn.
        return Observable.create(emitter -> requestWeatherData(emitter, address));
    }

    private void requestWeatherData(ObservableEmitter<Weather> emitter, Address address) throws Exception {
        mWeatherDataProvider.loadDataWithSource(address, new WeatherEmitterObserver(emitter));
    }

    @Override
    public void onDetectCurrentLocationFailure(boolean goToLocationNow) {
        Utils.dismissCurrentDialog();
        UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_location_not_found));
    }

    @Override
    public void getCurrentAddress(Address address, boolean goToLocationNow) {
        // Addresses reported without goToLocationNow are ignored, so no weather fetch starts for
        // them.
        if (goToLocationNow) {
            handleInsertCurrentAddress(address);
        }
    }

    @Override
    public void connectGPS() {
        startLocationService();
    }

    @Override
    public void disConnectGPS(Status status) {
        // A GPS disconnect takes the same path as a connect and may show the detecting-location
        // progress again.
        startLocationService();
    }

    public void startLocationService() {
        if (mContext == null) {
            return;
        }
        // The progress dialog is shown only with an attached view and a network connection;
        // otherwise the method does nothing.
        if (getMvpView() != null && UtilsLib.isNetworkConnect(mContext)) {
            Utils.showProgress(mContext, mContext.getString(R.string.lbl_detect_current_location));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.event == Event.EVENT_ON_OFF_CURRENT_LOCATION) {
            // Assumes initData has already created the config, since this handler dereferences it
            // and the view without null checks.
            mAppWidgetConfig.setDetectLocation(mWidgetHelper.isDetectLocation());
            getMvpView().setWidgetConfig(mAppWidgetConfig);
        }
    }

    public void saveConfig(Context context, int widgetId, AppWidgetConfig appWidgetConfig) {
        // Stores the config under a numeric widget id; the overload below stores it under a string
        // name instead.
        mWidgetHelper.setWidgetConfigWithKey(context, widgetId, appWidgetConfig);
    }

    public void saveConfig(Context context, String key, AppWidgetConfig appWidgetConfig) {
        mWidgetHelper.setWidgetConfigWithName(context, key, appWidgetConfig);
    }
}
