/*
 * Adapts a WRadarProvider and a layer name into an RxJava ObservableOnSubscribe, so each
 * subscription hands its emitter, with the stored provider and name, to one of two static
 * WRadarProvider methods chosen by mode.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RadarDataSubscriber implements ObservableOnSubscribe {

    public final int mode;
    public final WRadarProvider provider;
    public final String layerName;

    public RadarDataSubscriber(WRadarProvider wRadarProvider, String str, int i) {
        this.mode = i;
        this.provider = wRadarProvider;
        this.layerName = str;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        int i = this.mode;
        String str = this.layerName;
        WRadarProvider wRadarProvider = this.provider;
        // Mode 0 selects emitTropicalPathForecast; every other value, negatives included, falls to
        // emitTropicalTrackHistorical.
        switch (i) {
            case 0:
                WRadarProvider.emitTropicalPathForecast(wRadarProvider, str, observableEmitter);
                return;
            default:
                WRadarProvider.emitTropicalTrackHistorical(wRadarProvider, str, observableEmitter);
                return;
        }
    }
}
