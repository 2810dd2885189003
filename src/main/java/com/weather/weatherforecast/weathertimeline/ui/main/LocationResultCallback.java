/*
 * Takes the result of a launched activity and, when its Intent carries extras, asks the presenter
 * to select the page for the address name stored under KEY_ADDRESS_NAME.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class LocationResultCallback implements ActivityResultCallback {

    public final MainActivity activity;

    public LocationResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Intent i = ((ActivityResult) result).getData();
        MainActivity a = activity;
        // A missing presenter, Intent or extras bundle leaves the page unchanged.
        if (a.mPresenter != null && i != null && i.getExtras() != null) {
            a.mPresenter.handleSetCurrentPageFromMyLocation(i.getExtras().getString("KEY_ADDRESS_NAME"));
        }
    }
}
