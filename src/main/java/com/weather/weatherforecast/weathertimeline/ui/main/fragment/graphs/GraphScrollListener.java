/*
 * Keeps the titles column aligned with the graphs by copying the graphs scroll view's vertical
 * offset to the titles scroll view on every scroll change. It does nothing while either view is
 * null.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.view.ViewTreeObserver;

public final class GraphScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final GraphLayoutListener layoutListener;

    public GraphScrollListener(GraphLayoutListener layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onScrollChanged() {
        GraphFragment fragment = layoutListener.fragment;
        if (fragment.verticalScrollViewTitles != null && fragment.verticalScrollViewGraphs != null) {
            fragment.verticalScrollViewTitles.scrollTo(0, fragment.verticalScrollViewGraphs.getScrollY());
        }
    }
}
