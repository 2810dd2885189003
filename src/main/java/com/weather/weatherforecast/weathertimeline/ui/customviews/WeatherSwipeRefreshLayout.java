/*
 * Swipe-to-refresh container that gives up a gesture once the finger has moved sideways beyond the
 * touch slop. Horizontal drags are left to child views, while vertical pulls still reach the
 * refresh logic.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;

public class WeatherSwipeRefreshLayout extends SwipeRefreshLayout {

    private Context mContext;
    private int touchSlop;
    private float downX = 0;

    public WeatherSwipeRefreshLayout(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public WeatherSwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The slop is read only in this constructor. With the one-argument constructor it stays 0,
        // so any sideways movement counts.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(BaseApp.getAppContext());
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    // Lets horizontal drags through to children instead of starting a refresh
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                MotionEvent e = MotionEvent.obtain(event);
                // The down position is the reference that every later move is measured against.
                downX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                // With a slop of 24px, a move from x=100 to x=130 returns false without asking the
                // base class, so the refresh does not start from that event.
                if (Math.abs(currentX - downX) > touchSlop) {
                    return false;
                }
        }
        return super.onInterceptTouchEvent(event);
    }
}
