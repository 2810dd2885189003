/*
 * Dexter single-permission listener that routes results by casting target according to kind;
 * BaseActivity.requestPermission builds one with kind 0. Denials are split on isPermanentlyDenied:
 * kind 0 reports only non-permanent denials, and any other kind reports only permanent ones.
 * Rationale callbacks for every kind simply continue the request.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

// Forwards Dexter results: kind 0 targets a BaseActivity, any other kind a BaseFragment.
public final class PermissionResultDispatcher implements PermissionListener {
    public final int kind;
    public final Object target;

    public PermissionResultDispatcher(Object obj, int i) {
        kind = i;
        target = obj;
    }

    /**
     * Example: with kind 0, a denial marked permanently denied returns at once and
     * permissionDenied is not called; with kind 1 the same denial does reach the fragment.
     */
    public final void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        switch (kind) {
            case 0:
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    return;
                }
                // Casting requires the target to match its kind; a mismatched target throws
                // ClassCastException here.
                BaseActivity baseActivity = (BaseActivity) target;
                baseActivity.permissionDenied();
                return;
            default:
                if (permissionDeniedResponse.isPermanentlyDenied()) {
                    ((BaseFragment) target).permissionDenied();
                    return;
                }
                return;
        }
    }

    public final void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        switch (kind) {
            case 0:
                ((BaseActivity) target).permissionGranted(permissionGrantedResponse.getPermissionName());
                return;
            default:
                ((BaseFragment) target).permissionGranted(permissionGrantedResponse.getPermissionName());
                return;
        }
    }

    public final void onPermissionRationaleShouldBeShown(
            PermissionRequest permissionRequest, PermissionToken permissionToken) {
        switch (kind) {
            case 0:
                // Continuing the request lets Dexter go on to the system prompt without any
                // rationale shown first.
                permissionToken.continuePermissionRequest();
                return;
            default:
                permissionToken.continuePermissionRequest();
                return;
        }
    }
}
