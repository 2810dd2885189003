/*
 * Supplies the three pages of the theme screen to a ViewPager: widgets, notification styles and
 * icon sets, in that order. Titles come from string resources in the same order. getItem and
 * getPageTitle must stay aligned so that each tab label matches its page.
 * FragmentStatePagerAdapter calls getItem whenever a page has to be created, which can happen
 * again after a page was destroyed.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSetFragment;
import com.weather.weatherforecast.weathertimeline.theme.fragment.notification.NotificationFragment;
import com.weather.weatherforecast.weathertimeline.theme.fragment.widget.WidgetFragment;

public class ThemePagerAdapter extends FragmentStatePagerAdapter {
   /**
    * The context is used only to resolve the page titles.
    */
   private Context mContext;


   public ThemePagerAdapter(FragmentManager manager, Context mContext) {
      super(manager);
      this.mContext = mContext;
   }

   @Override
   public int getCount() {
      // With a count of 3, the pager asks only for positions 0 to 2. The fallback branches below
      // exist for other values.
      return 3;
   }

   @Override
   public Fragment getItem(int position) {
      Object fragment;
      // Position 0 gives WidgetFragment, 1 gives NotificationFragment and 2 gives IconSetFragment.
      // Any other position gets a blank Fragment.
      if(position != 0) {
         if(position != 1) {
            if(position != 2) {
               fragment = new Fragment();
            } else {
               fragment = IconSetFragment.newInstance();
            }
         } else {
            fragment = NotificationFragment.newInstance();
         }
      } else {
         fragment = WidgetFragment.newInstance();
      }

      return (Fragment)fragment;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      // Position 0 gives lbl_widget, 1 gives lbl_title_notification_settings and 2 gives
      // lbl_icon_set. Any other position gets an empty title.
      return (CharSequence)(position != 0?(position != 1?(position != 2?"":this.mContext.getResources().getString(R.string.lbl_icon_set)):this.mContext.getResources().getString(R.string.lbl_title_notification_settings)):this.mContext.getResources().getString(R.string.lbl_widget));
   }
}
