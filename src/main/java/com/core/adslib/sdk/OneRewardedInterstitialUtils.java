/*
 * Wraps one rewarded interstitial ad for a single AppCompatActivity: it preloads an ad, offers it
 * through an AdDialogFragment, shows it when the user accepts, and tells a caller's listener
 * whether features should unlock. The instance observes the activity lifecycle, so pause and
 * resume flip a background flag that blocks showing, and destroy drops the ad. Shared state is the
 * cached ad, a loading flag that stops overlapping loads, the reward amount and the listener.
 * loadAndShowAd stores the listener, introduceVideoAd and showRewardedVideo use the cached ad, and
 * the full-screen callback clears it and starts the next load.
 */
package com.core.adslib.sdk;

import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.core.adslib.sdk.viewcustom.AdDialogFragment;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class OneRewardedInterstitialUtils implements DefaultLifecycleObserver {
    public static final String TAG = "RewardedInterUtils";
    private RewardedInterstitialListener rewardedInterstitialListener;
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Reward amount from the last onUserEarnedReward; a nonzero value at dismissal means the
     * reward was earned, and it goes back to 0 once the listener has been told.
     */
    private int coinCount = 0;
    private AppCompatActivity activity;
    /**
     * True from the start of loadAd until either load callback fires, so init and loadAndShowAd do
     * not start a second request.
     */
    private boolean isLoadingAds = false;
    /**
     * Set on pause and cleared on resume; showRewardedVideo refuses to show while it is true.
     */
    private boolean isAppBackground = false;

    public OneRewardedInterstitialUtils(AppCompatActivity activity) {
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
    }

    /**
     * Attached to each ad just before it is shown; dismissal and failure to show both clear the
     * cached ad, because a shown ad cannot be shown again, and then load the next one.
     */
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // The time is stamped again at dismissal, so the delay before the next show counts
            // from when this ad closed.
            AppOpenManager.setIsIntertialAdsShowing(false);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            // Only a reward earned during the show unlocks features; if the ad is closed early,
            // coinCount stays 0 and the listener is not cleared.
            if (coinCount != 0) {
                Log.d(TAG, "onAdDismissedFullScreenContent :: onUnlockFeatures");
                rewardedInterstitialListener.onUnlockFeatures();
                rewardedInterstitialListener = null;
                coinCount = 0;
            }
            rewardedInterstitialAd = null;
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            rewardedInterstitialAd = null;
            coinCount = 0;
            if (rewardedInterstitialListener != null) {
                rewardedInterstitialListener.onRewardedAdFailed();
                rewardedInterstitialListener = null;
            }
            loadAd();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();

            // Marks an interstitial as on screen and stamps the time that isAllowShowAdsInapp
            // later measures its delay from.
            AppOpenManager.setIsIntertialAdsShowing(true);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
        }

        @Override
        public void onAdShowedFullScreenContent() {
            Log.d(TAG, "onAdShowedFullScreenContent");
        }
    };

    /**
     * Preloads only when no load is running, the network is up and AdsTestUtils does not report an
     * in-app purchase; each guard returns silently.
     */
    public void init() {
        if (isLoadingAds) return;
        if (activity == null) return;
        if (!NetworkUtil.isNetworkConnect(activity)) return;
        if (AdsTestUtils.isInAppPurchase(activity)) return;
        loadAd();
    }

    public void loadAndShowAd(int coinCount, String name, RewardedInterstitialListener rewardedInterstitialListener) {
        // The listener is stored before the guards, so it is replaced even when a guard then
        // returns without loading or showing.
        this.rewardedInterstitialListener = rewardedInterstitialListener;
        if (!NetworkUtil.isNetworkConnect(activity)) return;
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) return;
        if (isLoadingAds) {
            return;
        }

        // With a cached ad the user is asked first through the dialog; without one, this call only
        // starts a load, and the caller must call again after it finishes.
        if (rewardedInterstitialAd != null) {
            introduceVideoAd(coinCount, name);
        } else {
            loadAd();
        }
    }


    private void introduceVideoAd(int coinCount, String name) {
        if (activity == null) return;
        // The ad is shown only if the user confirms; cancelling leaves the cached ad in place for
        // a later offer.
        AdDialogFragment fragment = AdDialogFragment.newInstance(coinCount, name);
        fragment.setAdDialogInteractionListener(new AdDialogFragment.AdDialogInteractionListener() {
            @Override
            public void onShowAd() {
                Log.d(TAG, "The rewarded interstitial ad is starting.");
                showRewardedVideo();
            }

            @Override
            public void onCancelAd() {
                Log.d(TAG, "The rewarded interstitial ad was skipped before it starts.");
            }
        });
        fragment.show(activity.getSupportFragmentManager(), "AdDialogFragment");
    }


    private boolean isAllowShowAdsInapp() {
        // Allowed once more than the configured delay has passed since the last show, with the
        // delay multiplied by 1000 to match the millisecond clock; for example, a delay of 30 and
        // a last show at 100000 ms allow showing from 130001 ms.
        return (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds()) > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000;
    }

    private void loadAd() {
        // Set before the request so that calls made in the meantime see a load in progress; both
        // load callbacks clear it.
        isLoadingAds = true;
        AdRequest adRequest = new AdRequest.Builder().build();
        String AD_REWARD_INTER_ID = AdsTestUtils.getRewardInterstitialAds(activity);
        Log.d(TAG, "loadAd :: " + AD_REWARD_INTER_ID);
        RewardedInterstitialAd.load(activity, AD_REWARD_INTER_ID, adRequest, new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                super.onAdLoaded(ad);
                Log.d(TAG, "onAdLoaded");
                rewardedInterstitialAd = ad;
                isLoadingAds = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Handle the error.
                rewardedInterstitialAd = null;
                isLoadingAds = false;
                Log.d(TAG, "onAdFailedToLoad :: " + adError.getMessage());
            }
        });
    }

    public void showRewardedVideo() {
        // These two guards return without calling the listener, so a paused app or a too-recent ad
        // leaves the caller with no result.
        if (isAppBackground) return;
        if (!isAllowShowAdsInapp()) return;
        if (rewardedInterstitialAd == null) {
            rewardedInterstitialListener.onRewardedAdFailed();
            rewardedInterstitialListener = null;
        } else {
            rewardedInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            rewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    // Only records the amount; features are unlocked later, in
                    // onAdDismissedFullScreenContent.
                    coinCount = rewardItem.getAmount();
                }
            });
            // Each paid event is reported twice, to the Firebase and AppsFlyer tracking helpers,
            // tagged with the current ad unit id.
            rewardedInterstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {
                    String AD_REWARD_INTER_ID = AdsTestUtils.getRewardInterstitialAds(activity);
                    MyTracking.trackRevenueAdmodFirebase(activity, adValue, AD_REWARD_INTER_ID, "RewardInterstitialAd");
                    MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, AdsTestUtils.getRewardInterstitialAds(activity), "RewardInterstitialAd");
                }
            });
        }
    }



    public interface RewardedInterstitialListener {
        void onRewardedAdFailed();

        void onUnlockFeatures();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        onDestroy();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        onAdResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        onAdPause();
    }

    private void onAdPause() {
        isAppBackground = true;
    }

    private void onAdResume() {
        isAppBackground = false;
    }

    /**
     * Drops the cached ad and the reward but leaves the listener and the loading flag unchanged.
     */
    public void onDestroy() {
        rewardedInterstitialAd = null;
        coinCount = 0;
    }

}
