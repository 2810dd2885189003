/*
 * Listener callback that an ObserverControlPressure subject calls to refresh pressure data.
 */
package com.weather.weatherforecast.weathertimeline.observer.pressure;

public interface UpdatePressure {
    public void updatePressure();
}
