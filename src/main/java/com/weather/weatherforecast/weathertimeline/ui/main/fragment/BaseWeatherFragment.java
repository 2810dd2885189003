/*
 * Base for weather fragments: view setup and icon refresh do nothing here, and each subclass must
 * supply reloadData.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;

public abstract class BaseWeatherFragment extends BaseFragment implements WeatherMvp {
    @Override
    public void onCreateView() {

    }

    public abstract void reloadData();

    @Override
    public void setIconSet() {
    }
}
