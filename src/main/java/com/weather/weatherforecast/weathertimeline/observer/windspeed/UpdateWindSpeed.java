package com.weather.weatherforecast.weathertimeline.observer.windspeed;

/**
 * Listener side of ObserverControlWindSpeed; called when wind speed data changes.
 */
public interface UpdateWindSpeed {
    // 1 cách để cập nhật dữ liệu
    public void updateWindSpeed();
}
