/*
 * Declares a one-method callback; implementers supply onWatchVideo for callers to invoke.
 */
package com.weather.weatherforecast.weathertimeline.utils;

public interface DialogListener {
    void onWatchVideo();
}
