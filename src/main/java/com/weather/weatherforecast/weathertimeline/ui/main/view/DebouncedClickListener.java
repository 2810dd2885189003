/*
 * Forwards clicks on navigation menu views to the menu's onViewClicked handler, after Butter
 * Knife's DebouncingOnClickListener base has filtered out rapid repeat clicks. The index stored at
 * construction picks a switch branch, but every branch, the default included, makes the same call
 * with the clicked view. So the menu has to tell views apart by the View argument, not by this
 * index.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DebouncedClickListener extends DebouncingOnClickListener {
    /**
     * Values 0 to 18 have their own cases and any other value takes the default, all with the same
     * effect.
     */
    public final int index;
    public final NavigationMenuView navigationView;

    public DebouncedClickListener(NavigationMenuView navigationMenuView, int i) {
        this.index = i;
        this.navigationView = navigationMenuView;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View view) {
        int i = this.index;
        NavigationMenuView navigationMenuView = this.navigationView;
        // To give one index its own action, only that case needs changing; the other cases keep
        // routing to onViewClicked.
        switch (i) {
            case 0:
                navigationMenuView.onViewClicked(view);
                return;
            case 1:
                navigationMenuView.onViewClicked(view);
                return;
            case 2:
                navigationMenuView.onViewClicked(view);
                return;
            case 3:
                navigationMenuView.onViewClicked(view);
                return;
            case 4:
                navigationMenuView.onViewClicked(view);
                return;
            case 5:
                navigationMenuView.onViewClicked(view);
                return;
            case 6:
                navigationMenuView.onViewClicked(view);
                return;
            case 7:
                navigationMenuView.onViewClicked(view);
                return;
            case 8:
                navigationMenuView.onViewClicked(view);
                return;
            case 9:
                navigationMenuView.onViewClicked(view);
                return;
            case 10:
                navigationMenuView.onViewClicked(view);
                return;
            case 11:
                navigationMenuView.onViewClicked(view);
                return;
            case 12:
                navigationMenuView.onViewClicked(view);
                return;
            case 13:
                navigationMenuView.onViewClicked(view);
                return;
            case 14:
                navigationMenuView.onViewClicked(view);
                return;
            case 15:
                navigationMenuView.onViewClicked(view);
                return;
            case 16:
                navigationMenuView.onViewClicked(view);
                return;
            case 17:
                navigationMenuView.onViewClicked(view);
                return;
            case 18:
                navigationMenuView.onViewClicked(view);
                return;
            // Any index below 0 or above 18 ends here and still calls onViewClicked.
            default:
                navigationMenuView.onViewClicked(view);
                return;
        }
    }
}
