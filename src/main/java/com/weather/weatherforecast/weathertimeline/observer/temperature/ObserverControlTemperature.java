package com.weather.weatherforecast.weathertimeline.observer.temperature;

/**
 * Subject for temperature changes; UpdateTemperature listeners register and unregister here.
 */
public interface ObserverControlTemperature {
    // Theo dõi bỏ theo dõi để cập nhật
    // Đăng ký quan sát
    public void registerObserver(UpdateTemperature o);

    // Loại bỏ quan sát
    public void removeObserver(UpdateTemperature o);

    // Chương trình quan sát
    public void notifyObservers();
}
