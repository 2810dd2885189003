/*
 * A lat and lng pair kept as strings, not numbers.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar;

import java.io.Serializable;

public class BrBean implements Serializable{
    public String lat;
    public String lng;
}
