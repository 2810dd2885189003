/*
 * Holds shared mutable statics: an app id placeholder, an interstitial unit id and a last-show
 * time.
 */
package com.core.adslib.sdk.openbeta;

public class AdsIdConstants {
    public static long lastTimeShowMaxInterstitialAds = 0;

    public static String Admob_APP_ID = "YOUR_ADMOB_APP_ID";
    public static String Admob_InterAds_Test = "ca-app-pub-3940256099942544/1033173712";
}
