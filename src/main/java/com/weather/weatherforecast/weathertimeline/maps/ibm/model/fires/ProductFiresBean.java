/*
 * Wraps the detail found under the literal key "603" of the products object.
 */
package com.weather.weatherforecast.weathertimeline.maps.ibm.model.fires;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductFiresBean implements Serializable {

    @SerializedName("603")
    public ProductDetailBean productDetailBean;
}
