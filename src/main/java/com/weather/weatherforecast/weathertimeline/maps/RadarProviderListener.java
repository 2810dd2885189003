/*
 * Carries one presenter and map into the radar provider's callbacks, so storm and lightning
 * replies are drawn on that map. Failures only hide the loading indicator when a view is attached;
 * a storm list goes to displayStormMarkers and vector data is treated as lightning GeoJSON.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import com.google.android.gms.maps.GoogleMap;
import com.weather.weatherforecast.weathertimeline.maps.ibm.marker.MarkerType;
import com.weather.weatherforecast.weathertimeline.maps.ibm.tasks.WTropicalListener;
import com.weather.weatherforecast.weathertimeline.maps.ibm.tasks.WVectorListener;

import java.util.List;

public final class RadarProviderListener implements WVectorListener, WTropicalListener {

    public final RadarPresenter presenter;
    public final GoogleMap map;

    public RadarProviderListener(RadarPresenter presenter, GoogleMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    @Override public void onTropicalFail() {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().hideLoading();
        }
    }

    /**
     * The raw list is handed on unchecked; displayStormMarkers reads its elements as StormMarker
     * objects.
     */
    @Override public void onTropicalPathResponse(List data) {
        presenter.displayStormMarkers(map, data);
    }

    @Override public void onVectorProductFail() {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().hideLoading();
        }
    }

    @Override public void onVectorProductResponse(int requestCode, String rawData) {
        presenter.retrieveDataPointForMap(map, rawData, MarkerType.LIGHTNING);
    }
}
