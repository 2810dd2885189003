/*
 * Routes tracking events to the tracking library. eventAction and subscribeEvent both pass their
 * string straight to TrackingLibUtils.subscribeEvent. The two other tracking methods map a home
 * page index or a notification source to a fixed event code and hand that code to
 * subscribeAdjustEvent.
 */
package com.weather.weatherforecast.weathertimeline.utils.analytics;

import android.content.Context;

import com.core.adslib.sdk.TrackingLibUtils;

public class TrackingUtils {

    public static void subscribeAdjustEvent(Context context, String code) {
    }

    public static void eventAction(Context context, String action) {
        TrackingLibUtils.subscribeEvent(context, action);
    }

    public static void subscribeEvent(Context context, String event) {
        TrackingLibUtils.subscribeEvent(context, event);
    }

    /**
     * Only page indexes 0 to 5 send a code; any other index sends nothing.
     */
    public static void trackingHomePageAdjust(Context context, int page) {
        switch (page) {
            case 0:
                subscribeAdjustEvent(context, "x6mk8y");
                break;
            case 1:
                subscribeAdjustEvent(context, "shyvav");
                break;
            case 2:
                subscribeAdjustEvent(context, "hdagrp");
                break;
            case 3:
                subscribeAdjustEvent(context, "fijxpc");
                break;
            case 4:
                subscribeAdjustEvent(context, "9ee6if");
                break;
            case 5:
                subscribeAdjustEvent(context, "4soi6u");
                break;
        }
    }

    //for notifi
    public static void trackingAppOpenAdjust(Context context, String from) {
        // Matching ignores case, and because each constant is the receiver of equalsIgnoreCase, a
        // null or unrecognized source sends no code and throws nothing.
        if ("APP_COME_FROM_NOTIFICATION_ALERT".equalsIgnoreCase(from)) {
            subscribeAdjustEvent(context, "mvgoff");
        } else if ("APP_COME_FROM_NOTIFICATION_ONGOING".equalsIgnoreCase(from)) {
            subscribeAdjustEvent(context, "ptqalj");
        } else if ("APP_COME_FROM_NOTIFICATION_DAILY".equalsIgnoreCase(from)) {
            subscribeAdjustEvent(context, "7sr9uc");
        }
    }
}
