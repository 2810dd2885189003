package com.weather.weatherforecast.weathertimeline.ui.base;

import com.weather.weatherforecast.weathertimeline.observer.distance.UpdateAppFeatures;
import com.weather.weatherforecast.weathertimeline.observer.icon.UpdateIcon;
import com.weather.weatherforecast.weathertimeline.observer.temperature.UpdateTemperature;
import com.weather.weatherforecast.weathertimeline.observer.units.UpdateUnits;
import com.weather.weatherforecast.weathertimeline.observer.windspeed.UpdateWindSpeed;

/**
 * Every presenter in the app must either implement this interface or extend BasePresenter
 * indicating the MvpView type that wants to be attached with.
 */
public interface Presenter<V extends MvpView> extends UpdateAppFeatures, UpdateWindSpeed, UpdateTemperature, UpdateUnits, UpdateIcon {

  /**
   * Every presenter also receives the five update callbacks. BasePresenter subscribes to their
   * publishers here and unsubscribes in detachView.
   */
  void attachView(V mvpView);

  void detachView();

}
