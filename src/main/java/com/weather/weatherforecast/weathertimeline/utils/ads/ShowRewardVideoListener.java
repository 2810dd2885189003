/*
 * Handles reward-video events for a RewardVideoDialogListener, the kind of listener that
 * RewardedManager.showRewardAd creates. An unlock fires the manager's pending listener and then
 * dismisses the dialog. A retry asks the manager to reopen the dialog with the request's tag, and
 * a load failure shows a no-network toast and dismisses the dialog.
 */
package com.weather.weatherforecast.weathertimeline.utils.ads;

import com.core.adslib.sdk.RewardedVideoListener;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import ads.reward.dialog.RewardVideoDialogListener;

public final class ShowRewardVideoListener implements RewardedVideoListener {

    public final RewardVideoDialogListener showRequest;

    public ShowRewardVideoListener(RewardVideoDialogListener showRequest) {
        this.showRequest = showRequest;
    }

    @Override
    public final void onUnlockFeatures() {
        // The listener runs while the dialog is still open; if it throws, the dialog is not
        // dismissed and the listener is not cleared.
        showRequest.manager.mRewardListener.onUnlockItems();
        Utils.dismissCurrentDialog();
        showRequest.manager.mRewardListener = null;
    }

    @Override
    public final void onRetryVideoReward() {
        // The manager opens its retry dialog before dismissCurrentDialog runs here.
        showRequest.manager.retry(showRequest.tag);
        Utils.dismissCurrentDialog();
    }

    @Override
    public final void onRewardedVideoAdLoadedFail() {
        UtilsLib.showToast(showRequest.manager.mContext, showRequest.manager.mContext.getString(R.string.network_not_found));
        Utils.dismissCurrentDialog();
    }
}
