/*
 * Forwards an AppUpdateInfo result from a Play update task to one of two static InAppUpdate
 * handlers, together with the InAppUpdate instance it belongs to.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final  class InAppUpdateSuccessListener implements OnSuccessListener {
    public final int action;
    public final InAppUpdate update;

    public InAppUpdateSuccessListener(InAppUpdate inAppUpdate, int action) {
        this.action = action;
        this.update = inAppUpdate;
    }

    @Override
    public final void onSuccess(Object o) {
        // Action 0 goes to the update-info handler and any other value to the resume handler. The
        // task result must be an AppUpdateInfo for the cast to succeed.
        switch (action) {
            case 0 : InAppUpdate.onUpdateInfoSuccess(update, (AppUpdateInfo) o); break;
            default:  InAppUpdate.onResumeUpdateInfoSuccess(update, (AppUpdateInfo) o); break;
        }
    }
}
