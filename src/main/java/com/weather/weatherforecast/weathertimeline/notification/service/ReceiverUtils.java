/*
 * Reports whether a broadcast PendingIntent already exists for an action.
 */
package com.weather.weatherforecast.weathertimeline.notification.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class ReceiverUtils {
    /**
     * With FLAG_NO_CREATE, getBroadcast returns null instead of creating a new PendingIntent. It
     * matches only one made with request code 0 and an intent holding just this action.
     */
    public static boolean isBroadcastRegistered(Context context, String action) {
        boolean isRegistered = true;

        Intent intent = new Intent(action);
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);

        if (pi == null)
            isRegistered = false;

        return isRegistered;
    }
}
