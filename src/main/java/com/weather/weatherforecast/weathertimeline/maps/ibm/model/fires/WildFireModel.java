/*
 * Top-level fire response: two URL strings, subdomain strings, and the products object, which Gson
 * reaches through ProductFiresBean down to MetaBean and times.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WildFireModel implements Serializable{
    @SerializedName("detailsUrl")
    public String detailsUrl;
    @SerializedName("featuresUrl")
    public String featuresUrl;
    @SerializedName("products")
    public ProductFiresBean productFiresBean;
    @SerializedName("subdomains")
    public String[] subdomains;
}
