/*
 * Reacts to an in-app popup ad shown before the radar screen: preloading sets up the back-press
 * popup, and closing the ad opens the radar fragment.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.maps.RadarFragment;

public final class RadarAdsListener implements OnAdsPopupListener {

    public final MainActivity activity;

    public RadarAdsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreloadIfNeed() {
        activity.mAdManager.initPopupInAppOnBack();
    }

    @Override
    public final void onAdsClose() {
        MainActivity a = activity;
        // Without loaded weather data there is no address to show, so nothing opens; mContext must
        // be the MainActivity for the cast to succeed.
        if (a.mWeatherData != null) {
            ((MainActivity) a.mContext).pushFragment(true,
                    R.id.fr_container_detail,
                    RadarFragment.newInstance(a.mWeatherData.getAddressFormatted()));
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
