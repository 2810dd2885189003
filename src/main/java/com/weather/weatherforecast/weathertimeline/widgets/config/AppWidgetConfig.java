/*
 * Holds one widget's settings: background transparency, whether the date is shown, the icon pack,
 * a location text and whether the location is detected automatically. Fields are public and also
 * reachable through getters and setters. A new instance starts with zero alpha, both flags off and
 * a null location.
 */
package com.weather.weatherforecast.weathertimeline.widgets.config;

public class AppWidgetConfig {
    public int alpha = 0;
    public boolean isShowDate = false;
    public int iconPack = 0;
    public String location;
    public boolean isDetectLocation = false;

    public AppWidgetConfig() {
    }

    public boolean isShowDate() {
        return isShowDate;
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }

    public int getIconPack() {
        return iconPack;
    }

    public void setIconPack(int iconPack) {
        this.iconPack = iconPack;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public boolean isDetectLocation() {
        return isDetectLocation;
    }

    public void setDetectLocation(boolean detectLocation) {
        isDetectLocation = detectLocation;
    }
}
