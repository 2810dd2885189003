/*
 * Holds the corners br and tl, both typed BrBean, so each is a lat and lng pair.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.radar;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BbBean implements Serializable {
    @SerializedName("br")
    public BrBean br;
    @SerializedName("tl")
    public BrBean tl;

}
