// Stand-in for Google Maps' Marker (play-services-maps, left off: see README): a marker kept on the stand-in
// GoogleMap until it is removed.
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

public final class Marker {
    private final LatLng position;
    private final Consumer<Marker> onRemove;

    /** Made by GoogleMap.addMarker; onRemove takes it off that map. */
    public Marker(MarkerOptions options, Consumer<Marker> onRemove) {
        this.position = options.position;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
