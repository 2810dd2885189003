// Stand-in for Google Maps' CameraUpdate (play-services-maps, left off: see README): a move to a target and zoom,
// which a test can read back from GoogleMap.getCameraMoves().
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public float getZoom() {
        return zoom;
    }
}
