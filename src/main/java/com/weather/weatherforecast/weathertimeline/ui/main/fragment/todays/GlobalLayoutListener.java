package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once the Today scroll view is first laid out, hands its scrolling to ScrollChangedListener, which
 * reads this fragment's sections; the layout listener then removes itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TodayMainFragment fragment;

    public GlobalLayoutListener(TodayMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.scrollDetailToday == null) {
            return;
        }
        ViewTreeObserver observer = fragment.scrollDetailToday.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this);
        final ScrollChangedListener scrollListener = new ScrollChangedListener(this);
        observer.addOnScrollChangedListener(scrollListener);
        fragment.scrollDetailToday.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });
    }
}
