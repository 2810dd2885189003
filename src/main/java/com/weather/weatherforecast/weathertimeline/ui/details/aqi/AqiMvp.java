/*
 * View contract that AqiPresenter drives, adding one callback that delivers the AQI detail and the
 * stored units for display.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface AqiMvp extends BaseMvpView {

    void setAqiIndexFroViews(AqiDetail airQuality, AppUnits appUnits);
}
