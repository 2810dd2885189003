/*
 * Callbacks the presenter uses to drive the my-location screen: list contents with units, the
 * switch state, refusal to turn the current location off, and removal of a single row.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

import java.util.List;

public interface MyLocationMvp extends BaseMvpView  {
    void setListAddressForViews(List<Address> list, AppUnits appUnits);

    void setCheckCurrentLocation(boolean result);

    void shouldKeepCurrentLocation(boolean isKeep);

    void notifyItemRemoveAdapter(int position);
}
