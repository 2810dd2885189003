/*
 * Closes the location permission dialog held in DialogUtils and stores a location-permission flag.
 * The default action also runs the push notification check on newer Android versions.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;

public final class PermissionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;

    public PermissionDialogClickListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }


    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0 :
                DialogUtils.dialogRequestPermission.dismiss();
                saveLocationPermission(context);
                break;
            default:
                saveLocationPermission(context);
                // TIRAMISU is API 33, where posting notifications needs a runtime permission, so
                // the check runs only from that version up.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CheckPermissions.getInstant().checkEnablePushNotification(context);
                }
                DialogUtils.dialogRequestPermission.dismiss();
                break;
        }
    }

    /**
     * Writes true under KEY_PERMISSION_LOCATION, and both actions call it.
     */
    private static void saveLocationPermission(Context context) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_PERMISSION_LOCATION", true, context);
    }
}
