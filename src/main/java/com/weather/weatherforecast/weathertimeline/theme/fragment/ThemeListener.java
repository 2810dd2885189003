/*
 * Callback that receives the chosen theme item, whatever its type, to apply it.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment;

public interface ThemeListener {
    void applyTheme(Object themeData);
}
