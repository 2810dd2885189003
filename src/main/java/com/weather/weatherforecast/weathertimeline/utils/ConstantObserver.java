package com.weather.weatherforecast.weathertimeline.utils;

import com.weather.weatherforecast.weathertimeline.observer.distance.ObserverControlAppFeatures;
import com.weather.weatherforecast.weathertimeline.observer.distance.UpdateAppFeatures;
import com.weather.weatherforecast.weathertimeline.observer.icon.ObserverIcon;
import com.weather.weatherforecast.weathertimeline.observer.icon.UpdateIcon;
import com.weather.weatherforecast.weathertimeline.observer.temperature.ObserverControlTemperature;
import com.weather.weatherforecast.weathertimeline.observer.temperature.UpdateTemperature;
import com.weather.weatherforecast.weathertimeline.observer.units.ObserverControlUnit;
import com.weather.weatherforecast.weathertimeline.observer.units.UpdateUnits;
import com.weather.weatherforecast.weathertimeline.observer.windspeed.ObserverControlWindSpeed;
import com.weather.weatherforecast.weathertimeline.observer.windspeed.UpdateWindSpeed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide publishers of setting changes. Presenters register while their view is attached;
 * whoever changes a setting calls notifyObservers on its publisher after saving it.
 */
public class ConstantObserver {

    public static final ObserverControlAppFeatures publisherAppFeature = new AppFeaturePublisher();
    public static final ObserverControlTemperature publisherTemperature = new TemperaturePublisher();
    public static final ObserverControlWindSpeed publisherWindSpeed = new WindSpeedPublisher();
    public static final ObserverControlUnit publisherUnit = new UnitPublisher();
    public static final ObserverIcon publisherIcon = new IconPublisher();

    /**
     * An observer registered twice is told once. The list is copied on change, so an observer may
     * register or remove itself (or another) while being told.
     */
    private abstract static class Publisher<T> {
        private final CopyOnWriteArrayList<T> observers = new CopyOnWriteArrayList<>();

        public void registerObserver(T observer) {
            observers.addIfAbsent(observer);
        }

        public void removeObserver(T observer) {
            observers.remove(observer);
        }

        public void notifyObservers() {
            for (T observer : observers) {
                update(observer);
            }
        }

        abstract void update(T observer);
    }

    private static final class AppFeaturePublisher extends Publisher<UpdateAppFeatures> implements ObserverControlAppFeatures {
        @Override
        void update(UpdateAppFeatures observer) {
            observer.updateAppFeatures();
        }
    }

    private static final class TemperaturePublisher extends Publisher<UpdateTemperature> implements ObserverControlTemperature {
        @Override
        void update(UpdateTemperature observer) {
            observer.updateTemperature();
        }
    }

    private static final class WindSpeedPublisher extends Publisher<UpdateWindSpeed> implements ObserverControlWindSpeed {
        @Override
        void update(UpdateWindSpeed observer) {
            observer.updateWindSpeed();
        }
    }

    private static final class UnitPublisher extends Publisher<UpdateUnits> implements ObserverControlUnit {
        @Override
        void update(UpdateUnits observer) {
            observer.updateUnit();
        }
    }

    private static final class IconPublisher extends Publisher<UpdateIcon> implements ObserverIcon {
        @Override
        void update(UpdateIcon observer) {
            observer.updateIcon();
        }
    }
}
