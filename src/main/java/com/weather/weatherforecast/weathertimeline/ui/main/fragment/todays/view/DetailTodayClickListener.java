/*
 * Forwards debounced clicks on the detail card to the card view, choosing between two handlers by
 * an action code fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DetailTodayClickListener extends DebouncingOnClickListener {
    /**
     * Code 0 calls onUnlockItem; any other value calls onMoreDetail, so an unexpected code still
     * runs a handler.
     */
    public final int action;
    public final DetailTodayView target;

    public DetailTodayClickListener(DetailTodayView detailTodayView, int i) {
        this.action = i;
        this.target = detailTodayView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.onUnlockItem();
                return;
            default:
                this.target.onMoreDetail();
                return;
        }
    }
}
