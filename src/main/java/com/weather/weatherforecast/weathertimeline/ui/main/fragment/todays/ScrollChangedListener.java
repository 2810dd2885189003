/*
 * Reads the scroll position and section bottoms from the fragment held by its
 * GlobalLayoutListener. It sets the fragment's isScrollAqi and isScrollSun flags to true as it
 * starts each animation.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays;

import android.view.ViewTreeObserver;

/**
 * Starts the air quality and sun/moon animations once, when their sections scroll into view.
 */
public final class ScrollChangedListener
  implements ViewTreeObserver.OnScrollChangedListener
{
  public final GlobalLayoutListener globalLayoutListener;

  public ScrollChangedListener(GlobalLayoutListener globalLayoutListener)
  {
    this.globalLayoutListener = globalLayoutListener;
  }

  @Override
  public final void onScrollChanged()
  {
    GlobalLayoutListener listener;
    int scrollY;
    int height;
    int sunMoonOffset;
    int airQualityOffset;
    listener = this.globalLayoutListener;
    if (listener.fragment.scrollDetailToday != null && listener.fragment.frSunMoonCurrent != null && listener.fragment.frAirQualityCurrent != null) {
      scrollY = listener.fragment.scrollDetailToday.getScrollY();
      height = listener.fragment.scrollDetailToday.getHeight();
      int sunMoonBottom = listener.fragment.frSunMoonCurrent.getBottom();
      int airQualityBottom = listener.fragment.frAirQualityCurrent.getBottom();
      // The offset is how far a section's bottom lies below the visible bottom: with height 1000
      // and scrollY 500, a bottom at 1550 gives 50, which falls between 0 and 100 and so starts
      // the sun animation.
      sunMoonOffset = sunMoonBottom - (height + scrollY);
      airQualityOffset = airQualityBottom - (height + scrollY);
    } else {
      // Any of these views may be null, for example after the fragment's bindings are cleared; in
      // that case the event does nothing.
      return;
    }
    if (!listener.fragment.isScrollAqi && sunMoonOffset > 0 && airQualityOffset < 100 && listener.fragment.qualityIndexView != null) {
      listener.fragment.isScrollAqi = true;
      listener.fragment.qualityIndexView.setAnimation();
    }
    if (!listener.fragment.isScrollSun && sunMoonOffset > 0 && sunMoonOffset < 100 && listener.fragment.sunMoonView != null) {
      listener.fragment.isScrollSun = true;
      listener.fragment.sunMoonView.setHadRunAnimation(false);
      listener.fragment.sunMoonView.runProgress(0);
    }
  }
}
