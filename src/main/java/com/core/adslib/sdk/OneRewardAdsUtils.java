/*
 * Loads and shows a rewarded ad for one activity and turns the outcome into RewardedVideoListener
 * calls. init preloads an ad when allowed. loadAndShowNow shows a preloaded ad at once, or starts
 * a load and polls on the main thread every 500 ms until the load ends or the tick limit is hit,
 * then shows the ad or reports failure. The load, show and poll callbacks share state: the
 * preloaded ad, isLoadingAd to block parallel loads, finishLoadAds to signal the poll, and coins,
 * which decides on dismissal between onUnlockFeatures and onRetryVideoReward. onDestroy stops the
 * poll and drops the ad.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OneRewardAdsUtils implements DefaultLifecycleObserver {
    private String TAG = "OneRewardAdsUtils ";

    /**
     * Registers this object on the lifecycle so onDestroy can stop the poll; TAG gets the
     * activity's simple class name.
     */
    public OneRewardAdsUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    private Activity activity;
    /**
     * Listener for the current loadAndShowNow call. The failure paths null it so each failure is
     * reported only once.
     */
    public RewardedVideoListener onAdsListenner;
    private RewardedAd mRewardedVideoAdPreLoad;
    /**
     * Reward amount from the last showing: reset to 0 on each successful load and set by
     * onUserEarnedRewardListener.
     */
    private int coins = 0;

    /**
     * Set true by both load callbacks and cleared before a load in loadAndShowNow; the poll reads
     * it to know the load has ended.
     */
    private boolean finishLoadAds;
    /**
     * Subscription of the running poll; it is kept so a later call or onDestroy can cancel it.
     */
    private Disposable openAppDisposable;
    /**
     * True while a request is in flight; loadAd uses it to skip duplicate requests.
     */
    private boolean isLoadingAd;


    /**
     * Paid events are only logged here, as micros.
     */
    private OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(AdValue adValue) {
            AdsTestUtils.logs("RewardAd :: onPaidEvent :: " + adValue.getValueMicros());
        }
    };

    /**
     * Records the granted amount: e.g. a reward of 10 sets coins to 10, so dismissal calls
     * onUnlockFeatures.
     */
    private OnUserEarnedRewardListener onUserEarnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            coins = rewardItem.getAmount();
            AdsTestUtils.logs("RewardAd :: onUserEarnedReward :: " + coins);
        }
    };

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            AdsTestUtils.logs("RewardAd :: onAdDismissedFullScreenContent :: " + coins);
            AdsTestUtils.logs("RewardAd :: onAdsListenner :: " + onAdsListenner);
            // If the ad was closed before any reward, coins is still 0 from the load, so the
            // listener is asked to retry.
            if (coins == 0) {
                if (onAdsListenner != null)
                    onAdsListenner.onRetryVideoReward();

            } else {
                if (onAdsListenner != null)
                    onAdsListenner.onUnlockFeatures();
            }
            // Dropped after dismissal so the next loadAndShowNow loads a new ad and does not reuse
            // this one.
            mRewardedVideoAdPreLoad = null;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A show failure drops the ad and reports failure once.
            mRewardedVideoAdPreLoad = null;
            if (onAdsListenner != null) {
                onAdsListenner.onRewardedVideoAdLoadedFail();
                onAdsListenner = null;
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }
    };

    /**
     * While a load is in flight a second call returns at once; the caller then relies on
     * finishLoadAds from the load already running.
     */
    private void loadAd() {
        if (isLoadingAd) return;
        isLoadingAd = true;
        // The ad unit id comes from AdsTestUtils.getRewardAdsId.
        RewardedAd.load(activity, AdsTestUtils.getRewardAdsId(activity), AdsTestUtils.getDefaultAdRequest(activity), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                isLoadingAd = false;
                // Marking the load as finished makes the poll stop; with no ad it reports failure.
                finishLoadAds = true;
                if (onAdsListenner != null) {
                    onAdsListenner.onRewardedVideoAdLoadedFail();
                    onAdsListenner = null;
                }
                mRewardedVideoAdPreLoad = null;
            }

            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                super.onAdLoaded(rewardedAd);
                mRewardedVideoAdPreLoad = rewardedAd;
                // Server-side verification options are built with no fields set.
                ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().build();
                mRewardedVideoAdPreLoad.setServerSideVerificationOptions(options);
                isLoadingAd = false;
                finishLoadAds = true;
                // Resets coins so a reward from an earlier showing does not count for this ad.
                coins = 0;
            }

        });
    }

    /**
     * Needs a loaded ad in mRewardedVideoAdPreLoad. The callbacks are attached just before show so
     * dismissal and rewards reach this object.
     */
    private void showAd() {
        mRewardedVideoAdPreLoad.setFullScreenContentCallback(fullScreenContentCallback);
        mRewardedVideoAdPreLoad.setOnPaidEventListener(onPaidEventListener);
        mRewardedVideoAdPreLoad.show(activity, onUserEarnedRewardListener);
    }

    /**
     * Preloads silently: it returns without a listener call when the activity is null, the user
     * has purchased, there is no network, or an ad is already loaded.
     */
    public void init() {
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }

        if (mRewardedVideoAdPreLoad != null) return;

        loadAd();
    }

    /**
     * The listener must be non-null, since the early paths call it without a check.
     */
    public void loadAndShowNow(RewardedVideoListener rewardedVideoListener) {
        onAdsListenner = rewardedVideoListener;
        // Purchased users are unlocked at once without an ad.
        if (AdsTestUtils.isInAppPurchase(activity)) {
            onAdsListenner.onUnlockFeatures();
            onAdsListenner = null;
            return;
        }
        if (activity == null || !NetworkUtil.isNetworkConnect(activity)) {
            onAdsListenner.onRewardedVideoAdLoadedFail();
            onAdsListenner = null;
            return;
        }

        // Cancels an earlier poll so two polls never decide the same request.
        if (openAppDisposable != null && !openAppDisposable.isDisposed())
            openAppDisposable.dispose();

        // A preloaded ad is shown at once without polling.
        if (mRewardedVideoAdPreLoad != null) {
            showAd();
            return;
        }

        // Cleared before loading so the poll waits for the pending load and not an earlier one.
        finishLoadAds = false;

        loadAd();

        // timeDelay is also part of the tick limit below, so changing it moves the limit: 2 would
        // give (2 + 30) * 2 = 64 ticks.
        final long timeDelay = 0;
        // Polls every 500 ms until the ad has loaded or 60 ticks (about 30 s) have passed.
        Observable.interval(timeDelay, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so onNext, a later call and onDestroy can cancel this poll.
                openAppDisposable = d;
            }

            @Override
            public void onNext(Long value) {
                if (finishLoadAds || value == (timeDelay + 30) * 2) {
                        // The ad is shown only when it loaded and the app is in the foreground.
                        // For example, a load that finishes while the user is in another app is
                        // reported as a failure.
                        if (mRewardedVideoAdPreLoad != null && !AppOpenManager.isAppIsInBackground()) {
                            showAd();
                        } else {
                            if (onAdsListenner != null) {
                                onAdsListenner.onRewardedVideoAdLoadedFail();
                                onAdsListenner = null;
                            }
                        }
                        // Disposed after one decision so the ad is shown, or the failure reported,
                        // only once.
                        openAppDisposable.dispose();
                }
            }

            // Errors and completion are ignored; an interval with no end is only stopped through
            // openAppDisposable.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public final void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Stops the poll so no ad is shown after the activity is gone, then drops the preloaded
        // ad.
        if (openAppDisposable != null && !openAppDisposable.isDisposed())
            openAppDisposable.dispose();
        mRewardedVideoAdPreLoad = null;
    }

}
