package com.weather.weatherforecast.weathertimeline.observer.windspeed;

/**
 * Subject for wind speed changes; UpdateWindSpeed listeners register and unregister here.
 */
public interface ObserverControlWindSpeed {
    // Theo dõi bỏ theo dõi để cập nhật
    // Đăng ký quan sát
    public void registerObserver(UpdateWindSpeed observer);

    // Xóa quan sát
    public void removeObserver(UpdateWindSpeed observer);

    // Chương trình quan sát
    public void notifyObservers();
}
