/*
 * When a tab is selected, sends its position to two tracking calls and asks the main pager adapter
 * to reload the detail forecast at that position. Reselecting and unselecting a tab do nothing.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.google.android.material.tabs.TabLayout;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        MainActivity mainActivity = this.activity;
        // The event name includes the position; for example, selecting tab 2 logs
        // TAB_SELECTED_POSITION_2.
        TrackingUtils.subscribeEvent(mainActivity.mContext, "TAB_SELECTED_POSITION_" + tab.getPosition());
        TrackingUtils.trackingHomePageAdjust(mainActivity.mContext, tab.getPosition());
        mainActivity.mPagerAdapter.reloadDetailForecast(tab.getPosition());
    }
}
