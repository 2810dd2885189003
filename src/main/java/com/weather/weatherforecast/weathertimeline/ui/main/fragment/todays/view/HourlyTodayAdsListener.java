/*
 * Waits for a popup ad launched from the hourly card to close, then pushes a forecast detail
 * fragment, built with the "KEY_HOURLY_DETAILS" argument, into the main activity's detail
 * container. The opening and preload callbacks do nothing.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

public final class HourlyTodayAdsListener implements OnAdsPopupListener {
    public final HourlyTodayView hourlyTodayView;

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onAdOpened() {
    }

    public HourlyTodayAdsListener(HourlyTodayView hourlyTodayView) {
        this.hourlyTodayView = hourlyTodayView;
    }

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onAdsClose() {
        ((MainActivity) this.hourlyTodayView.mContext).pushFragment(true, R.id.fr_container_detail, ForecastDetailFragment.newInstance("KEY_HOURLY_DETAILS"));
    }

    @Override // com.core.adslib.sdk.OnAdsPopupListener
    public final void onPreloadIfNeed() {
    }
}
