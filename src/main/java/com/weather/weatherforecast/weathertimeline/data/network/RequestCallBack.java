/*
 * Callback contract: every request reports success text or failure message, tagged with its
 * RequestApi.
 */
package com.weather.weatherforecast.weathertimeline.data.network;

public interface RequestCallBack {
    void onSuccess(RequestApi requestApi, String result);

    void onFailure(RequestApi requestApi, String message);

}
