package com.core.adslib.sdk.crossads;

/**
 * One promoted app of the cross-promotion config: its id and the images shown for it; storeUrl is
 * the store page a click opens.
 */
public class CrossEntity {
    public int id;
    public String iconUrl;
    public String iconUrlFull;
    public String nativeUrl;
    public String popupUrl;
    public String storeUrl;
}
