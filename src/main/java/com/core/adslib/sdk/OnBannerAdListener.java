package com.core.adslib.sdk;

/**
 * A single callback for banner state; it receives true only after a load of a collapsible banner.
 */
public interface OnBannerAdListener {
    /**
     * Called with false when the banner closes or fails to load, and after a successful load
     * with whether the banner is collapsible.
     */
    void onAdClose(boolean isCollapsible);
}
