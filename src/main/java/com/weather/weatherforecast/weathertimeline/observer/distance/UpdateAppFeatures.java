package com.weather.weatherforecast.weathertimeline.observer.distance;

/**
 * Listener side of ObserverControlAppFeatures; called when app features change.
 */
public interface UpdateAppFeatures {
    // 1 cách để cập nhật dữ liệu
    public void updateAppFeatures();
}
