package com.weather.weatherforecast.weathertimeline.observer.temperature;

/**
 * Listener side of ObserverControlTemperature; called when temperature data changes.
 */
public interface UpdateTemperature {
    // 1 cách để cập nhật dữ liệu
    public void updateTemperature();
}
