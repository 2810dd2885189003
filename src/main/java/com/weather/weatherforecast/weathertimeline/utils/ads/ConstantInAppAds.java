/*
 * Process-wide static unlock flags, one per gated feature plus a premium flag. All start false,
 * and destroyAds resets them.
 */
package com.weather.weatherforecast.weathertimeline.utils.ads;

public class ConstantInAppAds {
    public static boolean isUnLockAqiIndex = false;
    public static boolean isUnlockPremium = false;
    public static boolean isUnlockHourly = false;
    public static boolean isUnlockDaily = false;
    public static boolean isUnlockDetail = false;
    public static boolean isUnlockWind = false;
    public static boolean isUnlockRadar = false;
    public static boolean isUnlockHistorical = false;

    /**
     * Sets each feature flag back to false but leaves isUnlockPremium unchanged, so premium state
     * survives this reset.
     */
    public static void destroyAds() {
        isUnLockAqiIndex = false;
        isUnlockHourly = false;
        isUnlockDaily = false;
        isUnlockDetail = false;
        isUnlockWind = false;
        isUnlockRadar = false;
        isUnlockHistorical = false;
    }
}
