/*
 * Plain holder for one map marker: its title, position, icon type and an optional StormMarker.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.marker;

import com.google.android.gms.maps.model.LatLng;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms.StormMarker;

public class MarkerModel {
    public String title;
    public LatLng latLng;
    public MarkerType markerType;
    public StormMarker stormMarker;
}
