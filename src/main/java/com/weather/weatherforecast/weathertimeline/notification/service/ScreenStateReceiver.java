package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.utility.DebugLog;

/**
 * Registered at runtime by BaseApp for ACTION_SCREEN_ON, which is delivered only to runtime
 * receivers. The lock-screen weather screen it would lead to is not in this tree (see
 * ui/lockscreen), so it only notes the event.
 */
public class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            DebugLog.logd("ScreenStateReceiver :: screen on");
        }
    }
}
