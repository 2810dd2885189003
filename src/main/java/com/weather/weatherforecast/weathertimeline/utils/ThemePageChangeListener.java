/*
 * Stores the selected page of the theme ViewPager in DialogUtils.positionSelected and ignores
 * scroll callbacks.
 */
package com.weather.weatherforecast.weathertimeline.utils;

import androidx.viewpager.widget.ViewPager;

public final class ThemePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        // AddWidgetClickListener later reads this index to pick the theme it adds.
        DialogUtils.positionSelected = position;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
