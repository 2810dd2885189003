package com.core.adslib.sdk.crossads;

/**
 * Outcome of a cross-promotion config request.
 */
public interface CrossListenner {
    void onSuccess(CrossRespose crossRespose);

    void onError(String error);
}
