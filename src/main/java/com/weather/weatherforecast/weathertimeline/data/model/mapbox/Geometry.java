package com.weather.weatherforecast.weathertimeline.data.model.mapbox;

import java.util.List;

/**
 * The "geometry" object of a MapBox feature. coordinates holds longitude first, then latitude, as
 * GeoJSON orders them; it is null until parsed.
 */
public class Geometry {

    private List<Double> coordinates;

    public List<Double> getCoordinates() {
        return this.coordinates;
    }
}
