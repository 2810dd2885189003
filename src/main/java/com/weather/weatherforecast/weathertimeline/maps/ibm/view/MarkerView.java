/*
 * Abstract map marker view holding a geographic LatLng and a screen Point, exposed through
 * accessors, while subclasses decide how to show, hide and refresh at a new point.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.view;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public abstract class MarkerView extends View {
    protected LatLng latLng;
    protected Point point;

    private MarkerView(Context context) {
        super(context);
    }

    /**
     * Throws NullPointerException if the constructor received a null LatLng, and lng() does
     * likewise.
     */
    public double lat() {
        return this.latLng.latitude;
    }

    public LatLng latLng() {
        return latLng;
    }

    public double lng() {
        return this.latLng.longitude;
    }

    public Point point() {
        return this.point;
    }

    public MarkerView(Context context, LatLng latLng, Point point) {
        this(context);
        this.latLng = latLng;
        this.point = point;
    }

    public abstract void hide();

    public abstract void refresh(Point point);

    public abstract void show();
}
