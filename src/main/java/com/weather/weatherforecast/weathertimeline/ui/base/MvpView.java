package com.weather.weatherforecast.weathertimeline.ui.base;

/**
 * Base interface that any class that wants to act as a View in the MVP (Model View Presenter)
 * pattern must implement. Implement a different MvpView interface for every Presenter in order to
 * have a type safe relationship between them.
 */
public interface MvpView {
}
