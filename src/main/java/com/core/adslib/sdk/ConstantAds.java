package com.core.adslib.sdk;

import com.facebook.ads.NativeAd;

/**
 * Process-wide ad state shared between screens.
 */
public class ConstantAds {
    /**
     * Audience Network native ads loaded with NativeType.NATIVE_CACHE_1 / NATIVE_CACHE_2, kept for a
     * later screen to inflate.
     */
    public static NativeAd nativeAd;
    public static NativeAd nativeAd2;

    /**
     * Popup ads opened on leaving the radar screen in this process; AdManager stops showing them
     * there once the remote limit is reached.
     */
    public static int countRadar = 0;

    /**
     * When the current session started (set by the splash).
     */
    public static long lastTimeSessionStartApp = 0;

    /**
     * Destroys the cached native ads and empties both slots.
     */
    public static void destroyAds() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
            nativeAd2 = null;
        }
    }
}
