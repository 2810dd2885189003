/*
 * Loads and shows a single full-screen interstitial ad for an activity, and reports the ad's paid
 * events to the revenue trackers. The loaded ad is kept in a static field, so all instances share
 * one ad, and loadAd does nothing while that ad exists. init stores the unit id and starts the
 * first load. showInterstitialAds shows the ad only when one is loaded and the shared time gap
 * since the last ad has passed, and otherwise calls onAdsClose at once. The full-screen callback
 * updates AppOpenManager's showing flag and last-show time, and a dismissed ad triggers a new
 * load.
 */
package com.core.adslib.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class OnePublisherIntertitialAdUtils implements DefaultLifecycleObserver {
    /**
     * Set only when an ad is actually shown, and read by the full-screen callback to report open
     * and close to the caller.
     */
    private OnAdsPopupListener onAdsListenner;
    private String ad_id;

    /**
     * Static, so it is shared by every instance and outlives any single activity; null means no ad
     * is ready.
     */
    private static InterstitialAd publisherInterstitialAd;
    private boolean isAppInBackground = false;

    /**
     * The constructor appends the activity's simple class name, so log lines show which screen
     * wrote them.
     */
    private String TAG = "OnePublisherInterA ";
    private AppCompatActivity activity;

    /**
     * The callback reads this instance's listener field, so it only reaches the caller that asked
     * for the current show.
     */
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Clearing the showing flag and stamping the close time restarts the gap that
            // isAllowShowAdsInapp measures.
            AppOpenManager.setIsIntertialAdsShowing(false);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            // The reference is dropped before loadAd because loadAd returns early while an ad is
            // held.
            publisherInterstitialAd = null;
            AdsTestUtils.logs(TAG, "onPreloadIfNeed");
            if (onAdsListenner != null) {
                onAdsListenner.onAdsClose();
            }
            // Request a new ad once the shown one has been dismissed
            loadAd();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // No reload follows a failed show, so the next load comes only from init or a later
            // dismiss.
            publisherInterstitialAd = null;
            if (onAdsListenner != null) {
                onAdsListenner.onAdsClose();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();

        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            AdsTestUtils.logs(TAG, "onAdOpened");
            // The showing flag and time are set on impression, because onAdShowedFullScreenContent
            // does nothing beyond its superclass.
            AppOpenManager.setIsIntertialAdsShowing(true);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            if (onAdsListenner != null) {
                onAdsListenner.onAdOpened();
            }
        }
    };

    private OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            // Passes the current activity field, which is null once onDestroy has run.
            MyTracking.trackRevenueAdmodFirebase(activity,adValue, ad_id, "InterstitialAd");
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity,adValue, ad_id, "InterstitialAd");
        }
    };

    public OnePublisherIntertitialAdUtils(AppCompatActivity activity, Lifecycle lifecycle) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();

        // Registering here routes the owner's create, resume, pause and destroy events to the
        // overrides below.
        lifecycle.addObserver(this);
    }

    private boolean canShowIntertitialAd() {
        // activity becomes null in onDestroy, so a destroyed screen never shows the shared ad.
        return publisherInterstitialAd != null && activity != null;
    }

    private boolean isAllowShowAdsInapp() {
        // The configured delay is multiplied by 1000 to compare with milliseconds. With a delay of
        // 30 and a last show 20000 ms ago, 20000 > 30000 is false, so no ad is shown. Because the
        // test is strictly greater, an elapsed time exactly equal to the delay still blocks.
        boolean is_ads_showing = (System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds())
                > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000;
        return is_ads_showing;
    }

    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
        isAppInBackground = false;
        // Clears the shared showing flag on every activity create.
        AppOpenManager.setIsIntertialAdsShowing(false);
    }

    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
        isAppInBackground = false;
    }

    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
        isAppInBackground = true;
    }

    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        isAppInBackground = true;
        // Nulling the static field drops the ad for every instance.
        publisherInterstitialAd = null;
    }

    public void init(String ad_id) {
        // The id is stored before the early returns, so it is kept even when no load starts.
        this.ad_id = ad_id;
        if (activity == null) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        AppOpenManager.setIsIntertialAdsShowing(false);
        loadAd();
    }

    /**
     * The guards run in this order: live activity, network, no in-app purchase, no ad already
     * held. A failed guard skips the load silently and schedules no retry.
     */
    private void loadAd() {
        if (activity == null) {
            return;
        }
        if (!NetworkUtil.isNetworkConnect(activity)) return;

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        if (publisherInterstitialAd != null) {
            return;
        }
        AdsTestUtils.logs(TAG + ":: " + "ad_id :: " + ad_id);
        InterstitialAd.load(activity, ad_id, AdsTestUtils.getDefaultAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd adRt) {
                ResponseInfo responseInfo = adRt.getResponseInfo();
                Bundle extras = responseInfo.getResponseExtras();
                AdsTestUtils.logs(TAG + ":: " + "onAdLoaded :: ");
                // Storing into the static field makes this ad available to every instance.
                publisherInterstitialAd = adRt;
                publisherInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                publisherInterstitialAd.setOnPaidEventListener(onPaidEventListener);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdsTestUtils.logs(TAG + ":: " + "onAdFailedToLoad :: " + loadAdError.getMessage());
                // A failed load leaves no ad, and nothing here schedules another attempt.
                publisherInterstitialAd = null;
            }

        });
    }

    public boolean checkAllInAppAvaiable() {
        // Runs the same two checks as showInterstitialAds but leaves out the purchase check, so
        // callers can test readiness before asking to show.
        boolean canshowit = canShowIntertitialAd() && isAllowShowAdsInapp();
        return canshowit;
    }

    /**
     * Only a null activity returns without a callback. Every other path either shows the ad or
     * calls onAdsClose right away, so callers can continue their flow from onAdsClose.
     */
    public void showInterstitialAds(OnAdsPopupListener onAdsPopupListener) {
        if (activity == null) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(activity)) {
            onAdsPopupListener.onAdsClose();
            return;
        }

        if (!isAllowShowAdsInapp()) {
            AdsTestUtils.logs(TAG, "isAllowShowAdsInapp :: onAdsClose");
            onAdsPopupListener.onAdsClose();
            return;
        }
        if (canShowIntertitialAd()) {
            AdsTestUtils.logs(TAG, "showInterstitialAds");
            this.onAdsListenner = onAdsPopupListener;
            // The callbacks are set again because the shared ad may have been loaded by another
            // instance whose callbacks point at that instance's listener.
            publisherInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
            publisherInterstitialAd.setOnPaidEventListener(onPaidEventListener);
            publisherInterstitialAd.show(activity);
        } else {
            AdsTestUtils.logs(TAG, "showInterstitialAds :: onAdsClose");
            onAdsPopupListener.onAdsClose();
        }
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        onAdCreate();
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

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // After this, init, loadAd and showInterstitialAds all return early, while the static ad
        // stays available to other instances.
        activity = null;
        onAdsListenner = null;
    }



}
