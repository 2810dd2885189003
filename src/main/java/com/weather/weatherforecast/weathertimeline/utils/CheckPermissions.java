package com.weather.weatherforecast.weathertimeline.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * The state of the location and notification permissions, and the way to the system screen that
 * turns notifications on.
 */
public class CheckPermissions {

    /**
     * MainActivity.onActivityResult re-checks notifications under this code when the user comes back
     * from the settings screen.
     */
    private static final int REQUEST_ENABLE_NOTIFICATIONS = 1002;

    private static CheckPermissions instant;

    public static synchronized CheckPermissions getInstant() {
        if (instant == null) {
            instant = new CheckPermissions();
        }
        return instant;
    }

    /**
     * True when either the precise or the approximate location permission is granted.
     */
    public boolean checkAccessLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when the app may post notifications: on Android 13 and later this needs the
     * POST_NOTIFICATIONS grant, and on every version the user must not have turned them off.
     */
    public boolean checkEnablePushNotification(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Opens the app's notification settings. From an activity the screen is started for a result,
     * so the activity learns when the user returns.
     */
    public void requestPushNotificationOn(Context context) {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_ENABLE_NOTIFICATIONS);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
