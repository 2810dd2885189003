/*
 * Lifecycle and teardown calls a host forwards to an embedded view, plus a parent-view link.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

public interface SubMvpView extends BaseMvpView {
    void onCreate();

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

    void finish();

    void attachParentMvpView(MvpView baseMvpView);
}
