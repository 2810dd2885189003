/*
 * Holds a product's meta block for Gson; the fire and lightning detail types both reuse it, and
 * absent keys leave fields null.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetaBean implements Serializable {
    @SerializedName("animate")
    public String animate;
    @SerializedName("defaultValidity")
    public String defaultValidity;
    @SerializedName("timeMode")
    public String timeMode;
    @SerializedName("properties")
    public String[] properties;
    @SerializedName("pyramid")
    public String[] pyramid;
}
