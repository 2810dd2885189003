/*
 * Forwards page changes from the guide's ViewPager to PreviewWidgetsFragment.satePreview, so the
 * button label follows the selected page; scroll progress and scroll state are ignored.
 */
package com.weather.weatherforecast.weathertimeline.theme.intruction;

import androidx.viewpager.widget.ViewPager;

public final class PreviewPageListener implements ViewPager.OnPageChangeListener {
   public final PreviewWidgetsFragment fragment;

   public PreviewPageListener(PreviewWidgetsFragment previewWidgetsFragment) {
      this.fragment = previewWidgetsFragment;
   }

   @Override
   public final void onPageScrollStateChanged(int i) {
   }

   @Override
   public final void onPageScrolled(int i, float f, int i2) {
   }

   /**
    * i is the index of the newly selected page, counting from 0.
    */
   @Override
   public final void onPageSelected(int i) {
      this.fragment.satePreview(i);
   }
}
