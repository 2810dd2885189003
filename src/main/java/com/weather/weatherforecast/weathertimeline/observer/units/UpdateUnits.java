package com.weather.weatherforecast.weathertimeline.observer.units;

/**
 * Listener side of ObserverControlUnit; called when display units change.
 */
public interface UpdateUnits {
    // 1 cách để cập nhật dữ liệu
    public void updateUnit();
}
