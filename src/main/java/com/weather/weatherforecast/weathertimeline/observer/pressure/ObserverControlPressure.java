/*
 * Subject side of the pressure observer: registers, removes and notifies UpdatePressure listeners.
 */
package com.weather.weatherforecast.weathertimeline.observer.pressure;

public interface ObserverControlPressure {
    public void registerObserver(UpdatePressure o);

    public void removeObserver(UpdatePressure o);

    public void notifyObservers();
}
