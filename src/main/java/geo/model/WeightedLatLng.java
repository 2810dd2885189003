/*
 * Pairs a map coordinate with a weight; both fields are final and are set once in the constructor.
 */
package geo.model;

import com.google.android.gms.maps.model.LatLng;

public final class WeightedLatLng {
    public final LatLng latLng;
    /**
     * Boxed Double, so the weight can be null as well as numeric.
     */
    public final Double weight;

    public WeightedLatLng(LatLng latLng, Double d) {
        this.latLng = latLng;
        this.weight = d;
    }
}
