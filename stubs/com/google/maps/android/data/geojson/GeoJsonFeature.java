// Stand-in for android-maps-utils' GeoJsonFeature (left off with play-services-maps: see README): one feature of a
// GeoJSON layer, with its position when its geometry is a Point.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.model.LatLng;

public class GeoJsonFeature {
    final LatLng point;
    GeoJsonPointStyle pointStyle = new GeoJsonPointStyle();

    GeoJsonFeature(LatLng point) {
        this.point = point;
    }

    public void setPointStyle(GeoJsonPointStyle style) {
        pointStyle = style;
    }
}
