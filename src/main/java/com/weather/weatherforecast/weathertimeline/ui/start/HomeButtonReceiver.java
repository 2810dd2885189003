/*
 * Listens for the system's close-dialogs broadcast and reacts only when its reason extra is
 * "homekey". On Android 13 and later, if push notifications are not enabled, it shows a long
 * centered toast. The toast asks the user to come back, or uses a different message while an
 * app-open ad is showing. showToast stays silent whenever BaseApp counts any open activity.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.utils.CheckPermissions;

public class HomeButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
            String reason = intent.getStringExtra("reason");
            if ("homekey".equals(reason)) {
                // The toast is limited to API 33 and above, and then only when the notification
                // permission check fails.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (!CheckPermissions.getInstant().checkEnablePushNotification(context)) {
                        if (!AppOpenConfig.isAppOpenShowing()) {
                            showToast(context, context.getString(R.string.lbl_come_back));
                        } else {
                            showToast(context, context.getString(R.string.lbl_click_ad_back));
                        }
                    }
                }
            }
        }
    }

    public void showToast(Context context, String message) {
        // A positive activity count returns before anything is built, so the toast appears only
        // when BaseApp counts no open activity; a null context or empty message is also dropped.
        if(BaseApp.mActivityCount > 0) return;
        if (context != null && !message.isEmpty()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            // Gravity.CENTER with a y offset of 230 places the toast 230 pixels below the screen
            // centre.
            toast.setGravity(Gravity.CENTER, 0, 230);
            toast.show();
        }
    }

}
