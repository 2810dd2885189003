/*
 * A callback for storm markers. WRadarProvider sends track and forecast lists alike through
 * onTropicalPathResponse, and calls onTropicalFail when the current-position request can't be
 * parsed.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormMarker;

import java.util.List;

public interface WTropicalListener {
    void onTropicalPathResponse(List<StormMarker> stormMarkerList);

    void onTropicalFail();
}
