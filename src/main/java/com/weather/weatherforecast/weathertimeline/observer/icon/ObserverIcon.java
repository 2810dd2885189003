package com.weather.weatherforecast.weathertimeline.observer.icon;

/**
 * Subject for weather icon changes; UpdateIcon listeners register and unregister here.
 */
public interface ObserverIcon {
    // Theo dõi bỏ theo dõi để cập nhật
    // Đăng ký quan sát
    public void registerObserver(UpdateIcon observer);

    // Xóa quan sát

    public void removeObserver(UpdateIcon observer);

    // Chương trình quan sát
    public void notifyObservers();
}
