/*
 * Loads addresses for the notification settings screen and keeps their daily notification work in
 * step with each address's switch and times. initData fills the list and passes it to the attached
 * view. setNotification first stores the address, then either schedules the morning and afternoon
 * work or cancels it.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.content.Context;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ConfigNotificationPresenter extends BasePresenter<ConfigMvp> {
    private List<Address> listAddressLocation;
    private Context mContext;
    private DatabaseHelper mDatabaseHelper;

    public ConfigNotificationPresenter(Context context) {
        this.listAddressLocation = new ArrayList<>();
        this.mContext = context;
        this.mDatabaseHelper = new DatabaseHelper(mContext);
    }

    public void initData() {
        // When the current location is enabled the list comes from getListAddressLocation;
        // otherwise it comes from the query that leaves the current location out.
        if (mDatabaseHelper.isEnableCurrentLocation()) {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDatabaseHelper.getListAddressLocation());
        } else {
            listAddressLocation.clear();
            listAddressLocation.addAll(mDatabaseHelper.getListAddressWithOutCurrentLocation());
        }
        // The view may already be detached; in that case the data stays in the list but is not
        // shown.
        if (getMvpView() != null) {
            getMvpView().setDataForViews(this.listAddressLocation);
        }
    }

    public void setNotification(Address address) {
        DebugLog.logd("addressName :: " + address.getFormatted_address());
        DebugLog.logd("addressId :: " + address.getId());

        // The address is saved before any scheduling, whatever the switch state.
        mDatabaseHelper.updateAddress(address);

        if (address.isNotification) {
            setTimeOnDailyNotificationAfterNoon(address);
            setTimeOnDailyNotificationMorning(address);
        } else {
            WorkHelper.cancelDailyNotificationJob(mContext,address.getId());
        }
    }

    public void setTimeOnDailyNotificationAfterNoon(Address address) {
        int parseInt = address.hourAfternoon;
        // The unique work name appends the address id, so id 3 gives WORK_AFTERNOON3 and each
        // address has its own afternoon job, while the second argument is the same for every
        // address.
        WorkHelper.scheduleDailyWork(mContext, "WORK_AFTERNOON", "WORK_AFTERNOON" + address.getId(), parseInt, address.minuteAfternoon);

    }

    public void setTimeOnDailyNotificationMorning(Address address) {
        int parseInt = address.hourMorning;
        WorkHelper.scheduleDailyWork(mContext, "WORK_MORNING", "WORK_MORNING" + address.getId(), parseInt, address.minuteMorning);

    }
}
