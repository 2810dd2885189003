/*
 * Top-level lightning response shaped like the fire one, but its products object resolves through
 * LightningProductBean and the "403" key.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.lightning;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LightningModel implements Serializable{

    @SerializedName("detailsUrl")
    public String detailsUrl;
    @SerializedName("featuresUrl")
    public String featuresUrl;
    @SerializedName("products")
    public LightningProductBean productLightningBean;
    @SerializedName("subdomains")
    public String[] subdomains;
}
