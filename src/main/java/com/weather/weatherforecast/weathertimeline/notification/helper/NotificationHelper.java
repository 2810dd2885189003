/*
 * Posts and cancels the app's notifications, creating the notification channel for the given id
 * just before each post on API 26 and above, named with the app_name string. Each known channel id
 * maps to a fixed notification id, so a new post of that kind replaces the previous one. The
 * ongoing notification always uses NotificationKeys.NOTIFICATION_ONGOING_ID. cancelNotification
 * clears every fixed id plus NotificationNewManager.notify_code.
 */
package com.weather.weatherforecast.weathertimeline.notification.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.todays.NotificationNewManager;

public class NotificationHelper {

    /**
     * Fixed ids per channel; getNotifyId and both cancel methods rely on these same values.
     */
    private static int NOTIFY_NEW = 1122;
    private static int NOTIFY_UV = 1123;
    private static int NOTIFY_AQI = 1124;
    private static int NOTIFY_CURRENT = 1125;

    private static int NOTIFY_PRECIPITATION = 1126;
    private static int NOTIFY_TEMPERATURE = 1127;
    private static int NOTIFY_DAILY = 1128;
    private static int NOTIFY_AD = 1102;

    /**
     * For example, "weather_uv" gives 1123. Unknown ids fall through to the current time cut to an
     * int, so each such post gets a fresh id, never replaces an earlier one, and is not cleared by
     * cancelNotification. A null channelId throws NullPointerException from the String switch.
     */
    private static int getNotifyId(String channelId) {
        switch (channelId) {
            case "weather_new": {
                return NOTIFY_NEW;
            }
            case "weather_uv": {
                return NOTIFY_UV;
            }
            case "weather_aqi": {
                return NOTIFY_AQI;
            }
            case "weather_condition": {
                return NOTIFY_CURRENT;
            }
            case "weather_precipitation": {
                return NOTIFY_PRECIPITATION;
            }
            case "weather_temperature": {
                return NOTIFY_TEMPERATURE;
            }
            case "weather_daily": {
                return NOTIFY_DAILY;
            }
            case "notification_ad": {
                return NOTIFY_AD;
            }
            default:
                return (int) System.currentTimeMillis();
        }
    }

    /**
     * Returns silently on a null context or notification. The channel is created with low
     * importance, and the fixed ongoing id makes each call replace the previous ongoing
     * notification.
     */
    public static void pushOnGoingNotification(Context context, android.app.Notification notification, String channelId) {
        DebugLog.logd("pushOnGoingNotification");
        if (null == context) return;
        if (null == notification) return;
        int notifyID = NotificationKeys.NOTIFICATION_ONGOING_ID;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        notificationManager.notify(notifyID, notification);
    }

    /**
     * Same null handling as the ongoing variant, but the channel is created with high importance
     * and the id comes from getNotifyId.
     */
    public static void pushNotification(Context context, android.app.Notification notification, String channelId) {
        if (null == context) return;
        if (null == notification) return;
        int notifyID = getNotifyId(channelId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(
                    R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        notificationManager.notify(notifyID, notification);
    }


    public static void cancelNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NotificationNewManager.notify_code);
        NotificationManagerCompat.from(context).cancel(NOTIFY_NEW);
        NotificationManagerCompat.from(context).cancel(NOTIFY_AQI);
        NotificationManagerCompat.from(context).cancel(NOTIFY_CURRENT);
        NotificationManagerCompat.from(context).cancel(NOTIFY_TEMPERATURE);
        NotificationManagerCompat.from(context).cancel(NOTIFY_PRECIPITATION);
        NotificationManagerCompat.from(context).cancel(NOTIFY_UV);
        NotificationManagerCompat.from(context).cancel(NOTIFY_DAILY);
        NotificationManagerCompat.from(context).cancel(NOTIFY_AD);
    }

    /**
     * Clears only the daily notification, leaving the other kinds in place.
     */
    public static void cancelDailyNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFY_DAILY);
    }
}
