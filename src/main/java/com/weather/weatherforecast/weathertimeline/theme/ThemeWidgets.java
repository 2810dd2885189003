/*
 * Serializable record of a pickable widget: its provider class name, preview drawable and lock
 * flag. ThemeHelper catalogues, caches and pins these records.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import java.io.Serializable;

public class ThemeWidgets implements Serializable {
    public String clazz;
    public int thumbnailWidget;
    public boolean isLockWidget;

    public ThemeWidgets(int thumbnailWidget) {
        this.isLockWidget = false;
        this.thumbnailWidget = thumbnailWidget;
    }

    public ThemeWidgets(String clazz, int thumbnailWidget, boolean isLockWidget) {
        this.clazz = clazz;
        this.thumbnailWidget = thumbnailWidget;
        this.isLockWidget = isLockWidget;
    }
}
