package com.weather.weatherforecast.weathertimeline.ui.base;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a scroll listener on the window observer of a view only while the view is attached, so a
 * destroyed fragment view does not leave it behind and a re-attached one gets it back.
 */
public final class AttachedScrollListener implements View.OnAttachStateChangeListener {
    private final ViewTreeObserver.OnScrollChangedListener listener;

    private AttachedScrollListener(ViewTreeObserver.OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public static void keep(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        view.getViewTreeObserver().addOnScrollChangedListener(listener);
        view.addOnAttachStateChangeListener(new AttachedScrollListener(listener));
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnScrollChangedListener(listener);
    }
}
