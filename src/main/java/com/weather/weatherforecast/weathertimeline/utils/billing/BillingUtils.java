/*
 * Static helpers around billing. They group subscription IDs by number, start a BillingManager for
 * an Activity, and open the Play subscriptions page. They also keep the chosen SKU in preferences
 * and record purchase state in the IS_APP_PURCHASE and IS_REALTIME_DATA_PURCHASE preference flags,
 * which are mirrored to AdsTestUtils. ActivityBillingListener calls verifyPurchase after each
 * purchase update. queryPurchaseFinish sets both flags to true and then restarts the app.
 */
package com.weather.weatherforecast.weathertimeline.utils.billing;

import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SKU_WEATHER002;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTHLY_001;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTHLY_002;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTHLY_003;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTH_ID_001;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTH_ID_002;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_MONTH_ID_003;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_YEARLY_ID_001;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_YEARLY_ID_002;
import static com.weather.weatherforecast.weathertimeline.utils.billing.BillingConstants.SUBSCRIPTION_YEARLY_ID_003;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingUtils {

    private static List<String> listSubscriptionFirst() {
        List<String> tiers = new ArrayList<>();
        tiers.add(SUBSCRIPTION_MONTHLY_001);
        tiers.add(SUBSCRIPTION_MONTH_ID_001);
        tiers.add(SUBSCRIPTION_YEARLY_ID_001);
        return tiers;
    }

    private static List<String> listSubscriptionSecond() {
        List<String> tiers = new ArrayList<>();
        tiers.add(SUBSCRIPTION_MONTHLY_002);
        tiers.add(SUBSCRIPTION_MONTH_ID_002);
        tiers.add(SUBSCRIPTION_YEARLY_ID_002);
        return tiers;
    }

    private static List<String> listSubscriptionThird() {
        List<String> tiers = new ArrayList<>();
        tiers.add(SUBSCRIPTION_MONTHLY_003);
        tiers.add(SUBSCRIPTION_MONTH_ID_003);
        tiers.add(SUBSCRIPTION_YEARLY_ID_003);
        return tiers;
    }

    /**
     * Builds a new HashMap and new lists on every call, so a caller can change the result without
     * affecting other callers. For example, key 2 maps to the three 002 IDs in the order monthly,
     * month, yearly.
     */
    public static Map<Integer, List<String>> mapSubscriptionGroup() {
        Map<Integer, List<String>> map = new HashMap<>();
        map.put(1, listSubscriptionFirst());
        map.put(2, listSubscriptionSecond());
        map.put(3, listSubscriptionThird());
        return map;
    }

    /**
     * Returns a new single-element list each time.
     */
    public static List<String> getSkuListOneTime() {
        List<String> item = new ArrayList<>();
        item.add(SKU_WEATHER002);
        return item;
    }

    /**
     * The constructor starts the service connection itself, and purchase results reach
     * verifyPurchase through ActivityBillingListener. No reference to the manager is kept here.
     */
    public static void initBilling(Activity activity) {
        new BillingManager(activity, new ActivityBillingListener(activity));
    }

    public static void onRestorePurchase(String skuId, Context context) {
        final String SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
        String url = "https://play.google.com/store/account/subscriptions";
        // A null or empty skuId keeps the general subscriptions URL. Otherwise both placeholders
        // are filled: skuId "timeline.yearly.01" gives
        // ...subscriptions?sku=timeline.yearly.01&package= followed by this app's package name.
        if (!TextUtils.isEmpty(skuId)) {
            url = String.format(SUBSCRIPTION_URL, skuId, context.getPackageName());
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Stored under KEY_SKU_ID with the application context, so it can be called without an
     * Activity.
     */
    public static void saveSkuId(String skuId) {
        PreferencesHelper.getInstances().saveString("KEY_SKU_ID", skuId, BaseApp.getAppContext());
    }

    public static String getSkuId() {
        // Falls back to an empty string when no SKU has been saved.
        return PreferencesHelper.getInstances().getStringSPR("KEY_SKU_ID", BaseApp.getAppContext(), "");
    }

    public static void startActivityPremiumIfNeeded(Context context) {
        Intent intent = PremiumActivity.getStartIntent(context);
        context.startActivity(intent);
    }

    public static void queryPurchaseFinish(Context context) {

        // Both flags are set to true here without looking at any purchase data.
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", true, context);

        PreferencesHelper.getInstances().setBooleanSPR("IS_APP_PURCHASE", true, context);

        // Reads the purchase state back through Utils.isAppPurchase instead of passing true
        // directly.
        AdsTestUtils.setInAppPurchase(context, Utils.isAppPurchase(context));

        // A no-argument Handler posts to the calling thread's Looper, so this must be called on a
        // thread that has one. The restart happens 1000 ms later.
        new Handler().postDelayed(() -> {
            restartApp(context);
        }, 1000);

    }

    private static void restartApp(Context context) {
        // The start intent is sent before the process exits, so StartActivity is requested while
        // the context is still alive.
        Intent restart = StartActivity.getStartIntent(context);
        context.startActivity(restart);
        // Ends the whole process with status 0, and any code after this call never runs.
        Runtime.getRuntime().exit(0);
    }

    public static void verifyPurchase(Context context, boolean isAppPurchase) {
        // Overwrites IS_APP_PURCHASE with the given value, so false clears an earlier purchase.
        // IS_REALTIME_DATA_PURCHASE is left unchanged.
        PreferencesHelper.getInstances().setBooleanSPR("IS_APP_PURCHASE", isAppPurchase, context);
        AdsTestUtils.setInAppPurchase(context, isAppPurchase);

    }
}
