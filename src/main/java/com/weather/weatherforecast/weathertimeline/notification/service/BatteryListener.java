package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Holds the battery-state listener and the runtime BatteryReceiver that feeds it. register()
 * sets the listener and registers the receiver for the five battery and power actions it
 * handles; unregister() undoes both.
 */
public final class BatteryListener {

    public interface BatteryStateListener {
        void onStateOkay();

        void onStateLow();

        void onStateChanged();

        void onStatePowerConnected();

        void onStatePowerDisconnected();
    }

    public final Context mContext;
    public final BatteryReceiver mReceiver;
    public BatteryStateListener mBatteryStateListener;

    public BatteryListener(Context context) {
        this.mContext = context;
        this.mReceiver = new BatteryReceiver(this);
    }

    public void register(BatteryStateListener listener) {
        this.mBatteryStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        mContext.registerReceiver(mReceiver, filter);
    }

    public void unregister() {
        mContext.unregisterReceiver(mReceiver);
        this.mBatteryStateListener = null;
    }
}
