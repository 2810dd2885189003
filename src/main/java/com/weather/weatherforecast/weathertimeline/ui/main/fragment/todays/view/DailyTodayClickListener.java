/*
 * Forwards debounced clicks on the daily forecast card to the card view, picking one of two
 * handlers by the action code fixed at construction.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DailyTodayClickListener extends DebouncingOnClickListener {
    /**
     * Only 0 calls moreDailyForecast; every other code, including unexpected ones, calls
     * onViewClicked.
     */
    public final int action;
    public final DailyTodayView target;

    public DailyTodayClickListener(DailyTodayView dailyTodayView, int i) {
        this.action = i;
        this.target = dailyTodayView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.moreDailyForecast();
                return;
            default:
                this.target.onViewClicked();
                return;
        }
    }
}
