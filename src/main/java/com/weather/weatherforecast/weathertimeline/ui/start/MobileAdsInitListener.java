/*
 * Runs when the Google Mobile Ads SDK finishes initializing: it applies a default request
 * configuration, mutes ad audio at volume 0, and for users whose network country is in the EU asks
 * StartActivity to load its ads.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {

  public final StartActivity activity;

  public MobileAdsInitListener(StartActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    MobileAds.setAppMuted(true);
    MobileAds.setAppVolume(0.0f);
    // Non-EU users already get initAds from StartActivity.initializeMobileAdsSdk right after
    // initialize, so this branch serves only the EU path.
    if (AdsTestUtils.isNetworkCountryInEU(activity.getApplicationContext())) {
      activity.initAds();
    }
  }

}
