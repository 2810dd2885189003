/*
 * Moves a marker from a start position to an end position over two seconds. It reposts itself on a
 * Handler about every 16 ms and eases the progress through an interpolator before the lat/lng
 * interpolation.
 */
package map.marker;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.ui.AnimationUtil;

public final class MarkerAnimationTask implements Runnable {
    public final Handler handler;
    public final LatLng latLngEnd;
    public final AnimationUtil.LatLngInterpolator.Linear latLngInterpolator;
    public final LatLng latLngStart;
    public final Interpolator interpolator;
    public final Marker marker;
    public float progress;
    public final long startTime;

    /**
     * startTimeMs must come from the SystemClock.uptimeMillis clock, because run subtracts it from
     * that clock.
     */
    public MarkerAnimationTask(long startTimeMs, AccelerateDecelerateInterpolator interpolator, Marker marker, AnimationUtil.LatLngInterpolator.Linear latLngInterpolator, LatLng latLngStart, LatLng latLngEnd, Handler handler) {
        this.startTime = startTimeMs;
        this.interpolator = interpolator;
        this.marker = marker;
        this.latLngInterpolator = latLngInterpolator;
        this.latLngStart = latLngStart;
        this.latLngEnd = latLngEnd;
        this.handler = handler;
    }

    @Override
    public final void run() {
        long elapsed = SystemClock.uptimeMillis() - this.startTime;
        // Example: 500 ms elapsed gives progress 0.25, which the accelerate-decelerate curve maps
        // to about 0.146, so the marker is about 15% of the way along.
        this.progress = (float) elapsed / 2000.0f;
        float v = this.interpolator.getInterpolation(this.progress);
        LatLng newPosition = this.latLngInterpolator.interpolate(v, this.latLngStart, this.latLngEnd);
        this.marker.setPosition(newPosition);
        // Reposting stops once progress reaches 1.0, two seconds after startTime.
        if (this.progress < 1.0) {
            this.handler.postDelayed(this, 16L);
        }
    }
}
