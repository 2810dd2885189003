/*
 * Debounced click relay that the view binding attaches to the three buttons of
 * ReminderCreateFragment.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReminderCreateClickListener extends DebouncingOnClickListener {
    public final int index;
    public final ReminderCreateFragment fragment;

    public ReminderCreateClickListener(ReminderCreateFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Every index, 0 to 2 or any other, calls the same onViewClicked, which branches on the
        // clicked view's id; the index only records which binding made the listener.
        switch (this.index) {
            case 0:
                this.fragment.onViewClicked(view);
                return;
            case 1:
                this.fragment.onViewClicked(view);
                return;
            default:
                this.fragment.onViewClicked(view);
                return;
        }
    }
}
