/*
 * Top-level storm response: the storms array becomes a list of StormBean, null if the key is
 * absent.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.storms;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StormTrackModel implements Serializable {

    @SerializedName("storms")
    public List<StormBean> stormBeans;
}
