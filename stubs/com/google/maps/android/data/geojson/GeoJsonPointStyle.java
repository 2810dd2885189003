// Stand-in for android-maps-utils' GeoJsonPointStyle (left off with play-services-maps: see README): the icon a
// point feature's marker gets.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.model.BitmapDescriptor;

public class GeoJsonPointStyle {
    BitmapDescriptor icon;

    public void setIcon(BitmapDescriptor bitmap) {
        icon = bitmap;
    }
}
