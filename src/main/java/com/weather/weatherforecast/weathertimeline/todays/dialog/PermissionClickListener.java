package com.weather.weatherforecast.weathertimeline.todays.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the dialog's ok, cancel and close views (index 0, 1 and 2). Each calls the
 * same handler, which picks the action by view id. The base class drops rapid repeat clicks.
 */
public final class PermissionClickListener extends DebouncingOnClickListener {
    public final int index;
    public final DialogFsiPermission dialog;

    public PermissionClickListener(DialogFsiPermission dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        this.dialog.onViewClicked(view);
    }
}
