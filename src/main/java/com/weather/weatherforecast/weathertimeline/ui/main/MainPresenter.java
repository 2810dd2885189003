/*
 * Runs the main weather screen. It loads the saved addresses from the database on the IO
 * scheduler, hands them to list observers on the main thread, and fetches weather for a chosen
 * address through WeatherDataProvider. attachView registers it with EventBus and LocationCenter,
 * so address inserts, deletes and current-location toggles reload the list, and location detection
 * reports back through connectGPS, getCurrentAddress and the failure callback. initData is the
 * entry point: it reads units, loads addresses and schedules background work.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.content.Context;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.todays.WeatherNewsHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationApiListener;
import com.weather.weatherforecast.weathertimeline.ui.controllers.LocationCenter;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.utils.CheckPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainPresenter extends BasePresenter<MainMvp> implements LocationApiListener {
    private Context mContext;
    private WeatherDataProvider mWeatherDataProvider;
    public DatabaseHelper mDatabaseHelper;
    public LocationCenter mLocationCenter;
    /**
     * Read by page index in setCurrentPage and checked for emptiness in the location callbacks. An
     * empty list is treated as having no location to show yet.
     */
    List<Address> listAddressLocation = new ArrayList<>();
    /**
     * Flipped on each ongoing-notification update made while that setting is on.
     */
    private boolean isStartOngoing = false;
    AppUnits mAppUnit;
    /**
     * Reset to false when a GPS fix arrives in getCurrentLocation.
     */
    public boolean isAddressIpFind = false;

    public MainPresenter(Context context) {
        this.mContext = context;

        mDatabaseHelper = new DatabaseHelper(mContext);
        mLocationCenter = new LocationCenter(mContext);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
    }

    @Override
    public void attachView(MainMvp mvpView) {
        super.attachView(mvpView);
        // Pairs with the unregister in detachView. Registering the same subscriber twice makes
        // EventBus throw, so attachView must not run twice without a detach between them.
        EventBus.getDefault().register(this);
        // Lets LocationCenter call connectGPS, disConnectGPS, onDetectCurrentLocationFailure and
        // getCurrentAddress on this presenter.
        mLocationCenter.addLocationApiListener(this, false);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateUnit() {
        super.updateUnit();
        // The units are re-read from the database before being pushed, so the view gets the stored
        // values and mAppUnit is refreshed at the same time.
        mAppUnit = mDatabaseHelper.getAppUnits();
        if (getMvpView() != null) {
            getMvpView().setAppUnits(mAppUnit);
        }
    }

    public void handleGoBackMainActivity() {
        if (getMvpView() == null) return;
        // Always loads the list that includes the current location, whatever the setting, and
        // hands it to the observer with code 1.
        getAddressLocationsFromDatabase(true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressListObserver(this, 1));
    }

    private Observable<List<Address>> getAddressLocationsFromDatabase(boolean isEnableCurrentLocation) {
        // The database read is deferred until subscription, and every caller here subscribes on
        // the IO scheduler. The stream emits exactly one list, then completes.
        return Observable.create(emitter -> {
            emitter.onNext(isEnableCurrentLocation ? mDatabaseHelper.getListAddressLocation()
                    : mDatabaseHelper.getListAddressWithOutCurrentLocation());
            emitter.onComplete();
        });
    }

    private void getListAddress() {
        // The setting is read once and passed to both the query and the observer, so the observer
        // knows which kind of list it got.
        boolean isEnableCurrentLocation = mDatabaseHelper.isEnableCurrentLocation();
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }

        getAddressLocationsFromDatabase(isEnableCurrentLocation).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LocationListObserver(this, isEnableCurrentLocation));
    }

    private void getCurrentLocation() {
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);

        // Without location permission nothing is requested.
        if (!CheckPermissions.getInstant().checkAccessLocationPermission(mContext)) {
            return;
        }

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setNumUpdates(1);
        locationRequest.setMaxWaitTime(6 * 1000);

        // Uses the last known fix. A null fix, with no recent location, only hides the loading
        // indicator. A real fix is handed to LocationCenter to build the current address.
        locationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            DebugLog.logd("onSuccess :: " + location);
            if (location != null) {
                isAddressIpFind = false;
                mLocationCenter.buildCurrentAddressWithLocation(location);
                return;
            }
            if (getMvpView() != null) {
                getMvpView().hideLoading();
            }
        });
    }

    /**
     * Units are read first, so mAppUnit is set before the address and weather loads begin.
     */
    public void initData() {
        mAppUnit = mDatabaseHelper.getAppUnits();
        getListAddress();
        initJob();
    }

    /**
     * Each job is scheduled only when its setting is on, except the lock-screen work, which is
     * always scheduled.
     */
    public void initJob() {
        if (mDatabaseHelper.isWeatherNews()) {
            WeatherNewsHelper.saveStateShowWeatherNews(mContext, true);
            WorkHelper.scheduleTodayWeatherNews(mContext);
        }

        if (mDatabaseHelper.isTemperatureNotification()) {
            WorkHelper.scheduleTemperatureNotification(mContext);
        }

        if (mDatabaseHelper.isRainAndSnowNotification()) {
            WorkHelper.schedulePrecipitationNotification(mContext);
            // This evening job depends on the rain-and-snow setting, not on the daily-notification
            // setting.
            WorkHelper.scheduleDailyNotificationEvening();
        }

        if (mDatabaseHelper.isDailyNotification()) {
            WorkHelper.scheduleDailyNotifications(mContext, mDatabaseHelper.getTimeSettings());
        }

        // Clears the first-install flag the first time this runs.
        if (mDatabaseHelper.getFirstInstallApp()) {
            mDatabaseHelper.setFirstInstallApp(false);
        }

        WorkHelper.scheduleLockScreen(mContext);
    }

    final void setCurrentPage(int page) {
        // A null or empty list means there are no pages yet, so nothing loads. Otherwise page must
        // be a valid index into the list.
        if (CollectionUtils.isEmpty(listAddressLocation)) {
            return;
        }

        Address address = listAddressLocation.get(page);
        getWeatherDataWithAddress(address);
    }

    final void refreshListAddress() {
        // Follows the current-location setting and uses observer code 0, the same code the delete
        // and toggle events use.
        getAddressLocationsFromDatabase(mDatabaseHelper.isEnableCurrentLocation()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressListObserver(this, 0));
    }

    public void handleCancelDetectCurrentLocation() {
        // Loads the list with the current location included, for observer code 2, even when the
        // setting is off.
        getAddressLocationsFromDatabase(true).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressListObserver(this, 2));
    }

    public void handleSetCurrentPageFromMyLocation(String address) {
        // refreshListAddress only starts an asynchronous reload, so the size check below still
        // sees the list as it was before this call.
        refreshListAddress();

        Address addressSelected = mDatabaseHelper.getAddressByName(address);

        // getMvpView is used without a null check, so this branch needs an attached view.
        if (mDatabaseHelper.isEnableCurrentLocation() && listAddressLocation.size() == 0) {
            getMvpView().clearViews();
            getMvpView().requestPermissions();
        }

        getWeatherDataWithAddress(addressSelected);
    }

    private void getWeatherDataWithAddress(Address address) {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }

        // Being offline only shows a toast. The load below still runs.
        if (!UtilsLib.isNetworkConnect(mContext)) {
            UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
        }

        // updateCurrentAddress calls showLoading again, so the indicator is requested twice on
        // this path.
        updateCurrentAddress(address);
    }

    public void pullToRefreshDataWithAddress(String address) {
        // Looks the address up by name, then goes through the same loading path as a page change.
        Address addressSelected = mDatabaseHelper.getAddressByName(address);
        getWeatherDataWithAddress(addressSelected);
    }

    private void updateCurrentAddress(Address address) {
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }

        // The observer receives the address along with the result, tying the loaded weather to the
        // location it was requested for.
        mWeatherDataProvider.loadDataWithSource(address, new AddressWeatherObserver(this, address));
    }

    public void workUpdateOnGoingNotification() {
        if (mDatabaseHelper.isOnGoingNotification()) {
            // Toggles only while the ongoing notification is enabled; with it off, neither the
            // flag nor the work changes.
            isStartOngoing = !isStartOngoing;
            WorkHelper.workUpdateOnGoingNotification(mContext);
        }
    }

    final void startSearchActivityIfNeeded() {
        if (getMvpView() != null) {
            // The static flag is set right after the request, so repeated calls open the search
            // screen only once until something resets the flag.
            if (!SearchLocationActivity.isOpenSearchActivity) {
                getMvpView().startSearchActivityIfNeeded();
                SearchLocationActivity.isOpenSearchActivity = true;
            }
        }
    }

    public synchronized void buildGPSGoogleApi() {
        mLocationCenter.buildGPSGoogleApi();
    }

    public void startLocationService() {
        DebugLog.logd("startLocationService");
        // With no context there is nothing to query, so no loading indicator is shown.
        if (mContext == null) {
            return;
        }

        // Loading shows only when a network is available, but the location lookup below runs
        // either way.
        if (getMvpView() != null && UtilsLib.isNetworkConnect(mContext)) {
            getMvpView().showLoading();
        }

        getCurrentLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.event == Event.EVENT_INSERT_ADDRESS) {
            // The new address is the last page, selected once the reloaded list is there.
            getAddressLocationsFromDatabase(mDatabaseHelper.isEnableCurrentLocation()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new AddressListObserver(this, 3));
        }

        // doOnComplete fires after the observer has received the list in onNext and before its
        // onComplete, so setCurrentPage(0) reads the reloaded list and loads weather for the first
        // page.
        if (event.event == Event.EVENT_INSERT_ADDRESS_CURRENT) {
            getAddressLocationsFromDatabase(mDatabaseHelper.isEnableCurrentLocation()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> setCurrentPage(0))
                    .subscribe(new AddressListObserver(this, 0));
        }

        // Deletion and toggling the current location both reload the list and jump back to the
        // first page, because the earlier page index may no longer exist.
        if (event.event == Event.EVENT_DELETE_ADDRESS || event.event == Event.EVENT_ON_OFF_CURRENT_LOCATION) {
            getAddressLocationsFromDatabase(mDatabaseHelper.isEnableCurrentLocation()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> setCurrentPage(0))
                    .subscribe(new AddressListObserver(this, 0));
        }
    }

    @Override
    public void connectGPS() {
        // A GPS connection starts a fresh lookup of the last known location.
        startLocationService();
    }

    @Override
    public void disConnectGPS(Status status) {
        if (getMvpView() != null) {
            // Passes the location-settings status to the view so it can start the system
            // resolution dialog.
            getMvpView().startResolutionForResult(status);
        }
    }

    @Override
    public void onDetectCurrentLocationFailure(boolean isDisPlayError) {
        // Acts only when no address is loaded and the caller asks for the error to be shown. With
        // saved addresses, the failure passes silently.
        if (getMvpView() != null && listAddressLocation.size() == 0 && isDisPlayError) {
            getMvpView().hideLoading();
            UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_location_not_found));
            startSearchActivityIfNeeded();
        }
    }

    @Override
    public void getCurrentAddress(Address currentAddress, boolean isDetailLocation) {
        DebugLog.logd("getCurrentAddress   ::" + isDetailLocation);
        // isDetailLocation is only logged; every detected address goes straight to the weather
        // load.
        updateCurrentAddress(currentAddress);
    }
}
