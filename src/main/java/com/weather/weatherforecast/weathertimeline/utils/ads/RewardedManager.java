/*
 * Runs one of two rewarded-ad flows, chosen by an integer type, and reports an earned reward to a
 * listener supplied by the caller. init records the type and initialises only the matching ad
 * helper. show stores the listener and label, then either loads a rewarded interstitial (type 1)
 * or opens a watch-video dialog (type 2). The callback objects it creates call back into this
 * manager's fields. Any other type value makes both init and show do nothing.
 */
package com.weather.weatherforecast.weathertimeline.utils.ads;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.OneRewardAdsUtils;
import com.core.adslib.sdk.OneRewardedInterstitialUtils;
import com.core.adslib.sdk.viewcustom.Utils;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;

import ads.reward.dialog.RewardAdDialogListener;
import ads.reward.dialog.RewardVideoDialogListener;

public class RewardedManager {
    public Context mContext;
    /**
     * Defaults to 1, so show() takes the interstitial path even if init() was never called.
     */
    private int rewardType = 1;
    private String rewardField;

    private OneRewardedInterstitialUtils oneRewardedInterstitialUtils;
    public OneRewardAdsUtils oneRewardAdsUtils;
    /**
     * Package-private so the callback classes can fire it and then set it to null; each show()
     * call replaces it.
     */
    RewardListener mRewardListener;

    public interface RewardListener {
        void onUnlockItems();
    }

    public RewardedManager(AppCompatActivity context) {
        this.mContext = context;
        this.oneRewardedInterstitialUtils = new OneRewardedInterstitialUtils(context);
        this.oneRewardAdsUtils = new OneRewardAdsUtils(context, context.getLifecycle());
    }

    public void init(int type) {
        this.rewardType = type;
        switch (rewardType) {
            case 1:
                this.oneRewardedInterstitialUtils.init();
                break;
            case 2:
                this.oneRewardAdsUtils.init();
                break;
            default:
                break;
        }
    }

    public void show(String fromLabel, RewardedManager.RewardListener rewardListener) {
        // Kept in fields because the show helpers and later callbacks read them from the manager,
        // not from parameters.
        mRewardListener = rewardListener;
        rewardField = fromLabel;
        switch (rewardType) {
            case 1:
                showRewardInterstitial();
                break;
            case 2:
                showRewardAd();
                break;
            default:
                break;
        }
    }

    private void showRewardInterstitial() {
        // The toast does not return early, so loadAndShowAd is still called without a connection.
        if (!UtilsLib.isNetworkConnect(mContext)) {
            UtilsLib.showToast(mContext, mContext.getString(R.string.network_not_found));
        }
        this.oneRewardedInterstitialUtils.loadAndShowAd(3, rewardField, new RewardedInterstitialCallback(this));
    }

    private void showRewardAd() {
        // The label comes from the ads library's title lookup for the field and is passed to both
        // the dialog and its listener.
        String label = Utils.getTitle(rewardField, mContext);
        if (oneRewardAdsUtils == null) {
            return;
        }
        DialogUtils.showWatchVideo(mContext, label, false, new RewardVideoDialogListener(this, label));
    }

    /**
     * Reached when a video listener reports a retry. It reopens the watch-video dialog with its
     * retry flag set and a RewardAdDialogListener for the same title.
     */
    final void retry(String title) {
        if (oneRewardAdsUtils == null) {
            return;
        }
        DialogUtils.showWatchVideo(mContext, title, true, new RewardAdDialogListener(this, title));
    }
}
