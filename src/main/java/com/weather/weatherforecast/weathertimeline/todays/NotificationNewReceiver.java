/*
 * Broadcast receiver that dismisses a notification by the id in the intent's NOTIFY_ID extra,
 * which the notification buttons set to 101.
 */
package com.weather.weatherforecast.weathertimeline.todays;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

public class NotificationNewReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int notify_id = 0;
        if (intent != null) {
            notify_id = intent.getIntExtra("NOTIFY_ID", -1);
        }
        // A missing extra gives -1 and a null intent leaves 0; neither cancels anything.
        if (notify_id > 0) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.cancel(notify_id);
        }
    }
}
