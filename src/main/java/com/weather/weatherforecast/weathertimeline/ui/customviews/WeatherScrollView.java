/*
 * ScrollView that holds a bottom-reached listener and a flag without acting on them itself. The
 * listener is only stored and returned, the flag is only flipped, and scroll changes pass straight
 * to the base class.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class WeatherScrollView extends ScrollView{

    public interface OnBottomReachedListener {
        void onBottomReached();
    }

    FrameLayout frHomeView;
    private boolean bottomreached = false;
    /**
     * Stays null until setOnBottomReachedListener is called.
     */
    OnBottomReachedListener mListener;

    public WeatherScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WeatherScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeatherScrollView(Context context) {
        super(context);
    }

    public OnBottomReachedListener getOnBottomReachedListener() {
        return mListener;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
       super.onScrollChanged(l, t, oldl, oldt);
    }
    public void setBottomReached() {
        // Each call inverts the flag, so two calls restore it.
        bottomreached = !bottomreached;
    }

    public void setOnBottomReachedListener(
            OnBottomReachedListener onBottomReachedListener) {
        this.mListener = onBottomReachedListener;
    }
}
