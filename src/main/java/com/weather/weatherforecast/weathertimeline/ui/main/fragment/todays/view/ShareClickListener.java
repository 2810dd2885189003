/*
 * Forwards debounced clicks on the share card to onViewClicked, passing the tapped view along so
 * the card can tell which control was pressed.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
    public final int action;
    public final ShareSubView target;

    public ShareClickListener(ShareSubView shareSubView, int i) {
        this.action = i;
        this.target = shareSubView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        // Both branches make the same call with the clicked view, so the action code does not
        // change what happens.
        switch (this.action) {
            case 0:
                this.target.onViewClicked(view);
                return;
            default:
                this.target.onViewClicked(view);
                return;
        }
    }
}
