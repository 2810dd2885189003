/*
 * Pairs a meta block with the product's list of time strings, read from the JSON keys meta and
 * time.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDetailBean implements Serializable {
    @SerializedName("meta")
    public MetaBean meta;
    @SerializedName("time")
    public List<String> times;

}
