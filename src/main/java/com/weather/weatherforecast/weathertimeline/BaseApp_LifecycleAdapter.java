/*
 * Forwards lifecycle events to BaseApp: ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground. Any-event dispatches and all other events do nothing.
 */
package com.weather.weatherforecast.weathertimeline;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseApp_LifecycleAdapter implements GeneratedAdapter {
    final BaseApp mReceiver;

    BaseApp_LifecycleAdapter(BaseApp receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger present, the call runs only if approveCall allows it, which keeps the
            // method from running twice for the same event. Without a logger the call always runs.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onMoveToBackground", 1)) {
                mReceiver.onMoveToBackground();
            }
            return;
        }
    }
}
