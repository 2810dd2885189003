/*
 * Forwards five battery and power broadcasts to the state listener held by the BatteryListener
 * given at construction. Null intents, null actions and any other action are ignored.
 */
package com.weather.weatherforecast.weathertimeline.notification.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BatteryReceiver extends BroadcastReceiver {

    /**
     * mBatteryStateListener is read again on every broadcast, so it can be set or cleared after
     * the receiver is registered.
     */
    public final BatteryListener batteryListener;

    /**
     * A matching action with no listener set does nothing. If the BatteryListener passed in is
     * null, a matching action throws NullPointerException.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {

        if (intent != null && intent.getAction() != null) {

            String action = intent.getAction();

            switch (action) {

                case Intent.ACTION_BATTERY_OKAY:
                    if (batteryListener.mBatteryStateListener != null) {
                        batteryListener.mBatteryStateListener.onStateOkay();
                    }

                    break;

                case Intent.ACTION_BATTERY_LOW:
                    if (batteryListener.mBatteryStateListener != null) {
                        batteryListener.mBatteryStateListener.onStateLow();
                    }

                    break;

                case Intent.ACTION_BATTERY_CHANGED:
                    if (batteryListener.mBatteryStateListener != null) {
                        batteryListener.mBatteryStateListener.onStateChanged();
                    }

                    break;

                case Intent.ACTION_POWER_CONNECTED:
                    if (batteryListener.mBatteryStateListener != null) {
                        batteryListener.mBatteryStateListener.onStatePowerConnected();
                    }

                    break;

                case Intent.ACTION_POWER_DISCONNECTED:
                    if (batteryListener.mBatteryStateListener != null) {
                        batteryListener.mBatteryStateListener.onStatePowerDisconnected();
                    }

                    break;
            }

        }

    }

    public BatteryReceiver(BatteryListener batteryListener) {
        super();
        this.batteryListener = batteryListener;
    }
}
