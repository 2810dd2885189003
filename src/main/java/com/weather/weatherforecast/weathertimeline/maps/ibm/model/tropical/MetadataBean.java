/*
 * Holds the response metadata shared by TropicalModel and TropicalPathModel. status_code and
 * expire_time_gmt are floats that read 0 when absent; the other fields are strings left null.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MetadataBean implements Serializable {

    @SerializedName("expire_time_gmt")
    public float expire_time_gmt;
    @SerializedName("language")
    public String language;
    @SerializedName("nautical")
    public String nautical;
    @SerializedName("status_code")
    public float status_code;
    @SerializedName("transaction_id")
    public String transaction_id;
    @SerializedName("units")
    public String units;
    @SerializedName("version")
    public String version;
}
