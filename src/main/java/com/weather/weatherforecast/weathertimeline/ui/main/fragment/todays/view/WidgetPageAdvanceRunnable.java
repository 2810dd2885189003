/*
 * Moves the widget theme pager one page forward and wraps to the first page after the third,
 * keeping positionSelected on the subview in step with the pager.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import androidx.viewpager.widget.ViewPager;

public final class WidgetPageAdvanceRunnable implements Runnable {
    public final WidgetSubview subview;

    public WidgetPageAdvanceRunnable(WidgetSubview subview) {
        this.subview = subview;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WidgetSubview subview = this.subview;
        subview.positionSelected++;
        // From 2 the value goes to 3 and resets to 0, so the pages cycle 0, 1, 2.
        if (subview.positionSelected == 3) {
            subview.positionSelected = 0;
        }
        ViewPager viewPager = subview.viewPagerThemes;
        // The position still advances when the pager is null, so the next run carries on from the
        // new index.
        if (viewPager != null) {
            viewPager.setCurrentItem(subview.positionSelected);
        }
    }
}
