/*
 * Callbacks for a vector product response, given category and radar type, or failure.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

public interface WVectorListener {
    void onVectorProductResponse(int category, String radarType);
    void onVectorProductFail();
}
