/*
 * Forwards ViewPager page selections to MainActivity.onPageSelected and ignores scroll events.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        //Nothing
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //Nothing
    }

    @Override
    public final void onPageSelected(int position) {
        // Runs when a new page becomes selected, possibly before the scroll animation ends;
        // position is zero-based.
        this.activity.onPageSelected(position);
    }
}
