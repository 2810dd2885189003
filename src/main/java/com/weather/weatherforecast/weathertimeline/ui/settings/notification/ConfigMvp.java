/*
 * View contract for the notification settings screen: the presenter hands it the addresses to
 * show.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface ConfigMvp extends BaseMvpView {
    void setDataForViews(List<Address> listAddress);
}
