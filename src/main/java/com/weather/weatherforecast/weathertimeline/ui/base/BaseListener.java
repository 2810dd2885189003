/*
 * Declares two boolean-returning callbacks; BaseActivity.addListener keeps one implementation.
 */
package com.weather.weatherforecast.weathertimeline.ui.base;

public interface BaseListener {
    boolean onBackFragment();

    boolean toggleMenuNavigation();
}
