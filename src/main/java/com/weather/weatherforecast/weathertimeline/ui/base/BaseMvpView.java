/*
 * View contract that BaseActivity implements directly and BaseSubView implements through
 * SubMvpView: loading and alerts, permission requests and their results, and a Context.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

import android.content.Context;

public interface BaseMvpView extends MvpView {

    void showLoading();

    void showLoading(String message);

    void hideLoading();

    void requestPermission(String permission);

    void permissionGranted(String permission);

    void permissionDenied();

    void showAlertDialog(String msg);

    void hideAlertDialog();

    Context getContext();

}
