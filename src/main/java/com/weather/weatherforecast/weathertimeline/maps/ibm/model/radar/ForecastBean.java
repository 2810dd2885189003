/*
 * One map layer: its series entries, its bb box and two zoom values.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForecastBean implements Serializable {

    @SerializedName("series")
    public SeriesBean[] series;
    public BbBean bb;
    /**
     * Both zoom values are primitive longs, so absent keys leave 0.
     */
    public long nativeZoom;
    public long maxZoom;
}
