/*
 * Holds the my-location screen's logic on top of a DatabaseHelper. It reads whether the current
 * location is enabled, picks which address list to show and pushes that list, with the app units,
 * to the view. Switch changes and deletions are checked against a keep-one-location rule before
 * anything is written. The list is refetched after a switch change and whenever an insert or
 * delete address event arrives on the EventBus. attachView and detachView must be called in pairs,
 * since they register and unregister the presenter.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.content.Context;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLocationPresenter extends BasePresenter<MyLocationMvp> {
    private Context mContext;
    private DatabaseHelper  mDataHelper;

    public MyLocationPresenter(Context context) {
        this.mContext = context;
        mDataHelper = new DatabaseHelper(context);
    }

    @Override
    public void attachView(MyLocationMvp mvpView) {
        super.attachView(mvpView);
        // EventBus rejects registering the same subscriber twice, so attachView must not be called
        // again without an intervening detachView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }


    public void handleActionDeleteLocation(Address addressWeather) {

        List<Address> mListAddress = mDataHelper.getListAddressWithOutCurrentLocation();
        // Deletion is refused only when the current location is off and exactly one saved address
        // remains. For example, with the current location on, that last address may be deleted.
        if (!mDataHelper.isEnableCurrentLocation() && mListAddress.size() == 1) {
            UtilsLib.showToast(mContext, mContext.getString(R.string.lbl_keep_one_location));
            return;
        }
        deleteAtItemAddress(addressWeather);

    }

    private void deleteAtItemAddress(final Address address) {
        // The view is not refreshed here; the list updates only when an EVENT_DELETE_ADDRESS
        // message reaches onEvent.
        mDataHelper.removeAddress(address);

    }


    public void initData() {
        boolean isCurrentLocation = mDataHelper.isEnableCurrentLocation();
        if (getMvpView() != null) {
            getMvpView().setCheckCurrentLocation(isCurrentLocation);
        }
        fetchAddressData();
    }

    private void fetchAddressData( ) {
        List<Address> list;
        boolean isEnableCurrentLocation = mDataHelper.isEnableCurrentLocation();

        if (isEnableCurrentLocation) {
            list = mDataHelper.getListAddressLocation();

        }
        else {
            list = mDataHelper.getListAddressWithOutCurrentLocation();
        }
        AppUnits appUnits = mDataHelper.getAppUnits();
        if (getMvpView() != null) {
            getMvpView().setListAddressForViews(list, appUnits);
        }
    }

    public void handleOnOffCurrentLocation(boolean enable) {
        List<Address> listAddressLocation = mDataHelper.getListAddressWithOutCurrentLocation();
        // Turning off is refused when no saved address exists besides the current location, while
        // turning on is always written.
        if (!enable   && listAddressLocation.size() < 1) {
            UtilsLib.  showToast(mContext, mContext.getString(R.string.lbl_keep_one_location));
            getMvpView().shouldKeepCurrentLocation(false);
            return;
        }

        mDataHelper.setEnableCurrentLocation(enable);
        fetchAddressData();
    }


    /**
     * Runs on the main thread, so the view callbacks in fetchAddressData run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.event == Event.EVENT_INSERT_ADDRESS) {
            fetchAddressData();
        }

        if (event.event == Event.EVENT_DELETE_ADDRESS) {
            fetchAddressData();
        }
    }
}
