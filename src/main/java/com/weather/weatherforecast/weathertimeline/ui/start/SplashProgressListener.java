/*
 * Connects the ad library's splash progress callbacks to StartActivity's horizontal progress bar
 * and decides when the splash may move on. Start resets the bar to 0, each update sets the given
 * value, animated on Android 7.0 and above, and finish asks StartActivity to open the main screen
 * when the consent rules allow it.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.os.Build;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.core.adslib.sdk.openbeta.MySplashProgressListenner;

public final class SplashProgressListener implements MySplashProgressListenner {

  public final StartActivity activity;

  public SplashProgressListener(StartActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onStartProgess(int max) {
    // Each callback checks progressBar first, since it is a bound view that can be null when the
    // callback arrives.
    if (activity.progressBar != null) {
      activity.progressBar.setProgress(0);
    }
  }

  @Override
  public void onUpdateProgress(int progress) {
    if (activity.progressBar != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        activity.progressBar.setProgress(progress, true);
      } else {
        activity.progressBar.setProgress(progress);
      }
    }
  }

  @Override
  public void onFinishProgress() {
    // For EU users the main screen is requested only once consent lets ads be requested, otherwise
    // the splash stays; outside the EU directToMainActivity is called unconditionally.
    if (AdsTestUtils.isNetworkCountryInEU(activity.getApplicationContext())) {
      GoogleMobileAdsConsentManager googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(activity.getApplicationContext());
      if (googleMobileAdsConsentManager.canRequestAds()) {
        activity.directToMainActivity();
      }
    } else {
      activity.directToMainActivity();
    }
  }

}
