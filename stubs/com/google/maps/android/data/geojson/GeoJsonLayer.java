// Stand-in for android-maps-utils' GeoJsonLayer (left off with play-services-maps: see README): reads a GeoJSON
// FeatureCollection (or a single Feature) and puts one marker per Point feature on the map, with the feature's
// point style icon. Other geometries are kept as features but not drawn.
package com.google.maps.android.data.geojson;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class GeoJsonLayer {
    private final GoogleMap map;
    private final List<GeoJsonFeature> features = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();

    public GeoJsonLayer(GoogleMap map, JSONObject geoJsonFile) {
        this.map = map;
        JSONArray list = geoJsonFile.optJSONArray("features");
        if (list == null) {
            features.add(feature(geoJsonFile));
            return;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null) {
                features.add(feature(item));
            }
        }
    }

    private static GeoJsonFeature feature(JSONObject item) {
        JSONObject geometry = item.optJSONObject("geometry");
        if (geometry == null || !"Point".equals(geometry.optString("type"))) {
            return new GeoJsonFeature(null);
        }
        // GeoJSON positions are [longitude, latitude].
        JSONArray coordinates = geometry.optJSONArray("coordinates");
        return new GeoJsonFeature(new LatLng(coordinates.optDouble(1), coordinates.optDouble(0)));
    }

    public Iterable<GeoJsonFeature> getFeatures() {
        return features;
    }

    public void addLayerToMap() {
        removeLayerFromMap();
        for (GeoJsonFeature feature : features) {
            if (feature.point != null) {
                markers.add(map.addMarker(new MarkerOptions().position(feature.point).icon(feature.pointStyle.icon)));
            }
        }
    }

    public void removeLayerFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
