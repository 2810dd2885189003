/*
 * Routes a permission request result to PermissionCenter, picking the handler from the mode fixed
 * at construction.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int mode;

    public final PermissionCenter permissionCenter;

    public PermissionResultCallback(PermissionCenter permissionCenter, int mode) {
        this.mode = mode;
        this.permissionCenter = permissionCenter;
    }

    @Override
    public final void onActivityResult(Object result) {
        PermissionCenter p = this.permissionCenter;
        switch (mode) {
            case 0:
                // Mode 0 expects the single Boolean that a one-permission request returns. Every
                // other mode expects the Map of per-permission grants that a multiple-permission
                // request returns. A mismatched result type throws ClassCastException.
                PermissionCenter.handleNotificationPermissionResult(p, (Boolean) result);
                break;
            default:
                PermissionCenter.handleLocationPermissionResult(p, (Map) result);
                break;
        }
    }
}
