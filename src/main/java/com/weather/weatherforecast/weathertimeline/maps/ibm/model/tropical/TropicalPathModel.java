/*
 * Same shape as TropicalModel, but advisoryinfo here is read as AdvisoryInfoPathBean, so each
 * advisory brings its projected path.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.tropical;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TropicalPathModel implements Serializable {

    @SerializedName("metadata")
    public MetadataBean metadataBean;
    @SerializedName("advisoryinfo")
    public List<AdvisoryInfoPathBean> advisoryInfo;

}
