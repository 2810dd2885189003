/*
 * RxJava Consumer that casts each received item to a List and passes it, with the stored provider,
 * to one of two static WRadarProvider dispatch methods chosen by mode.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RadarListConsumer implements Consumer {
    public final int mode;
    public final WRadarProvider provider;

    public RadarListConsumer(WRadarProvider wRadarProvider, int i) {
        this.mode = i;
        this.provider = wRadarProvider;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        WRadarProvider wRadarProvider = this.provider;
        // Mode 0 goes to dispatchTrackMarkers and any other mode to dispatchForecastMarkers; an
        // item that is not a List fails the cast with ClassCastException.
        switch (i) {
            case 0:
                WRadarProvider.dispatchTrackMarkers(wRadarProvider, (List) obj);
                return;
            default:
                WRadarProvider.dispatchForecastMarkers(wRadarProvider, (List) obj);
                return;
        }
    }
}
