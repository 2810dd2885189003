/*
 * Forwards debounced clicks on the sun and moon card to the card view, choosing one of two
 * handlers by the action code fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SunMoonClickListener extends DebouncingOnClickListener {
    /**
     * 0 calls onViewClicked; any other value calls onViewDetail.
     */
    public final int action;
    public final SunMoonTodayView target;

    public SunMoonClickListener(SunMoonTodayView sunMoonTodayView, int i) {
        this.action = i;
        this.target = sunMoonTodayView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.onViewClicked();
                return;
            default:
                this.target.onViewDetail();
                return;
        }
    }
}
