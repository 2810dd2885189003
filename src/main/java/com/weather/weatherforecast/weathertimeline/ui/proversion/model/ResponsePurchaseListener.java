/*
 * Callback that hands one filled AppPurchases object to its receiver.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.model;

public interface ResponsePurchaseListener {
    void onResponsePurchase(AppPurchases appPurchases);
}
