/*
 * Handles reward-video events for a retry dialog, reaching the shared RewardedManager through the
 * RewardAdDialogListener it wraps. An unlock forwards to the manager's pending listener, and a
 * retry asks the manager to reopen the dialog under the same tag. A load failure shows a
 * no-network toast.
 */
package com.weather.weatherforecast.weathertimeline.utils.ads;

import com.core.adslib.sdk.RewardedVideoListener;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import ads.reward.dialog.RewardAdDialogListener;

public final class RetryRewardVideoListener implements RewardedVideoListener {
    public final RewardAdDialogListener retryRequest;

    public RetryRewardVideoListener(RewardAdDialogListener retryRequest) {
        this.retryRequest = retryRequest;
    }

    @Override
    public final void onUnlockFeatures() {
        // The dialog is dismissed before the caller's unlock callback runs, which is the reverse
        // of ShowRewardVideoListener's order.
        Utils.dismissCurrentDialog();
        retryRequest.manager.mRewardListener.onUnlockItems();
        // Clearing the listener means it fires once; show() must store a new one before the next
        // unlock event.
        retryRequest.manager.mRewardListener = null;
    }

    @Override
    public final void onRetryVideoReward() {
        retryRequest.manager.retry(retryRequest.tag);
        Utils.dismissCurrentDialog();
    }

    @Override
    public final void onRewardedVideoAdLoadedFail() {
        Utils.dismissCurrentDialog();
        UtilsLib.showToast(retryRequest.manager.mContext, retryRequest.manager.mContext.getString(R.string.network_not_found));
    }
}
