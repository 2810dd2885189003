package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays;

import android.view.ViewTreeObserver;

import com.weather.weatherforecast.weathertimeline.ui.base.AttachedScrollListener;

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
        AttachedScrollListener.keep(fragment.scrollDetailToday, new ScrollChangedListener(this));
    }
}
