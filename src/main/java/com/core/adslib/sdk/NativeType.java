package com.core.adslib.sdk;

/**
 * How a loaded native ad is used: NATIVE_NORMAL is inflated into its container at once; the cache
 * types are only kept (ConstantAds.nativeAd / nativeAd2) for a later screen to inflate.
 */
public enum NativeType {
    NATIVE_NORMAL,
    NATIVE_CACHE_1,
    NATIVE_CACHE_2
}
