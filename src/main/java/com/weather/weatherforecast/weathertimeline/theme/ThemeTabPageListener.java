/*
 * Reports each tab selection on the theme pager as an analytics event through TrackingUtils. The
 * scroll callbacks are left empty, so swiping without settling on a page sends nothing.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import androidx.viewpager.widget.ViewPager;

import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class ThemeTabPageListener implements ViewPager.OnPageChangeListener {
   public final ThemeWidgetsActivity activity;

   public ThemeTabPageListener(ThemeWidgetsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPageScrollStateChanged(int state) {
   }

   @Override
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public final void onPageSelected(int position) {
      // The page index is appended to the event name, so each tab gets its own event; selecting
      // page 2 sends EVENT_SELECTED_TAB_THEME_POSITION_2. The activity's mContext is read at
      // selection time.
      TrackingUtils.subscribeEvent(this.activity.mContext, "EVENT_SELECTED_TAB_THEME_POSITION_" + position);
   }
}
