/*
 * A callback for radar frame loading: it gets a parsed RadarTitleModel on success, or a bare error
 * signal.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

import com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar.RadarTitleModel;

public interface WRadarListener {
    void onFrameResponse(RadarTitleModel radarTitleModel);

    void onFrameError();
}
