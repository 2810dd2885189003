package com.core.adslib.sdk.openbeta;

import android.content.Context;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.ads.AdValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the revenue of a paid AdMob impression (OnPaidEventListener). AdMob gives the value in
 * micros of its currency: 1,500,000 micros is 1.5. The analytics event goes through the same
 * event sink as TrackingLibUtils (the analytics SDK is not part of this build).
 */
public class MyTracking {

    private static final String AD_NETWORK = "admob";

    private static double revenueOf(AdValue adValue) {
        return adValue.getValueMicros() / 1000000.0;
    }

    /**
     * The analytics event "paid_ad_impression" with the value, currency, unit id and ad format.
     */
    public static void trackRevenueAdmodFirebase(Context context, AdValue adValue, String adUnitId, String adType) {
        if (context == null || adValue == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("value", revenueOf(adValue));
        params.put("currency", adValue.getCurrencyCode());
        params.put("ad_unit_id", adUnitId);
        params.put("ad_format", adType);
        AdsTestUtils.logs("MyTracking", "paid_ad_impression :: " + params);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), "paid_ad_impression", params);
    }

    /**
     * The AppsFlyer ad-view event with the revenue, currency, ad network, ad format and unit id.
     */
    public static void trackAdRevenueAdmobAppsFlyer(Context context, AdValue adValue, String adUnitId, String adType) {
        if (context == null || adValue == null) {
            return;
        }
        Map<String, Object> values = new HashMap<>();
        values.put(AFInAppEventParameterName.REVENUE, revenueOf(adValue));
        values.put(AFInAppEventParameterName.CURRENCY, adValue.getCurrencyCode());
        values.put(AFInAppEventParameterName.AD_REVENUE_NETWORK_NAME, AD_NETWORK);
        values.put(AFInAppEventParameterName.AD_REVENUE_AD_TYPE, adType);
        values.put(AFInAppEventParameterName.AD_REVENUE_PLACEMENT_ID, adUnitId);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), AFInAppEventType.AD_VIEW, values);
    }
}
