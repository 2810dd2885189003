/*
 * Sends debounced taps on the historical weather card to one of three card handlers, selected by
 * the action code passed in when the listener is created.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class HistoricalClickListener extends DebouncingOnClickListener {
    /**
     * 0 calls onDetailUnlock and 1 calls onMore; every other value, not only 2, calls onReload.
     */
    public final int action;
    public final HistoricalView target;

    public HistoricalClickListener(HistoricalView historicalView, int i) {
        this.action = i;
        this.target = historicalView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        switch (this.action) {
            case 0:
                this.target.onDetailUnlock();
                return;
            case 1:
                this.target.onMore();
                return;
            default:
                this.target.onReload();
                return;
        }
    }
}
