/*
 * Debounced click relay for the OK and Cancel buttons of ReminderRepeatDialogFragment.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReminderRepeatClickListener extends DebouncingOnClickListener {
    public final int index;
    public final ReminderRepeatDialogFragment fragment;

    public ReminderRepeatClickListener(ReminderRepeatDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        // Both indexes call onViewClicked, and onViewClicked tells OK from Cancel by the view's
        // id, so the index does not decide the action.
        switch (this.index) {
            case 0:
                this.fragment.onViewClicked(view);
                return;
            default:
                this.fragment.onViewClicked(view);
                return;
        }
    }
}
