/*
 * Runnable that, when run, has the fragment's presenter show the radar tile overlay for one
 * animation frame, passing the frame's time window, its cache index and the fragment's isLoaded
 * flag.
 */
package com.weather.weatherforecast.weathertimeline.maps;

public final class OverlayUpdateTask implements Runnable {

    public final RadarFragment fragment;

    public final long timeStart;
    public final long timeEnd;
    public final int indexStart;

    public OverlayUpdateTask(RadarFragment feature, long timeStart, long timeEnd, int indexStart) {
        this.fragment = feature;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.indexStart = indexStart;
    }

    @Override
    public void run() {
        // The frame is skipped when either the presenter or the map is not yet set.
        if (fragment.mPresenter != null && fragment.mGoogleMap != null) {
            // Layer OverLays
            fragment.mPresenter.updateLayerOverlays(fragment.mGoogleMap, timeStart, timeEnd,
                    indexStart, fragment.isLoaded);
        }
    }
}
