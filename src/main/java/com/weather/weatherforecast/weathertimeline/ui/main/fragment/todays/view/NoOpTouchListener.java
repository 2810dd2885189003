/*
 * Touch listener that never consumes events: returning false lets each touch carry on to the
 * view's own handling and its click listeners.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
