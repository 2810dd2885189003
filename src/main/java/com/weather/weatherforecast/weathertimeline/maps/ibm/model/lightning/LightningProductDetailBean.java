/*
 * Same shape as the fire detail type, meta plus time strings, and it imports MetaBean from the
 * fires package instead of declaring its own.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.lightning;

import com.google.gson.annotations.SerializedName;
import com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires.MetaBean;

import java.io.Serializable;
import java.util.List;

public class LightningProductDetailBean implements Serializable {
    @SerializedName("meta")
    public MetaBean meta;
    @SerializedName("time")
    public List<String> times;

}
