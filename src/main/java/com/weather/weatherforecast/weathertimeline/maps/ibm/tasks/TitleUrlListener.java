/*
 * A callback that receives the x, y and zoom indices of one tile.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

public interface TitleUrlListener {
    void onGetTileUrl(int x, int y, int zoom);
}
