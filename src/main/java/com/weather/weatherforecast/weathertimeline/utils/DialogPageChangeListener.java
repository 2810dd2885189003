/*
 * Records the selected ViewPager page in the shared static DialogUtils.pageSelected and ignores
 * scroll progress and state.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import androidx.viewpager.widget.ViewPager;

public final class DialogPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // Overwritten on each selection, so it holds the most recently selected index.
        DialogUtils.pageSelected = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
