package com.weather.weatherforecast.weathertimeline.observer.distance;

/**
 * Subject for app-feature changes; UpdateAppFeatures listeners register and unregister here.
 */
public interface ObserverControlAppFeatures {
    // Đăng ký quan sát
    public void registerObserver(UpdateAppFeatures observer);

    // Gỡ bỏ quan sát
    public void removeObserver(UpdateAppFeatures observer);

    // Song song quan sát
    public void notifyObservers();
}
