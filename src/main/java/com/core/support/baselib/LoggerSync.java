package com.core.support.baselib;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The ad settings that AdsTestUtils reads outside test mode. The ad unit ids and ad flags are the
 * library's bundled config (AppConfig); the delays, counters and switches are the library's
 * defaults, since the synced config (UserAppInfo) does not carry them. The purchase flag lives in
 * PrefsManager.
 */
public class LoggerSync {

    /**
     * Fetches the remote config (ApiHelper) and stores it for PrefsManager.getUapps.
     */
    public static void loadConfig(Activity activity, ResultListener listener) {
        new ApiHelper(activity).getV(listener);
    }

    public static boolean getInAppPurchase(Context context) {
        return PrefsManager.getInstance(context).getInAppPurchase();
    }

    public static void setInAppPurchase(Context context, boolean isInAppPurchase) {
        PrefsManager.getInstance(context).storeInAppPurchase(isInAppPurchase);
    }

    // Ad unit ids

    public static String[] getAdmob_banner_home0(Context context) {
        return AppConfig.admob_banner_home0;
    }

    public static String[] getadmob_banner_other1(Context context) {
        return AppConfig.admob_banner_other1;
    }

    public static String[] getAdmob_banner_exit2(Context context) {
        return AppConfig.admob_banner_exit2;
    }

    public static String[] getAdmob_native_tophome3(Context context) {
        return AppConfig.admob_native_tophome3;
    }

    public static String[] getAdmob_native_bottomhome4(Context context) {
        return AppConfig.admob_native_bottomhome4;
    }

    public static String[] getAdmob_native_setting5(Context context) {
        return AppConfig.admob_native_setting5;
    }

    public static String[] getAdmob_native_other6(Context context) {
        return AppConfig.admob_native_other6;
    }

    public static String[] getAdmob_popup_openapp7(Context context) {
        return AppConfig.admob_popup_openapp7;
    }

    public static String[] getAdmob_popup_inapp8(Context context) {
        return AppConfig.admob_popup_inapp8;
    }

    public static String[] getAdmob_popup_exit9(Context context) {
        return AppConfig.admob_popup_exit9;
    }

    public static String[] getAdmob_reward10(Context context) {
        return AppConfig.admob_reward10;
    }

    public static String[] getAdmob_popup_detail11(Context context) {
        return AppConfig.admob_popup_detail11;
    }

    public static String[] getAdmob_new12(Context context) {
        return AppConfig.admob_native_new12;
    }

    public static String[] getAdmob_page13(Context context) {
        return AppConfig.admob_native_page13;
    }

    public static String[] getAdmobAppOpenBeta(Context context) {
        return AppConfig.admob_app_open_beta;
    }

    public static int[] getFlag_ads_10(Context context) {
        return AppConfig.flag_ads_10;
    }

    // Delays: milliseconds unless named otherwise

    public static long getAdsshow_delay(Context context) {
        return 3000L;
    }

    public static long getAdssplash_delay(Context context) {
        return 700L;
    }

    /**
     * Seconds between two popup ads.
     */
    public static int getAdstime_delay(Context context) {
        return 5;
    }

    /**
     * Minutes a loaded app-open ad stays usable.
     */
    public static int getTimedelay_app_open_ads(Context context) {
        return 240;
    }

    /**
     * Seconds between two app-open ads on resume.
     */
    public static int getTimedelay_appopen_resume(Context context) {
        return 5;
    }

    public static long getTimedelay_firebase(Context context) {
        return 3000L;
    }

    public static long getTimedelay_openbeta(Context context) {
        return 2000L;
    }

    /**
     * In tens of minutes between two config fetches.
     */
    public static long getTime_reload_api(Context context) {
        return 10L;
    }

    /**
     * Minutes after which the ad click count starts again.
     */
    public static long getTime_reset_click_ads(Context context) {
        return 10L;
    }

    /**
     * Today's date as yyyyMMdd (the device clock stands in for the server's).
     */
    public static String getTime_server_current(Context context) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    // Counters

    public static int getCount_click_ads(Context context) {
        return 5;
    }

    public static int getCount_editor(Context context) {
        return 1;
    }

    public static int getCount_discard(Context context) {
        return 1;
    }

    /**
     * Shows happen on every n-th call; must stay above 0.
     */
    public static int getCount_preview_back(Context context) {
        return 1;
    }

    public static int getCount_preview_camera(Context context) {
        return 1;
    }

    public static int getRm_count_show_popup_detail(Context context) {
        return 1;
    }

    public static int getRm_count_show_popup_radar(Context context) {
        return 1;
    }

    public static int getRm_count_show_popup_search(Context context) {
        return 1;
    }

    // Switches

    /**
     * 1: splash interstitial, 2: app-open ad, 3: both.
     */
    public static int getShowFullOpenType(Context context) {
        return 3;
    }

    /**
     * 1: app-open ad on resume over any screen, 2: only over the main screen.
     */
    public static int getCheck_appopen_resume(Context context) {
        return 1;
    }

    /**
     * App-open ads loaded before the first one is shown on the splash.
     */
    public static int getIs_showfirst_openbeta(Context context) {
        return 0;
    }

    public static int getIsNormalPopinapp(Context context) {
        return 0;
    }

    public static boolean getIsforceupdate(Context context) {
        return false;
    }

    public static boolean getIs_show_exit_ads(Context context) {
        return true;
    }

    public static boolean getIs_show_exit_dlg(Context context) {
        return true;
    }

    public static boolean getIs_show_ui_update(Context context) {
        return false;
    }
}
