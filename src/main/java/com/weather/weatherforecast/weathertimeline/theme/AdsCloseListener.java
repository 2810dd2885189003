/*
 * A single listener object serves both the banner and the popup ad callbacks for the theme
 * activity. Only the popup-close callback has an effect: it finishes the activity.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.core.adslib.sdk.OnBannerAdListener;

public final class AdsCloseListener implements OnBannerAdListener, OnAdsPopupListener {
   public final ThemeWidgetsActivity activity;

   public AdsCloseListener(ThemeWidgetsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onAdClose(boolean closed) {
   }

   @Override
   public final void onAdOpened() {
   }

   @Override
   public final void onAdsClose() {
      // Closing the popup ad also closes the theme screen. A maintainer who keeps the activity
      // open must change this line.
      this.activity.finish();
   }

   @Override
   public final void onPreloadIfNeed() {
   }
}
