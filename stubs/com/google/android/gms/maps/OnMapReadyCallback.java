// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps, left off: see README).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
