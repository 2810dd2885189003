package com.weather.weatherforecast.weathertimeline.observer.icon;

/**
 * Listener side of ObserverIcon; called when icons should be refreshed.
 */
public interface UpdateIcon {
    // 1 cách để cập nhật dữ liệu
    public void updateIcon();
}
