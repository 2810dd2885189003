/*
 * Forwards a click on one of the premium screen's views to PremiumActivity.onViewClicked, carrying
 * an action id chosen by the binding; the debouncing base class decides whether the click reaches
 * doClick at all.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PremiumActionClickListener extends DebouncingOnClickListener {
    /**
     * Tag assigned per view by PremiumActivity_ViewBinding, which hands out 0 to 11.
     */
    public final int actionId;
    public final PremiumActivity activity;

    public PremiumActionClickListener(PremiumActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        // Every branch, default included, makes the same call with the clicked view, so the action
        // id never changes what runs; the binding's id 11 goes through default.
        switch (this.actionId) {
            default:
                this.activity.onViewClicked(view);
                return;
            case 0:
                this.activity.onViewClicked(view);
                return;
            case 1:
                this.activity.onViewClicked(view);
                return;
            case 2:
                this.activity.onViewClicked(view);
                return;
            case 3:
                this.activity.onViewClicked(view);
                return;
            case 4:
                this.activity.onViewClicked(view);
                return;
            case 5:
                this.activity.onViewClicked(view);
                return;
            case 6:
                this.activity.onViewClicked(view);
                return;
            case 7:
                this.activity.onViewClicked(view);
                return;
            case 8:
                this.activity.onViewClicked(view);
                return;
            case 9:
                this.activity.onViewClicked(view);
                return;
            case 10:
                this.activity.onViewClicked(view);
                return;
        }
    }
}
