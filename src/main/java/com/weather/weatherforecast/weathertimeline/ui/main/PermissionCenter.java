/*
 * Registers a notification-permission launcher and a location-permission launcher on the
 * MainActivity it is given, and handles their results. The notification result logs a grant or a
 * denial and may show the FSI dialog. It then shows DialogApplyPermissionFragment or moves on to
 * requestLocationPermission, depending on Utils.isGrantPermission. The location result only logs
 * whether fine or coarse access was granted. The context must be a MainActivity, since it is cast
 * both for registration and for hosting dialogs.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.content.Context;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.todays.dialog.DialogFsiPermission;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogApplyPermissionFragment;
import com.weather.weatherforecast.weathertimeline.utils.CheckPermissions;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.Map;

public class PermissionCenter {
    private ActivityResultLauncher<String> requestPermissionNotificationLauncher;
    private ActivityResultLauncher<String[]> locationPermissionRequest;
    private Context mContext;
    /**
     * Must be constructed before the activity reaches STARTED, because registerForActivityResult
     * throws IllegalStateException after that point.
     */
    public PermissionCenter(Context context) {
        requestPermissionNotificationLauncher = ((MainActivity) context).registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> onNotificationPermissionResult(isGranted)
        );

        locationPermissionRequest = ((MainActivity) context).registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> onLocationPermissionResult(result)
        );
        // Assigned after registration, which works because the result callbacks that read it only
        // run later.
        mContext = context;
    }

    public void requestNotificationPermission() {

    }

    public void requestLocationPermission() {

    }


    private void onNotificationPermissionResult(Boolean granted) {
        if (granted) {
            // The FSI dialog is considered only when Utils.isGrantPermission also passes, not just
            // the notification grant.
            if (Utils.isGrantPermission(mContext)) {
                showDialogFSI();
            }
            TrackingUtils.subscribeEvent(mContext, "HOME_PERMISSION_GRANT_NOTIFICATION");
        } else {
            TrackingUtils.subscribeEvent(mContext, "HOME_PERMISSION_DENIED_NOTIFICATION");
        }

        // This check runs after both a grant and a denial, so either way the user sees the
        // explanation dialog or moves on to the location request.
        if (!Utils.isGrantPermission(mContext)) {
            DialogApplyPermissionFragment dialog = DialogApplyPermissionFragment.newInstance();
            dialog.show(((MainActivity) mContext).getSupportFragmentManager(), dialog.getTag());
        } else {
            requestLocationPermission();
        }
    }

    private void onLocationPermissionResult(Map<String, Boolean> result) {
        // Map.getOrDefault needs API 24, so on older versions the location result is not logged at
        // all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Boolean fineLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, Boolean.FALSE);
            Boolean coarseLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, Boolean.FALSE);

            // Either fine or coarse access counts as granted. A permission missing from the map
            // defaults to FALSE, and the null checks also cover a map that holds null values.
            if (fineLocationGranted != null && fineLocationGranted) {
                TrackingUtils.subscribeEvent(mContext, "PERMISSION_LOCATION_GRANTED");
            } else if (coarseLocationGranted != null && coarseLocationGranted) {
                TrackingUtils.subscribeEvent(mContext, "PERMISSION_LOCATION_GRANTED");
            } else {
                TrackingUtils.subscribeEvent(mContext, "PERMISSION_LOCATION_DENIED");
            }
        }
    }

    public void showDialogFSI() {
        // Returns early when push notifications are off or once the KEY_DIALOG_FSI preference is
        // true, so the dialog stops appearing once that flag is set.
        if (!CheckPermissions.getInstant().checkEnablePushNotification(mContext)) return;
        if (PreferencesHelper.getInstances().getBooleanSPR("KEY_DIALOG_FSI", false, mContext)) return;

        DialogFsiPermission dialogFsiPermission = DialogFsiPermission.newInstance();
        dialogFsiPermission.show(((MainActivity) mContext).getSupportFragmentManager(), "fragment_fsi");
    }

}
