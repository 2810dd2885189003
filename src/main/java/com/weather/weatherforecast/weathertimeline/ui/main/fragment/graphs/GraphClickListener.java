package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Every clickType ends in onViewClicked. The ButterKnife base class drops repeated clicks that
 * arrive within its debounce window.
 */
public final class GraphClickListener extends DebouncingOnClickListener {
    public final int clickType;
    public final GraphFragment fragment;

    public GraphClickListener(GraphFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        switch (clickType) {
            case 0:
                fragment.onViewClicked(view);
                break;
            default:
                fragment.onViewClicked(view);
                break;
        }
    }
}
