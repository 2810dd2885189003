/*
 * Static facade over shared ad-display state: it keeps two click flags of its own and reads or
 * writes AppOpenManager's showing flags and last-show time. Callers use it to ask whether any ad
 * is on screen. All values are static and process-wide, so they persist until a setter changes
 * them.
 */
package com.core.adslib.sdk.openbeta;

public class AppOpenConfig {

    private static boolean isAppOpenClick = false;
    private static boolean isAdNativeClick = false;

    public static boolean isIsAppOpenClick() {
        return isAppOpenClick;
    }

    public static void setIsAppOpenClick(boolean isAppOpenClick) {
        AppOpenConfig.isAppOpenClick = isAppOpenClick;
    }


    public static boolean isIsAdNativeClick() {
        return isAdNativeClick;
    }

    public static void setAdNativeClick(boolean adNativeClick) {
        AppOpenConfig.isAdNativeClick = adNativeClick;
    }

    public static void setIsAppOpenShowed(boolean isShows){
        AppOpenManager.isAppOpenShowed = isShows;
    }
    public static boolean isAppOpenShowing(){
        return AppOpenManager.isAppOpenShowed;
    }
    public static void setIsIntertialAdsShowing(boolean isShows){
        AppOpenManager.isIntertialSplashShowing = isShows;
    }

    public static void setLastTimeShowAds(long lastTimeShowAd){
         AppOpenManager.lastTimeShowAds = lastTimeShowAd;
    }

    /**
     * True if either the app-open flag is set or AppOpenManager reports an interstitial on screen.
     */
    public static boolean isAdShowing(){
        return isAppOpenShowing() || AppOpenManager.isInterstitialAdsShowing();
    }

    public static boolean isInterstitialSplashShowing(){
        return AppOpenManager.isIntertialSplashShowing;
    }

    public static long getLastTimeShowAds(){
        return  AppOpenManager.getLastTimeShowAds();
    }
}
