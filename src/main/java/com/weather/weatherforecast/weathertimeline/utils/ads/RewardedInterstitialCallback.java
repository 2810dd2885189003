/*
 * Forwards rewarded-interstitial events to a RewardedManager. An earned reward calls the listener
 * stored by show() and then clears it, so each show() gets one unlock. A failure is ignored.
 */
package com.weather.weatherforecast.weathertimeline.utils.ads;

import com.core.adslib.sdk.OneRewardedInterstitialUtils;

public final class RewardedInterstitialCallback implements OneRewardedInterstitialUtils.RewardedInterstitialListener {
    public final RewardedManager manager;

    public RewardedInterstitialCallback(RewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onRewardedAdFailed() {
    }

    @Override
    public final void onUnlockFeatures() {
        this.manager.mRewardListener.onUnlockItems();
        this.manager.mRewardListener = null;
    }
}
