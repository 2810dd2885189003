package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;

/**
 * Registered at runtime by BaseApp for SCREEN_ON. Turning the screen on asks the app for the
 * current-weather notification, which BaseApp.showNotifications limits to once every three hours
 * (NotificationCurrentWork tracks it as PUSH_NOTIFICATION_SCREEN_ON).
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            BaseApp.getInstance().showNotifications();
        }
    }
}
