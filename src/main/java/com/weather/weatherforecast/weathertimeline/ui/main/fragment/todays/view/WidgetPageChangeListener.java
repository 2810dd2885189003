/*
 * Keeps the subview's positionSelected equal to the page last selected in the theme pager, so the
 * automatic advance continues from there; scroll callbacks are ignored.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import androidx.viewpager.widget.ViewPager;

public final class WidgetPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WidgetSubview subview;

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public WidgetPageChangeListener(WidgetSubview subview) {
        this.subview = subview;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // Overwrites the value set by the auto-advance, so a manual swipe changes where the next
        // automatic step starts.
        this.subview.positionSelected = i;
    }
}
