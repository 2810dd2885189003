package com.core.adslib.sdk.openbeta;

/**
 * Told when an app-open show attempt is over, whether an ad appeared or not.
 */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}
