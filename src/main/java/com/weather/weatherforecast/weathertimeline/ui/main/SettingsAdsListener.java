/*
 * Reacts to an in-app popup ad shown before settings: preloading sets up the back-press popup, and
 * closing the ad pushes SettingsFragment into the detail container.
 */
package com.weather.weatherforecast.weathertimeline.ui.main;

import com.core.adslib.sdk.OnAdsPopupListener;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.settings.SettingsFragment;

public final class SettingsAdsListener implements OnAdsPopupListener {

    public final MainActivity activity;

    public SettingsAdsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreloadIfNeed() {
        activity.mAdManager.initPopupInAppOnBack();
    }

    @Override
    public final void onAdsClose() {
        activity.pushFragment(true, R.id.fr_container_detail, SettingsFragment.getInstance());
    }

    /**
     * Nothing happens when the ad opens, so the settings screen appears only once the ad is
     * dismissed.
     */
    @Override
    public final void onAdOpened() {
    }
}
