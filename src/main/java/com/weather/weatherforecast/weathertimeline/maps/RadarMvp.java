/*
 * View contract the radar presenter drives, on top of the base view calls.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface RadarMvp extends BaseMvpView {

    void setDataForRadarMap(Address address, AppUnits units);

    /**
     * RadarFragment treats the string as a layer id and converts it with WUtils.getWLayerType.
     */
    void setRadarModelForMap(RadarTitleModel radarModel, String layerType);
}
