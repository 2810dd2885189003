/*
 * Central accessor for ad configuration. A static isAdsTest switch decides, in nearly every
 * getter, between fixed values used while testing and values read from LoggerSync or from the
 * UserAppInfo cached by PrefsManager. Other helpers keep small 1/0 flags in PrefsManager, build
 * AdRequest objects, and cap ad clicks per time window. The click cap runs as a cycle:
 * updateClickAds calls checkTimeResetIfNeed, which clears the stored count once the reset window
 * has passed or the server day string has changed. It then raises the count until it reaches
 * getCount_click_ads, and isCheckCountClickAvaiable reports whether the cap still allows clicks.
 * All state lives in statics or preferences, so it is shared across the whole process.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import util.StringFormatter;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.PrefsManager;
import com.core.support.baselib.UserAppInfo;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 是否测试ID广告
 */

public class AdsTestUtils {
    /**
     * Defaults to true, so every getter that checks it returns its fixed test value until
     * setIsAdsTest(false) runs; nothing is cached, so switching it changes the very next read.
     */
    private  static boolean isAdsTest = true;

    /**
     * Returns the comma list of country codes where ads are withheld: empty in test mode,
     * otherwise the stored listcountry when the cached app info has one, else the built-in
     * default; any exception while reading keeps the default.
     */
    private static String NATIVE_COUNTRY_CODES(Context context) {
       if (isAdsTest){
           return "";
       }
        String not_show = "VN, VI";
        try{
            if ( PrefsManager.getInstance(context).getUapps() != null && PrefsManager.getInstance(context).getUapps().getListcountry() != null){
                not_show = PrefsManager.getInstance(context).getUapps().getListcountry();
            }
        }catch (Exception e){
        }
        return not_show;
    }

    public static boolean isAppOpenFromNotification() {
        return isNotification;
    }

    public static void setAppOpenFromNotification(boolean appOpenFromNotification) {
        isNotification = appOpenFromNotification;
    }

    /**
     * Process-wide flag written only through setAppOpenFromNotification, so it stays set until a
     * caller clears it.
     */
    private static boolean isNotification = false;

    /**
     * Uppercase two-letter codes; isNetworkCountryInEU uppercases the network ISO before matching,
     * so case in the reported value does not matter.
     */
    private static final List<String> EU_COUNTRY_CODES = Arrays.asList(
        "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GR", "HR",
            "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE",
            "SI", "SK", "GB");


    /**
     * Uses the network country reported by TelephonyManager; a value such as "de" is uppercased to
     * "DE" and found in the list.
     */
    public static boolean isNetworkCountryInEU(Context context) {
        final TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String networkCountryIso = tm.getNetworkCountryIso();
        return EU_COUNTRY_CODES.contains(networkCountryIso.toUpperCase());
    }
    /**
     * With the default list "VN, VI" and a network ISO of "vi", the split gives "VN" and " VI";
     * trimming the second gives "VI", which equals the uppercased ISO, so the result is true.
     */
    public static boolean isCountryNotShowAd(Context context) {
        final TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkCountryIso = tm.getNetworkCountryIso();
        String listCountryNotShow = NATIVE_COUNTRY_CODES(context);
        // Matching is by exact code over the comma list. An empty ISO string matches no entry,
        // and the empty list returned in test mode matches nothing.
        String iso = networkCountryIso.toUpperCase();
        for (String code : listCountryNotShow.split(",")) {
            if (!iso.isEmpty() && code.trim().equals(iso)) return true;
        }
        return false;
    }

    /**
     * bat tat check click
     */
    private static long timeClick;
    /**
     * True while the stored click count is below the cap from getCount_click_ads; in test mode the
     * cap is 5, so stored counts 0 to 4 allow more and 5 does not. A null context gives false.
     */
    public static boolean isCheckCountClickAvaiable(Context context) {
        if (context == null){
            return false;
        }

        return getCountClickLocal(context) < getCount_click_ads(context);
    }
    public static boolean isIsAdsTest() {
        return isAdsTest;
    }

    public static void setIsAdsTest(boolean isAdsTest) {
        AdsTestUtils.isAdsTest = isAdsTest;
    }


    /**
     * Show-type 1 or 3 enables the splash interstitial and 2 or 3 enables the open-beta ad, so 3
     * enables both; test mode returns 3. The context comes from the global AppContext rather than
     * a parameter.
     */
    public static boolean getAllCaseShowInterSplash(){
        return (getShowFullOpenType(AppContext.get().getContext()) == 1) || (getShowFullOpenType(AppContext.get().getContext()) == 3);
    }
    public static boolean getAllCaseShowOpenBeta(){
        return (getShowFullOpenType(AppContext.get().getContext()) == 2) || (getShowFullOpenType(AppContext.get().getContext()) == 3);
    }

    /**
     * Both overloads log only in test mode, so with isAdsTest false they print nothing.
     */
    public static void logs(String name , String keyValue){
        if (isAdsTest){
            Log.e(name,keyValue);
        }
    }
    public static void logs(String keyValue){
        if (isAdsTest){
            Log.e("AdsUtils",keyValue);
        }
    }




    /**
     * Outside test mode, consent is forced only when cached app info exists with a non-null pack
     * id and its isservices value is 1; missing info gives false.
     */
    public static boolean isForceShowConsent(Context context_){
        if (isAdsTest) return true ;
        UserAppInfo userAppInfo = PrefsManager.getInstance(context_).getUapps();
        if(userAppInfo==null||userAppInfo.getPackId()==null){
            return false;
        }
        else if (userAppInfo.getIsservices() == 1){
            return true;
        }
        return false;
    }

    /**
     * Returns the raw isservices value (the field isForceShowConsent compares with 1), 2 when no
     * app info with a pack id is cached, and 0 in test mode.
     */
    public static int checkCountShowLanguageNews(Context context) {
        if (isAdsTest){
            return 0;
        }
        UserAppInfo userAppInfo = PrefsManager.getInstance(context).getUapps();
        if (userAppInfo != null && userAppInfo.getPackId() != null){
            return userAppInfo.getIsservices();
        }
        return 2;
    }



    /**
     * Admob
     */
    public static String[] getAdmobAppOpenBeta(Context context){
        // Like the other unit-id array getters below, test mode returns a one-element array with a
        // fixed id, while otherwise the array comes from LoggerSync unchanged.
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/9257395921"};
        }
        return LoggerSync.getAdmobAppOpenBeta(context);
    }


    /**
     * Falls back to "T" when no app info is cached, its value is null, or reading throws.
     */
    public static String getAdmob_fil(Context context) {
        try {
            UserAppInfo userAppInfo = PrefsManager.getInstance(context).getUapps();
            if (userAppInfo != null && userAppInfo.getAdmob_fil() != null) {
                return userAppInfo.getAdmob_fil();
            }
        }catch (Exception ignored){}
        return "T";
    }

    public static void setUserConsent(Context context_, boolean isUserConsent) {
        // Stored as int 1/0; checkUserConsent reads it back with default 0, so consent counts as
        // absent until this is called with true.
        PrefsManager.getInstance(context_).storeInt("CheckUserConsent", isUserConsent? 1:0);
    }

    public static boolean checkUserConsent(Context context_ ){
        if(PrefsManager.getInstance(context_).getIntData("CheckUserConsent",0)==1) {
            return true;
        }
        return false;
    }

    public static void setRateAppDisable(Context context_, boolean isDisableRate) {
        PrefsManager.getInstance(context_).storeInt("RateAppDisable", isDisableRate? 1:0);
    }
    public static boolean isRateAppDisable(Context context_ ){
        if(PrefsManager.getInstance(context_).getIntData("RateAppDisable",0)==1) {
            return true;
        }
        return false;
    }

    /**
     * Reads the flag written by setRemoteRewardAppOpen; an absent key counts as off.
     */
    public static boolean isShowRewardAppOpen(Context context) {
        if(PrefsManager.getInstance(context).getIntData("remote_reward_app_open",0)==1) {
            return true;
        }
        return false;
    }

    public static void setRemoteRewardAppOpen(Context context_, boolean isShow) {
        PrefsManager.getInstance(context_).storeInt("remote_reward_app_open", isShow? 1:0);
    }

    /**
     * Same 1/0 pattern as the reward flag, under its own key, off until set.
     */
    public static boolean isShowBannerCollapsible(Context context) {
        return PrefsManager.getInstance(context).getIntData("remote_banner_collapsible",0)==1;
    }

    public static void setRemoteBannerCollapsible(Context context, boolean isShow) {
        PrefsManager.getInstance(context).storeInt("remote_banner_collapsible", isShow? 1:0);
    }

    public static String getRewardInterstitialAds(Context context){
        if (isAdsTest){
            return "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
        }
        // Takes index 0 of the LoggerSync array, so outside test mode that array must hold at
        // least one id; the test-mode value is a literal placeholder.
        return LoggerSync.getAdmob_new12(context)[0];
    }

    public static String getRewardAdsId(Context context){
        if (isAdsTest){
            return "ca-app-pub-3940256099942544/5224354917";
        }
        // Also takes index 0 of its LoggerSync array, with the same non-empty requirement.
        return LoggerSync.getAdmob_reward10(context)[0];
    }

    public static String[] getPopInAppExitAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/8691691433"};
        }
        return LoggerSync.getAdmob_popup_exit9(context);
    }
    public static String[] getPopInAppDetailAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/8691691433"};
        }
        return LoggerSync.getAdmob_popup_detail11(context);
    }

    public static String[] getPopInAppPageAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_page13(context);
    }
    public static String[] getBannerOtherAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getadmob_banner_other1(context);
    }

    public static String[] getBannerHomeAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getAdmob_banner_home0(context);
    }

    public static String[] getBannerExitAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/6300978111"};
        }
        return LoggerSync.getAdmob_banner_exit2(context);
    }

    public static String[] getNativeExitAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_setting5(context);
    }

    public static String[] getNativeTopHomeAds(Context context) {
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/2247696110"};
        }
        return LoggerSync.getAdmob_native_tophome3(context);
    }

    public static String[] getNativeBottomHomeAds(Context context) {
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/2247696110"};
        }
        return LoggerSync.getAdmob_native_bottomhome4(context);
    }

    public static String[] getNativeOtherAds(Context context) {
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/1044960115"};
        }
        return LoggerSync.getAdmob_native_other6(context);
    }

    public static String[] getPopInAppAds(Context context){
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/1033173712"};
        }
        return LoggerSync.getAdmob_popup_inapp8(context);
    }

    public static String[] getPopOpenAds(Context context) {
        if (isAdsTest){
            return new String[]{"ca-app-pub-3940256099942544/3419835294"};
        }
        return LoggerSync.getAdmob_popup_openapp7(context);
    }




    /**
     * Test mode uses fixed delays (3000 here, 700 for the splash delay, 5 for getAdstime_delay);
     * otherwise LoggerSync supplies each value.
     */
    public static long getAdsshow_delay(Context context) {
        if (isAdsTest){
            return 3000L;
        }
        return LoggerSync.getAdsshow_delay(context);
    }

    public static long getAdssplash_delay(Context context) {
        if (isAdsTest){
            return 700L;
        }
        return LoggerSync.getAdssplash_delay(context);
    }

    public static int getAdstime_delay(Context context) {
        if (isAdsTest){
            return 5;
        }
        return LoggerSync.getAdstime_delay(context);
    }

    /**
     * Test mode always reports no purchase; setInAppPurchase still writes through to LoggerSync,
     * so a stored purchase only shows once test mode is off.
     */
    public static boolean isInAppPurchase(Context context) {
        if (isAdsTest){
            return false;
        }
        return LoggerSync.getInAppPurchase(context);
    }

    public static void setInAppPurchase(Context context,boolean isInAppPurchase){
        LoggerSync.setInAppPurchase(context, isInAppPurchase);
    }
    /**
     * Hashes the device ANDROID_ID with md5 and uppercases the hex, giving the one-element id list
     * that the request builders pass to setTestDeviceIds in test mode.
     */
    public static List<String> getTestDevice(Context context) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Collections.singletonList(md5(deviceId).toUpperCase());
    }

    /**
     * Returns the lowercase hex of the MD5 digest, 32 characters for its 16 bytes, or an empty
     * string if the algorithm is unavailable.
     */
    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints "ff"
                // rather than "ffffffff"; a byte of 10 gives "a", which the loop pads to "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            logs("NoSuchAlgorithmException", e.getMessage());
        }
        return "";
    }

    public static AdRequest getDefaultBannerAdRequest(Context context){
        if (isAdsTest){
            // The request configuration is global to MobileAds, so once set in test mode it
            // applies to every later request, not only this banner.
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(AdsTestUtils.getTestDevice(context)).build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        // Passes extras built from "collapsible" and "bottom" to the AdMob adapter through network
        // extras; getDefaultAdRequest sends an empty bundle instead.
        Bundle extras = StringFormatter.bundleOf("collapsible", "bottom");
        AdRequest adRequest = (new AdRequest.Builder())
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        return adRequest;
    }

    public static AdRequest getDefaultAdRequest(Context context){
        if (isAdsTest){
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(AdsTestUtils.getTestDevice(context)).build();
            MobileAds.setRequestConfiguration(requestConfiguration);
        }
        Bundle extras = new Bundle();
        AdRequest adRequest = (new AdRequest.Builder())
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        return adRequest;
    }

    /**
     * Test mode returns 12; otherwise 20 unless the cached app info has a positive splash_delay,
     * so zero or negative stored values fall back to 20.
     */
    public static int getSplash_delay(Context context) {
        if (isAdsTest){
            return 12;
        }

        int splash_delay = 20;
        if(PrefsManager.getInstance(context).getUapps()!=null&&PrefsManager.getInstance(context).getUapps().getSplash_delay()>0){
            splash_delay = PrefsManager.getInstance(context).getUapps().getSplash_delay();
        }
        return splash_delay;
    }

    /**
     * This and the count getters that follow return 1 in test mode and otherwise read LoggerSync.
     */
    public static int getCount_detail(Context context) {
        if (isAdsTest){
            return 1;
        }
        return LoggerSync.getRm_count_show_popup_detail(context);
    }

    public static int getCount_radar(Context context) {
        if (isAdsTest){
            return 1;
        }
        return LoggerSync.getRm_count_show_popup_radar(context);
    }

    public static int getCount_Search(Context context) {
        if (isAdsTest){
            return 1;
        }
        return LoggerSync.getRm_count_show_popup_search(context);
    }

    public static int getCount_editor(Context context) {
        if (isAdsTest){
            return  1;
        }
        return LoggerSync.getCount_editor(context);
    }

    public static int getCount_discard(Context context) {
        if (isAdsTest){
            return  1;
        }
        return LoggerSync.getCount_discard(context);
    }

    /**
     * Backing storage for the click cap: the count here, then the server day string when the cycle
     * began, then the last reset time in epoch milliseconds.
     */
    private static void setCountClickLocal(Context context, int value) {
        PrefsManager.getInstance(context).storeInt("count_click_local", value);
    }

    private static int getCountClickLocal(Context context) {
        return  PrefsManager.getInstance(context).getIntData("count_click_local", 0);
    }

    private static void setTimeLocalString(Context context, String value) {
        PrefsManager.getInstance(context).storeString("time_server_local", value);
    }

    /**
     * Defaults to a fixed day string that differs from the test-mode server day, so in test mode
     * the first checkTimeResetIfNeed call always resets.
     */
    private static String getTimeLocalString(Context context) {
        return  PrefsManager.getInstance(context).getStringData("time_server_local", "20200101");
    }

    private static void setTimeResetClickLocal(Context context, long value) {
        PrefsManager.getInstance(context).storeLong("time_reset_click_local", value);
    }

    private static long getTimeResetClickLocal(Context context) {
        // Default 0 makes the first window check see the full current epoch time, so the first
        // check always resets.
        return  PrefsManager.getInstance(context).getLongData("time_reset_click_local", 0);
    }

    /**
     * Also stamps timeClick, which updateClickAds uses to ignore clicks arriving within 2.5 s of
     * the previous check.
     */
    public static void checkTimeResetIfNeed(Context context) {
        timeClick = System.currentTimeMillis();
        // Milliseconds past the end of the reset window, whose length is given in minutes; with
        // the test value 10, a reset stored 11 minutes ago gives 660000 - 600000 = 60000 > 0, so
        // the count is cleared.
        long time_long = timeClick - getTimeResetClickLocal(context) - (getTime_reset_click_ads(context) * 60 * 1000);
        String time_new = getTime_server_current(context);
        String time_old = getTimeLocalString(context);
        // isNewDay is true when the stored day string equals the current server day, so !isNewDay
        // means the day has changed.
        boolean isNewDay = time_new.contentEquals(time_old);
        if (time_long > 0  || !isNewDay) {
            // Clears the count and restarts both the time window and the stored day, so the next
            // cycle is measured from now.
            setTimeResetClickLocal(context, System.currentTimeMillis());
            setCountClickLocal(context, 0);
            setTimeLocalString(context, getTime_server_current(context));
            logs("checkTimeResetIfNeed");
        }
    }

    public static void updateClickAds(Context context) {
        // Clicks less than (1000 * 5) / 2 = 2500 ms after the last check are ignored; timeClick
        // starts at 0, so the first click in a process always passes.
        if((System.currentTimeMillis() - timeClick > (1000 * 5) / 2) && context != null) {
            checkTimeResetIfNeed(context);
            int countClick = getCountClickLocal(context);
            logs("onAdClicked", " >> " + countClick);
            // At the cap the count stays unchanged and the window restarts from now, so each
            // further capped click moves the reset later; below the cap the count rises by one.
            if (countClick >= getCount_click_ads(context)) {
                setTimeResetClickLocal(context, System.currentTimeMillis());
                setTimeLocalString(context, getTime_server_current(context));
            } else {
                countClick++;
                setCountClickLocal(context, countClick);
            }
        }
    }


    /**
     * Test mode enables all fifteen flags with 1s; otherwise the array comes from LoggerSync.
     */
    public static int[] getFlagAds(Context context){
        if (isAdsTest){
            return new int[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
        }
        return LoggerSync.getFlag_ads_10(context);
    }

    public static int getCount_click_ads(Context context) {
        if (isAdsTest){
            return 5;
        }
        return LoggerSync.getCount_click_ads(context);
    }

    /**
     * Given in minutes, since checkTimeResetIfNeed multiplies it by 60 * 1000; test mode uses 10.
     */
    public static long getTime_reset_click_ads(Context context) {
        if (isAdsTest){
            return 10;
        }
        return LoggerSync.getTime_reset_click_ads(context);
    }
    /**
     * Plain stored counter with default 0; callers read it and write the new value back through
     * setCountShowOpenBeta.
     */
    public static int getCountShowOpenBeta(Context context){
        return PrefsManager.getInstance(context).getIntData("count_show_openbeta",0);
    }
    public static void setCountShowOpenBeta(Context context, int count){
        PrefsManager.getInstance(context).storeInt("count_show_openbeta", count);
    }

    public static boolean getIsforceupdate(Context context){
        if (isAdsTest){
            return false;
        }
        return LoggerSync.getIsforceupdate(context);
    }
    /**
     * The exit ad and the exit dialog are both forced on in test mode.
     */
    public static boolean getIs_show_exit_ads(Context context){
        if (isIsAdsTest()){
            return true;
        }
        return LoggerSync.getIs_show_exit_ads(context);
    }
    public static boolean getIs_show_exit_dlg(Context context){
        if (isIsAdsTest()){
            return true;
        }
        return LoggerSync.getIs_show_exit_dlg(context);
    }
    public static boolean getIs_show_ui_update(Context context){
        if (isAdsTest){
            return false;
        }
        return LoggerSync.getIs_show_ui_update(context);
    }
    /**
     * Joins two string resources between <n/> and <n> markers; the normal and not-good variants
     * follow the same layout.
     */
    public static String getMsgRateAppGood(Context context){
        return "<n/>" + context.getString(R.string.lbl_des_good) + ". <n><n/>" + context.getString(R.string.lbl_des_good_2) + ".<n>";
    }
    public static String getMsgRateAppNormal(Context context){
        return "<n/>" + context.getString(R.string.lbl_des_normal) + ". <n><n/>" + context.getString(R.string.lbl_des_normal_2) + "<n>";
    }
    public static String getMsgRateAppNotGood(Context context){
        return "<n/>" + context.getString(R.string.lbl_des_not_good) + ". <n><n/>" + context.getString(R.string.lbl_des_not_good_2) + "<n>";
    }



    /**
     * True only when called on the thread of the main Looper.
     */
    public static boolean runningOnMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Day string compared in checkTimeResetIfNeed; test mode returns a fixed day, so the day never
     * changes while testing.
     */
    public static String getTime_server_current(Context context) {
        if (isAdsTest){
            return "20210225";
        }
        return LoggerSync.getTime_server_current(context);
    }

    public static long getTime_reload_api(Context context) {
        if (isAdsTest){
            return 10;
        }
        return LoggerSync.getTime_reload_api(context);
    }


    /**
     * Removes every whitespace run; for example "a b\tc" becomes "abc".
     */
    public static String removeSpaceToTracking(String input_str) {
        String str = input_str.replaceAll("\\s+", "");
        return str;
    }

    public static int getTimedelay_app_open_ads(Context context){
        if (isAdsTest){
            return 240;
        }
        return LoggerSync.getTimedelay_app_open_ads(context);
    }
    /**
     * Stored values of zero or below, missing info, or a read error all give 0.
     */
    public static int getIsmyads(Context context) {
        if (isAdsTest){
            return 0;
        }
        try {
            UserAppInfo userAppInfo = PrefsManager.getInstance(context).getUapps();
            if (userAppInfo != null && userAppInfo .getIsmyads() > 0){
                return userAppInfo.getIsmyads();
            }
        }catch (Exception ignored){}
        return 0;
    }

    /**
     * True only when cached info has a mediation flag of 1; test mode always returns false.
     */
    public static boolean isShowMediationApplovin(Context context) {
        if (isIsAdsTest()){
            return false;
        }
        try {
            UserAppInfo userAppInfo = PrefsManager.getInstance(context).getUapps();
            if (userAppInfo != null && userAppInfo.getIsmediation() == 1){
                return true;
            }
        }catch (Exception ignored){}
        return false;
    }

    /**
     * getPackageGids throws NameNotFoundException for an absent package, which counts as not
     * installed; other exceptions propagate to the caller.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageGids(packageName);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Checks four fixed package names without stopping at the first hit, so each installed one is
     * logged; any exception gives false.
     */
    public static boolean isFacebookAppInstalled(PackageManager packageManager) {
        try{
            boolean isFbAppInstall = false;
            if (isPackageInstalled("com.facebook.katana", packageManager)){
                isFbAppInstall = true;
                logs("isFacebookApp", "com.facebook.katana");
            }

            if (isPackageInstalled("com.facebook.mlite", packageManager)){
                isFbAppInstall = true;
                logs("isFacebookApp", "com.facebook.mlite");
            }

            if (isPackageInstalled("com.facebook.orca", packageManager)){
                isFbAppInstall = true;
                logs("isFacebookApp", "com.facebook.orca");
            }

            if (isPackageInstalled("com.facebook.lite", packageManager)){
                isFbAppInstall = true;
                logs("isFacebookApp", "com.facebook.lite");
            }

            return isFbAppInstall;
        }catch (Exception e){
            return false;
        }
    }

    public static void setFacebookAppInstalled(Context context, boolean isFB) {
        PrefsManager.getInstance(context).storeInt("isFacebookApp", isFB? 1:0);
    }

    public static boolean isCheckFacebookAppInstalled(Context context) {
        return true;
    }

    public static void setFoceShowOpenBetaByApp(Context context, boolean isAutoShow) {
        PrefsManager.getInstance(context).storeInt("FoceShowOpenBetaByApp", isAutoShow ? 1 : 0);
    }
    public static boolean isFoceShowOpenBetaByApp(Context context) {
        return true;
    }

    /**
     * True while the stored flag is 0, so the preview shows until setAppPreview(true) stores 1.
     */
    public static boolean isShowAppPreview(Context context){
        return PrefsManager.getInstance(context).getIntData("app_preview", 0) == 0;
    }

    public static void setAppPreview(Context context,boolean is){
        PrefsManager.getInstance(context).storeInt("app_preview", is ? 1 : 0);
    }

    public static int getIsNormalPopinapp(Context context) {
        if (isAdsTest) {
            return  0;
        }
        return LoggerSync.getIsNormalPopinapp(context);
    }



    /**
     * Read by the two getAllCase methods above; test mode returns 3 so both ad paths are on.
     */
    public static int getShowFullOpenType(Context context){
        if (isAdsTest){
            return 3;
        }
        return LoggerSync.getShowFullOpenType(context);
    }

    public static long getTimedelay_firebase(Context context) {
        if(isAdsTest){
            return 3000;
        }
        return LoggerSync.getTimedelay_firebase(context);
    }

    public static int getIs_showfirst_openbeta(Context context) {
        if(isAdsTest){
            return 0;
        }
        return LoggerSync.getIs_showfirst_openbeta(context);
    }

    public static int getCount_preview_back(Context context) {
        if(isAdsTest){
            return 1;
        }
        return LoggerSync.getCount_preview_back(context);
    }

    public static int getCount_preview_camera(Context context) {
        if(isAdsTest){
            return 1;
        }
        return LoggerSync.getCount_preview_camera(context);
    }

    public static long getTimedelay_openbeta(Context context) {
        if(isAdsTest){
            return 2000;
        }
        return LoggerSync.getTimedelay_openbeta(context);
    }

    /**
     * Test mode returns 1; otherwise the cached exittype, or 0 when no info is cached or reading
     * throws.
     */
    public static int getExitType(Context context) {
        if (isAdsTest){
            return 1;
        }
        int exit_type = 0;
        try {
            UserAppInfo userAppInfo = PrefsManager.getInstance(context).getUapps();
            if (userAppInfo != null){
                exit_type = userAppInfo.getExittype();
            }
        }catch (Exception e){

        }
        return exit_type;
    }

    /**
     * Type 0 includes the fallback case, so missing app info counts as not showing the native ad.
     */
    public static boolean isTypeNativeNotShowAd(Context context) {
        int type = getExitType(context);
        return type == 0;
    }

    /**
     * Test mode uses 1 here and 5 in getTimedelay_appopen_resume; otherwise LoggerSync supplies
     * both.
     */
    public static int getCheck_appopen_resume(Context context) {
        if(isAdsTest){
            return 1;
        }
        return LoggerSync.getCheck_appopen_resume(context);
    }

    public static int getTimedelay_appopen_resume(Context context) {
        if(isAdsTest){
            return 5;
        }
        return LoggerSync.getTimedelay_appopen_resume(context);
    }

}
