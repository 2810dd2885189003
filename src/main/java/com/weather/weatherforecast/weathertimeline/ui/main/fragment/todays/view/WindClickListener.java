/*
 * Forwards debounced clicks on the wind card to the card view, choosing between two handlers by
 * the action code set at construction.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WindClickListener extends DebouncingOnClickListener {
    /**
     * 0 calls onUnlockWind; every other value calls onViewClicked.
     */
    public final int action;
    public final WindTodayView target;

    public WindClickListener(WindTodayView windTodayView, int i) {
        this.action = i;
        this.target = windTodayView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.onUnlockWind();
                return;
            default:
                this.target.onViewClicked();
                return;
        }
    }
}
