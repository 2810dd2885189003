/*
 * Waits for a layout pass of the graphs scroll view, then stops listening and attaches scroll and
 * touch handling to that view. The scroll listener it registers reaches the fragment through this
 * object. The touch handler keeps the fragment's isTouch flag in step with whether the graphs are
 * scrolled to the top.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import com.weather.weatherforecast.weathertimeline.ui.base.AttachedScrollListener;

public final class GraphLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final GraphFragment fragment;

    public GraphLayoutListener(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // With no scroll view there is nothing to attach to, and the listener then stays
        // registered for the next layout pass.
        if (fragment.verticalScrollViewGraphs == null) {
            return;
        }

        // Remove this listener once the layout is done so it isn't leaked
        fragment.verticalScrollViewGraphs.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        AttachedScrollListener.keep(fragment.verticalScrollViewGraphs, new GraphScrollListener(this));
        fragment.verticalScrollViewGraphs.setOnTouchListener((view, motionEvent) -> {
            handleTouchEvent(this, motionEvent);
            // Returning false leaves the event unconsumed, so the scroll view still scrolls.
            return false;
        });
    }

    /**
     * Ignores events once the activity is absent or finishing. isTouch is cleared on a move while
     * the view is scrolled below the top, and set again when the finger lifts with the view back
     * at scroll position 0; other actions leave it unchanged.
     */
    public static void handleTouchEvent(GraphLayoutListener graphLayoutListener, MotionEvent motionEvent) {
        GraphFragment fragment = graphLayoutListener.fragment;
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
            return;
        }
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (fragment.verticalScrollViewGraphs.getScrollY() > 0 && fragment.isTouch) {
                    fragment.isTouch = false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if (fragment.verticalScrollViewGraphs.getScrollY() == 0 && !fragment.isTouch) {
                    fragment.isTouch = true;
                }
                break;
        }
    }
}
