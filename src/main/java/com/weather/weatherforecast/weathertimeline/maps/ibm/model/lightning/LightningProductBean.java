/*
 * Wraps the lightning detail under the literal key "403"; Gson ignores other keys in products.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.lightning;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LightningProductBean implements Serializable {
    @SerializedName("403")
    public LightningProductDetailBean productDetailBean;
}
