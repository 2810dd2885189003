/*
 * Passes debounced view clicks to MainActivity.onViewClicked.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ViewClickListener extends DebouncingOnClickListener {

    public final MainActivity activity;

    /**
     * Every index leads to the same call, so the clicked view itself, not clickIndex, tells the
     * activity which control was tapped.
     */
    public final int clickIndex;

    public ViewClickListener(MainActivity activity, int clickIndex) {
        this.clickIndex = clickIndex;
        this.activity = activity;
    }

    /**
     * The butterknife base class calls doClick only for clicks that pass its debounce, dropping
     * rapid repeats.
     */
    @Override
    public final void doClick(View v) {
        switch (clickIndex) {
            case 0:
                activity.onViewClicked(v);
                break;
            case 1:
                activity.onViewClicked(v);
                break;
            case 2:
                activity.onViewClicked(v);
                break;
            default:
                activity.onViewClicked(v);
                break;
        }
    }
}
