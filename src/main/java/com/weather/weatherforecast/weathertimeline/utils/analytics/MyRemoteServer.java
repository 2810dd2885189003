/*
 * Keeps app configuration values in preferences: setters write what they are given under fixed
 * keys, and getters read those keys back with a default, so a getter reflects a setter only after
 * that setter has run. Numeric setters take a long, and most narrow it to int with a cast before
 * saving under an int key. A few setters skip zero or empty input so the earlier value or the
 * default stays in effect. Other getters read fields of the object returned by PrefsManager's
 * getUapps() or compare a stored open count with a configured threshold, and groups() parses a
 * stored JSON array of integers.
 */
package com.weather.weatherforecast.weathertimeline.utils.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.support.baselib.PrefsManager;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * All members are static; they use BaseApp's application context unless a Context is passed in.
 */
public class MyRemoteServer {

    /**
     * Reads the key that setRemoteCountShowThemes writes; defaults to 5 until a value is stored.
     */
    public static int getCountThemes() {
        return PreferencesHelper.getInstances().getInt("COUNT_SHOW_DIALOG_THEME", BaseApp.getAppContext(), 5);
    }

    /**
     * Pairs with setRemoteTimeDelayDialog; defaults to 5.
     */
    public static int getTimeDelayDialog() {
        return PreferencesHelper.getInstances().getInt("KEY_TIME_DELAY_DIALOG", BaseApp.getAppContext(), 5);
    }

    /**
     * Fixed at 1; no stored value is read.
     */
    public static int countPopupRadar() {
        return 1;
    }

    /**
     * Pairs with setRemoteCountShowRadars; defaults to 2.
     */
    public static int getCountShowRadar() {
        return PreferencesHelper.getInstances().getInt("COUNT_SHOW_DIALOG_RADAR", BaseApp.getAppContext(), 2);

    }

    /**
     * True while the open count under COUNT_OPEN_APP is at or below the threshold stored by
     * setRemoteCountAppOpenFSI; with the default threshold of 0, a count of 0 gives true and a
     * count of 1 gives false.
     */
    public static boolean isShowAppOpenFlowFSI(Context mcontext) {
        return PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", mcontext) <= PreferencesHelper.getInstances().getInt("COUNT_SHOW_FLOW_FSI", mcontext, 0);
    }

    /**
     * Returns 0 when no getUapps() object is present, otherwise its getIsservices() value;
     * groupSubscription reads the same field but falls back to 3.
     */
    public static int remoteForCampaign(Context context) {
        return PrefsManager.getInstance(context).getUapps() == null ? 0 : PrefsManager.getInstance(context).getUapps().getIsservices();
    }

    /**
     * The result depends only on the "disabled" flag in the default shared preferences: true
     * unless that flag is stored as true.
     */
    public static boolean isShowRatesApp() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BaseApp.getAppContext());
        sharedPreferences.getInt("numOfAccess", 0);
        boolean dontRate = PreferenceManager.getDefaultSharedPreferences(BaseApp.getAppContext()).getBoolean("disabled", false);
        return !dontRate;
    }

    /**
     * Pairs with setRemoteAdaptiveBanner; false until a value is stored.
     */
    public static boolean isRemoteAdaptiveBanner() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_ADAPTIVE_BANNER", false, BaseApp.getAppContext());

    }

    public static void setRemoteAdaptiveBanner(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_ADAPTIVE_BANNER", bol, BaseApp.getAppContext());
    }

    /**
     * Pairs with setBooleanShowLoadingAd; false by default.
     */
    public static boolean isShowLoadingAd() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_BOOLEAN_LOADING", false, BaseApp.getAppContext());
    }

    public static void setBooleanShowLoadingAd(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_BOOLEAN_LOADING", bol, BaseApp.getAppContext());
    }

    /**
     * Stored as a long under REMOTE_SCREEN_PREMIUM, which positionSubDialogOpen and
     * positionScreenPremium both read back, with defaults of 0 and 1.
     */
    public static void setRemoteScreenPremium(long key) {
        PreferencesHelper.setLongSPR("REMOTE_SCREEN_PREMIUM", key, BaseApp.getAppContext());
    }

    /**
     * Reads the int that setRemoteLayoutIntroThemes stores; 0 by default.
     */
    public static int getTypeIntroThemes() {
        return PreferencesHelper.getInstances().getInt("KEY_REMOTE_INTRO_THEMES", BaseApp.getAppContext(), 0);
    }

    /**
     * The cast keeps only the low 32 bits of the long, so values outside int range wrap; for
     * example 4294967297L is saved as 1. The other long-to-int setters below behave the same way.
     */
    public static void setRemoteLayoutIntroThemes(long key) {
        PreferencesHelper.getInstances().setIntSPR("KEY_REMOTE_INTRO_THEMES", (int) key, BaseApp.getAppContext());
    }

    /**
     * Pairs with setRemoteTypeDataSource; defaults to 1.
     */
    public static int getDefaultTypeDataSource() {
        return PreferencesHelper.getInstances().getInt("KEY_DEFAULT_DATA_SOURCE_WEATHER", BaseApp.getAppContext(), 1);
    }

    /**
     * Defaults to true, so the flag stays on until a false is stored.
     */
    public static boolean isShowCrossAdsIcon() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_CROSS_ADS_ICON", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowCrossAdsIcon(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_CROSS_ADS_ICON", bol, BaseApp.getAppContext());
    }

    /**
     * Reads the key that setRemoteCountHistorical writes; defaults to 1.
     */
    public static int getPositionTabHistorical() {
        return PreferencesHelper.getInstances().getInt("COUNT_TAB_HISTOTY_HOME", BaseApp.getAppContext(), 1);
    }

    public static void setRemoteDialogContinueTrial(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("REMOTE_SHOW_DIALOG_CONTINUE_TRIAL", bol, BaseApp.getAppContext());
    }

    /**
     * Reads with the passed context rather than the application context; false by default.
     */
    public static boolean isShowDialogContinueTrial(Context context) {
        return PreferencesHelper.getInstances().getBooleanSPR("REMOTE_SHOW_DIALOG_CONTINUE_TRIAL", false, context);
    }

    public static void setRemoteFrameTrial(long key) {
        PreferencesHelper.setLongSPR("REMOTE_FRAME_TRIAL", key, BaseApp.getAppContext());
    }

    public static void setRemoteSubscriptionRemoveAds(long key) {
        PreferencesHelper.setLongSPR("REMOTE_SUBSCRIPTION_REMOVE_ADS", key, BaseApp.getAppContext());
    }

    public static void setRemoteSubscriptionMoreForecast(long key) {
        PreferencesHelper.setLongSPR("REMOTE_SUBSCRIPTION_MORE_FORECAST", key, BaseApp.getAppContext());
    }

    public static void setRemoteSubscriptionDialogOpenApp(long key) {
        PreferencesHelper.setLongSPR("REMOTE_SUBSCRIPTION_DIALOG_OPEN_APP", key, BaseApp.getAppContext());
    }

    public static void setRemoteDistanceBetweenLocation(long key) {
        PreferencesHelper.setLongSPR("KEY_REMOTE_DISTANCE", key, BaseApp.getAppContext());
    }

    /**
     * Writes COUNT_TAB_HISTOTY_HOME, which getPositionTabHistorical reads.
     */
    public static void setRemoteCountHistorical(long key) {
        PreferencesHelper.getInstances().setIntSPR("COUNT_TAB_HISTOTY_HOME", (int) key, BaseApp.getAppContext());
    }

    public static void setCountRefreshNative(long key) {
        PreferencesHelper.getInstances().setIntSPR("COUNT_RELOAD_NATIVE", (int) key, BaseApp.getAppContext());
    }

    /**
     * Reads the value stored by setCountRefreshNative; defaults to 2 when nothing is stored.
     */
    public static int countRefreshNative(Context context) {
        return PreferencesHelper.getInstances().getInt("COUNT_RELOAD_NATIVE", context, 2);
    }

    /**
     * Stores the threshold that isShowNativeHome compares against the open count.
     */
    public static void setRemoteCountNativeHome(long key) {
        PreferencesHelper.getInstances().setIntSPR("COUNT_NATIVE_HOME", (int) key, BaseApp.getAppContext());
    }

    public static void setRemoteTypeDataSource(long key) {
        PreferencesHelper.getInstances().setIntSPR("KEY_DEFAULT_DATA_SOURCE_WEATHER", (int) key, BaseApp.getAppContext());
    }

    public static void setRemoteCountShowThemes(long key) {
        PreferencesHelper.getInstances().setIntSPR("COUNT_SHOW_DIALOG_THEME", (int) key, BaseApp.getAppContext());
    }

    public static void setRemoteCountShowRadars(long key) {
        PreferencesHelper.getInstances().setIntSPR("COUNT_SHOW_DIALOG_RADAR", (int) key, BaseApp.getAppContext());
    }

    /**
     * Stores the threshold that isShowAppOpenFlowFSI compares against.
     */
    public static void setRemoteCountAppOpenFSI(long key) {
        //XXX dem so lan mo app truoc khi hien dialog FSI
        PreferencesHelper.getInstances().setIntSPR("COUNT_SHOW_FLOW_FSI", (int) key, BaseApp.getAppContext());
    }


    /**
     * Read back by getRemoteAppOpen, which defaults to 0.
     */
    public static void setRemoteAppOpen(long key) {
        //XXX open app home
        PreferencesHelper.getInstances().setIntSPR("COUNT_APP_OPEN_FIREBASE", (int) key, BaseApp.getAppContext());
    }

    public static int getRemoteAppOpen(Context context) {
        return PreferencesHelper.getInstances().getInt("COUNT_APP_OPEN_FIREBASE", context, 0);
    }

    public static void setRemoteTimeReloadData(long key) {
        PreferencesHelper.getInstances();
        PreferencesHelper.setLongSPR("KEY_TIME_RELOAD_DATA", key, BaseApp.getAppContext());

    }

    /**
     * The interval is fixed at 30 * 60 * 1000 = 1,800,000 ms.
     */
    public static long getTimeReloadData() {
        return 30 * 60 * 1000; //30p

    }

    /**
     * Reads a long, defaulting to 3.
     */
    public static long getLayoutPremium() {

        return PreferencesHelper.getLongSPR("KEY_OPTIONAL_LAYOUT_PREMIUM", BaseApp.getAppContext(), 3);

    }

    public static void setRemoteTimeDelayDialog(long key) {
        PreferencesHelper.getInstances().setIntSPR("KEY_TIME_DELAY_DIALOG", (int) key, BaseApp.getAppContext());
    }

    /**
     * countSplash reads this key with a default of 5.
     */
    public static void setCountProgressSplash(long key) {
        PreferencesHelper.getInstances();
        PreferencesHelper.setLongSPR("KEY_REMOTE_COUNT_DELAY_SPLASH", key, BaseApp.getAppContext());
    }

    /**
     * countLoading reads this key with a default of 9.
     */
    public static void setCountLoading(long key) {
        PreferencesHelper.getInstances();
        PreferencesHelper.setLongSPR("KEY_REMOTE_COUNT_LOADING", key, BaseApp.getAppContext());
    }

    public static long countSplash() {
        PreferencesHelper.getInstances();
        return PreferencesHelper.getLongSPR("KEY_REMOTE_COUNT_DELAY_SPLASH", BaseApp.getAppContext(), 5);
    }

    public static long countLoading() {
        PreferencesHelper.getInstances();
        return PreferencesHelper.getLongSPR("KEY_REMOTE_COUNT_LOADING", BaseApp.getAppContext(), 9);
    }

    /**
     * Every native-ad placement flag in this class defaults to true, so a placement stays enabled
     * until its matching setter stores false.
     */
    public static boolean isShowNativeAdsTop() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_HOME_TOP", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowNativeAdsTop(boolean bo) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_HOME_TOP", bo, BaseApp.getAppContext());
    }

    public static boolean isShowNativeAdsBottom() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_HOME_BOTTOM", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowNativeAdsBottom(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_HOME_BOTTOM", bol, BaseApp.getAppContext());
    }

    public static boolean isShowNativeAdsDetails() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_DETAIL", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowNativeAdsDetails(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_DETAIL", bol, BaseApp.getAppContext());
    }

    public static boolean isShowNativeAdsOnLock() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_AD_ON_LOCK", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowNativeOnLock(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_AD_ON_LOCK", bol, BaseApp.getAppContext());
    }

    public static boolean isShowNativeAdsWinds() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_WINDS", true, BaseApp.getAppContext());
    }

    public static void setRemoteShowNativeAdsWinds(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_WINDS", bol, BaseApp.getAppContext());
    }

    public static boolean isShowNativeAdsToList() {
        return PreferencesHelper.getInstances().getBooleanSPR("KEY_REMOTE_SHOW_NATIVE_AD_TO_LIST", true, BaseApp.getAppContext());
    }

    public static void setRemoteNativeAdsToList(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_SHOW_NATIVE_AD_TO_LIST", bol, BaseApp.getAppContext());
    }

    public static void setRemoteShowDialogPremiumOpenApp(long key) {
        PreferencesHelper.setLongSPR("KEY_COUNT_DIALOG_PREMIUM_OPEN_APP", key, BaseApp.getAppContext());
    }

    public static void setRemoteMapInterstitialAd(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("KEY_REMOTE_MAP_INTERSTITIAL_AD", bol, BaseApp.getAppContext());
    }

    /**
     * isShowDialogFSI reads this flag, which is false by default.
     */
    public static void setRemoteShowDialogFSI(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_FSI", bol, BaseApp.getAppContext());
    }

    public static boolean isShowDialogFSI(Context context) {
        return PreferencesHelper.getInstances().getBooleanSPR("IS_SHOW_FSI", false, context);
    }

    /**
     * A zero is replaced by 5000 before saving, so getTimeDelayShowAdOpenApp returns 5000 both
     * when nothing is stored and when 0 was sent. For example, 0 stores 5000 and 3000 stores 3000.
     */
    public static void setRemoteTimeDelayAdsOpenApp(long key) {
        PreferencesHelper.setLongSPR("KEY_REMOTE_TIME_DELAY_SHOW_AD_OPEN_APP", key == 0 ? 5000 : key, BaseApp.getAppContext());
    }

    /**
     * Writes the flag to two places, local preferences for isShowRewardAdAppOpen and the ads
     * library through AdsTestUtils, so both sides see the same value.
     */
    public static void setRemoteShowRewardAppOpen(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_REWARD_APP_OPEN", bol, BaseApp.getAppContext());
        AdsTestUtils.setRemoteRewardAppOpen(BaseApp.getAppContext(), bol);
    }

    /**
     * Only forwarded to the ads library; nothing is stored locally.
     */
    public static void setRemoteBannerCollapsible(boolean bol) {
        AdsTestUtils.setRemoteBannerCollapsible(BaseApp.getAppContext(), bol);
    }

    public static boolean isShowRewardAdAppOpen(Context context) {
        return PreferencesHelper.getInstances().getBooleanSPR("IS_REWARD_APP_OPEN", false, context);
    }

    /**
     * Null or empty input is ignored, so the stored group list, or groups()'s default, stays in
     * effect.
     */
    public static void setGroupPremium(String group) {
        if (TextUtils.isEmpty(group)) return;
        DebugLog.logd("setGroupPremium :: " + group);
        PreferencesHelper.getInstances().saveString("KEY_GROUP_PREMIUM", group, BaseApp.getAppContext());
    }

    /**
     * Parses the stored JSON array into integers; with nothing stored, the default text parses to
     * [1, 3]. If the text is not a JSON array the error is logged and an empty list is returned;
     * if an element can't be read as an int, the entries parsed before it are returned.
     */
    public static ArrayList<Integer> groups() {
        ArrayList<Integer> list = new ArrayList<>();
        String remotePricing = PreferencesHelper.getInstances().getStringSPR("KEY_GROUP_PREMIUM", BaseApp.getAppContext(), "[\n  1,\n  3\n]");
        try {
            JSONArray jsonArray = new JSONArray(remotePricing);
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getInt(i));
            }
        } catch (JSONException e) {
            DebugLog.loge(e.getMessage());
        }
        return list;
    }


    /**
     * Re-reads and re-parses preferences on each call; with the default list, containGroup(3) is
     * true and containGroup(2) is false.
     */
    public static boolean containGroup(int group) {
        return groups().contains(group);
    }

    /**
     * Defaults to true.
     */
    public static boolean isShowNativeFirst(Context context) {
        return PreferencesHelper.getInstances().getBooleanSPR("IS_SHOW_NATIVE_FIRST", true, context);
    }

    public static void setRemoteShowNativeFirst(boolean bol) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_SHOW_NATIVE_FIRST", bol, BaseApp.getAppContext());
    }

    /**
     * Uses the same key as setRemoteScreenPremium with a default of 0; positionScreenPremium reads
     * it with a default of 1, so the two differ only when nothing is stored.
     */
    public static int positionSubDialogOpen(Context context) {
        return (int) PreferencesHelper.getLongSPR("REMOTE_SCREEN_PREMIUM", context, 0);
    }


    /**
     * Uses strictly greater than: with the default threshold of 1, an open count of 1 gives false
     * and 2 gives true. isShowAppOpenFlowFSI instead uses at-or-below.
     */
    public static boolean isShowNativeHome(Context context) {
        return PreferencesHelper.getInstances().getCountOpenApp("COUNT_OPEN_APP", context) > PreferencesHelper.getInstances().getInt("COUNT_NATIVE_HOME", context, 1);
    }

    public static void setRemoteCountShowAdWhenOpenApp(long count) {
        PreferencesHelper.setLongSPR("KEY_REMOTE_COUNT_SHOW_ADS_OPEN_APP", count, BaseApp.getAppContext());

    }

    /**
     * Narrows the long stored by setRemoteCountShowAdWhenOpenApp to int, defaulting to 0.
     */
    public static int countShowAdOpenApp(Context context) {
        return (int) PreferencesHelper.getLongSPR("KEY_REMOTE_COUNT_SHOW_ADS_OPEN_APP", context, 0);

    }


    /**
     * Falls back to 2 when getUapps() is null or its getIsmyads() is 0; any other value is
     * returned as is.
     */
    public static int getCountShowAdOpenApp(Context context) {
        return PrefsManager.getInstance(context).getUapps() == null || PrefsManager.getInstance(context).getUapps().getIsmyads() == 0 ? 2 : PrefsManager.getInstance(context).getUapps().getIsmyads();
    }

    /**
     * The default of 5000 matches the value setRemoteTimeDelayAdsOpenApp writes when given 0.
     */
    public static long getTimeDelayShowAdOpenApp() {
        return PreferencesHelper.getLongSPR("KEY_REMOTE_TIME_DELAY_SHOW_AD_OPEN_APP", BaseApp.getAppContext(), 5000);
    }

    /**
     * Expects getUapps() to be non-null; true only when getShortcut() equals 1.
     */
    public static boolean isApplovin(Context context) {
        return PrefsManager.getInstance(context).getUapps().getShortcut() == 1;
    }

    /**
     * True when getIs_notify_resume() is 0; like the method above, it expects a getUapps() object
     * to be present.
     */
    public static boolean getNotifyResume(Context context) {
        return PrefsManager.getInstance(context).getUapps().getIs_notify_resume() == 0;
    }

    /**
     * Returns 0 when getUapps() is null, otherwise getExittype().
     */
    public static int isPushToMainActivity(Context context) {
        return PrefsManager.getInstance(context).getUapps() == null ? 0 : PrefsManager.getInstance(context).getUapps().getExittype();
    }

    public static int positionScreenPremium(Context context) {
        return (int) PreferencesHelper.getLongSPR("REMOTE_SCREEN_PREMIUM", context, 1);
    }

    /**
     * Reads the same field as remoteForCampaign, but returns 3 rather than 0 when getUapps() is
     * null.
     */
    public static int groupSubscription(Context context) {
        return PrefsManager.getInstance(context).getUapps() == null ? 3 : PrefsManager.getInstance(context).getUapps().getIsservices();
    }



    /**
     * Defaults to 5; setRewardCounterTime never stores 0.
     */
    public static int getRewardCounterTime() {
        return PreferencesHelper.getInstances().getInt("KEY_REWARD_TIME", BaseApp.getAppContext(), 5);
    }

    /**
     * Input that is zero after the int cast is ignored, keeping the earlier value or the default
     * 5; for example, 4294967296L casts to 0 and is skipped.
     */
    public static void setRewardCounterTime(long _val) {
        int val = (int) _val;

        if (val == 0) return;
        DebugLog.logd("setRewardCounterTime :: " + _val);
        PreferencesHelper.getInstances().setIntSPR("KEY_REWARD_TIME", val, BaseApp.getAppContext());

    }

    /**
     * Defaults to 2.
     */
    public static int getRewardedType() {
        return PreferencesHelper.getInstances().getInt("KEY_REWARD_TYPE", BaseApp.getAppContext(), 2);
    }

    /**
     * Zero after the cast is skipped as in setRewardCounterTime, leaving the earlier value or the
     * default 2 in place.
     */
    public static void setRewardedType(long _val) {
        int val = (int) _val;

        if (val == 0) return;
        DebugLog.logd("setRewardCounterTime :: " + _val);
        PreferencesHelper.getInstances().setIntSPR("KEY_REWARD_TYPE", val, BaseApp.getAppContext());

    }

}
