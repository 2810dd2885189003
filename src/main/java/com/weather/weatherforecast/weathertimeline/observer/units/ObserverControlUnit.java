package com.weather.weatherforecast.weathertimeline.observer.units;

/**
 * Subject for unit changes; UpdateUnits listeners register and unregister here.
 */
public interface ObserverControlUnit {
    // Theo dõi bỏ theo dõi để cập nhật
    // Đăng ký quan sát
    public void registerObserver(UpdateUnits observer);

    // Xóa quan sát
    public void removeObserver(UpdateUnits observer);

    // Chương trình quan sát
    public void notifyObservers();
}
