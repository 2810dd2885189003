/*
 * Top-level tropical advisory response: metadata plus the advisoryinfo array as a list of
 * AdvisoryInfoBean, each null if its key is absent.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TropicalModel implements Serializable{

    @SerializedName("metadata")
    public MetadataBean metadataBean;
    @SerializedName("advisoryinfo")
    public List<AdvisoryInfoBean> advisoryInfo;

}
