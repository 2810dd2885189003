/*
 * Forwards permission results, swipe-to-refresh and app-update lookups to MainActivity's static
 * handlers, with the type choosing which permission handler gets an activity result.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

import java.util.Map;

public final class MainActivityCallbacks implements OnSuccessListener, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int type;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 1 expects the single Boolean of a one-permission request. Every other type casts
        // the result to a Map of permission names to grants, so pairing the wrong type with a
        // launcher throws ClassCastException.
        switch (this.type) {
            case 1:
                MainActivity.handleNotificationPermission(this.activity, (Boolean) obj);
                return;
            default:
                MainActivity.handlePermissionsResult(this.activity, (Map) obj);
                return;
        }
    }

    @Override
    public final void onRefresh() {
        MainActivity.refreshOnSwipe(this.activity);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast assumes this listener was attached to a task that yields AppUpdateInfo.
        MainActivity.handleAppUpdateInfo(this.activity, (AppUpdateInfo) obj);
    }
}
