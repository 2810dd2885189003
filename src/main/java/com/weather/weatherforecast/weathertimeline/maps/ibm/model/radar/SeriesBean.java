/*
 * One series entry: a single ts value and an fts array of longs.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar;

import java.io.Serializable;

public class SeriesBean implements Serializable{
    public long ts;
    public long[] fts;
}
