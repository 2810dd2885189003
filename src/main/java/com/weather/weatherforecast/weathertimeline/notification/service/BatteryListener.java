package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a BatteryReceiver for the five battery and power actions it forwards, and holds the
 * listener the receiver calls.
 */
public final class BatteryListener {
    private final Context mContext;
    public BatteryStateListener mBatteryStateListener;

    public BatteryListener(Context context) {
        this.mContext = context;
    }

    public void register(BatteryStateListener listener) {
        mBatteryStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        mContext.registerReceiver(new BatteryReceiver(this), filter);
    }

    public interface BatteryStateListener {
        void onStateOkay();

        void onStateLow();

        void onStateChanged();

        void onStatePowerConnected();

        void onStatePowerDisconnected();
    }
}
