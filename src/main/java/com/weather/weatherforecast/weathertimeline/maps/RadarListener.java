/*
 * Callback through which the radar menu reports the layer picked.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import com.weather.weatherforecast.weathertimeline.maps.fields.RadarLayer;

public interface RadarListener {
    void buildMapRadar(RadarLayer layer);
}
