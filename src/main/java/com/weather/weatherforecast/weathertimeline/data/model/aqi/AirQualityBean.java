/*
 * Plain serializable holder for one air-quality reading: overall indexes, category and color,
 * dominant pollutant, place, time and per-pollutant entries.
 */
package com.weather.weatherforecast.weathertimeline.data.model.aqi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AirQualityBean implements Serializable {
    public String category;
    public String categoryColor;
    public String dominantPollutant;
    public double overallIndex;
    public String addressName;
    public double overallPlumeLabsIndex;
    public String hazardStatement;
    public long epochDate;
    public String date;
    /**
     * Starts as an empty list, so iteration needs no null check.
     */
    public List<Pollutants> pollutants = new ArrayList<>();
}
