package com.core.adslib.sdk;

/**
 * Outcome of a rewarded video asked for through OneRewardAdsUtils.loadAndShowNow.
 */
public interface RewardedVideoListener {
    /**
     * The video was closed before the reward was earned.
     */
    void onRetryVideoReward();

    /**
     * No video could be loaded or shown (no fill, no network, timeout).
     */
    void onRewardedVideoAdLoadedFail();

    /**
     * The reward was earned, or the user has a recorded purchase: the feature is unlocked.
     */
    void onUnlockFeatures();
}
