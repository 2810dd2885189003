package com.core.adslib.sdk;

/**
 * Callbacks of a full-screen popup ad shown between two screens. onAdsClose is always delivered,
 * whether an ad was shown or not, so the caller moves on from there; several callers pass a
 * lambda, which is why the other two have empty defaults.
 */
public interface OnAdsPopupListener {
    /**
     * The popup was dismissed, or none was shown (no ad, cooldown, purchase): continue the flow.
     */
    void onAdsClose();

    /**
     * The popup ad made its impression.
     */
    default void onAdOpened() {
    }

    /**
     * No popup ad was ready when one was asked for, so the caller may start loading the next one.
     */
    default void onPreloadIfNeed() {
    }
}
