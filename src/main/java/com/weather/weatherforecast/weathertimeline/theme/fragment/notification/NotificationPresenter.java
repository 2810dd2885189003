/*
 * Reads and writes the ongoing-notification settings through its own DatabaseHelper. initData
 * pushes the stored type to the view when one is attached; setPushOngoingNotification turns
 * ongoing notifications on, requests an update through WorkHelper, shows a toast and finally
 * stores the type.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.notification;

import android.content.Context;

import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;
import com.weather.weatherforecast.weathertimeline.ui.base.BasePresenter;

public class NotificationPresenter extends BasePresenter<ThemeNotificationMvp> {

    private Context mContext;
    private DatabaseHelper mDataHelper;

    public NotificationPresenter(Context context) {
        mContext = context;
        mDataHelper = new DatabaseHelper(mContext);
    }

    public void initData() {
        int notificationType = mDataHelper.getTypeOngoingNotification();
        // With no view attached the stored type is read but not shown.
        if (getMvpView() != null) {
            getMvpView().setPositionChecked(notificationType);
        }
    }

    public void setPushOngoingNotification(int type) {
        mDataHelper.setOngoingNotification(true);
        WorkHelper.workUpdateOnGoingNotification(mContext);
        UtilsLib.showToast(mContext, mContext.getResources().getString(R.string.lbl_apply_successfully));
        // Stored last: the update is requested and the toast shown before the new type is written.
        mDataHelper.setTypeOngoingNotification(type);
    }
}
