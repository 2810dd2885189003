package com.core.adslib.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.core.adslib.sdk.openbeta.AdsTestUtils;

/**
 * Sends the app's named events to the attribution SDK (AppsFlyer). Event names go out without
 * whitespace, as AdsTestUtils.removeSpaceToTracking makes them.
 */
public class TrackingLibUtils {

    public static void subscribeEvent(Context context, String eventName) {
        if (context == null || TextUtils.isEmpty(eventName)) {
            return;
        }
        String event = AdsTestUtils.removeSpaceToTracking(eventName);
        AdsTestUtils.logs("TrackingLibUtils", "subscribeEvent :: " + event);
        AppsFlyerLib.getInstance().logEvent(context.getApplicationContext(), event, null);
    }
}
