/*
 * Loads one interstitial ad with the Mobile Ads SDK and shows it whenever the hosting activity
 * resumes. The constructor registers the object as a lifecycle observer. `init` picks the ad unit
 * and starts a load, and `onResume` calls `showAd`, which shows only a held ad while the activity
 * is in the foreground. The shared full-screen callback clears the held ad after dismissal or a
 * failed show, updates the global flags and the last-show time kept in `AppOpenManager`, and
 * reports back through `IntertitialAdCallback`. After a dismissal the slot stays empty until
 * `init` runs again.
 */
package com.core.adslib.sdk.customize;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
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

public class AmoIntertitialAd implements DefaultLifecycleObserver {
    private String adUnitId;
    private AppCompatActivity activity;
    private String TAG = "AmoIntertitialAd ";
    /**
     * Set true by `onPause` and `onDestroy` and false by `onResume` and `onCreate`; `showAd`
     * refuses to show while it is true.
     */
    private boolean isAppInBackground = false;
    /**
     * True from the ad's impression until its dismissal; a failed show leaves it unchanged.
     */
    private boolean isShowAdShowing = false;
    private IntertitialAdCallback intertitialAdCallback;
    /**
     * The one ready ad, or null when none is held. It is set in `onAdLoaded` and cleared on
     * dismissal, failed show, failed load and `onDestroy`. While it is non-null, `loadAd` starts
     * no new request.
     */
    private InterstitialAd publisherInterstitialAd;

    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Clears the global showing flag and records the close time, so other code reading
            // `AppOpenManager` sees that the interstitial has ended.
            AppOpenManager.setIsIntertialAdsShowing(false);
            isShowAdShowing = false;
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            // An interstitial is shown once, so the reference is dropped and later `showAd` calls
            // do nothing.
            publisherInterstitialAd = null;
            if (intertitialAdCallback != null) {
                intertitialAdCallback.onAdsClose();
            }
        }


        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show is reported as `onAdsClose`, the same as a dismissal, while
            // `isShowAdShowing` and the global flag keep their values.
            publisherInterstitialAd = null;
            if (intertitialAdCallback != null) {
                intertitialAdCallback.onAdsClose();
            }
        }


        @Override
        public void onAdImpression() {
            super.onAdImpression();
            AdsTestUtils.logs(TAG, "onAdOpened");
            // The global showing flag and timestamp are set at impression rather than in
            // `onAdShowedFullScreenContent`, which only calls its super method.
            AppOpenManager.setIsIntertialAdsShowing(true);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            isShowAdShowing = true;
        }


        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }
    };
    private OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            // Each paid event goes to both `MyTracking` methods, labelled with the current ad unit
            // and the format "InterstitialAd".
            MyTracking.trackRevenueAdmodFirebase(activity, adValue, adUnitId, "InterstitialAd");
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, adUnitId, "InterstitialAd");
        }
    };


    public AmoIntertitialAd(AppCompatActivity activity) {
        this.activity = activity;
        // The androidx lifecycle replays the events up to the current state to a new observer, so
        // an already resumed activity triggers `showAd` at once; that call does nothing because no
        // ad has loaded yet.
        activity.getLifecycle().addObserver(this);
    }


    private void loadAd() {
        // The guards run in order: activity, network, purchase, then an already held ad. Any of
        // them ends the call with no retry and no callback.
        if (activity == null) return;
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        if (publisherInterstitialAd != null) return;
        // The load is asynchronous. The result is stored, not shown, and appears on the next
        // `onResume` or explicit `showAd`.
        InterstitialAd.load(activity, adUnitId, AdsTestUtils.getDefaultAdRequest(activity), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                ResponseInfo responseInfo = interstitialAd.getResponseInfo();

                Bundle extras = responseInfo.getResponseExtras();
                // The full-screen and paid listeners are attached before the caller is told, so a
                // `showAd` made from `onAdLoaded` already has them in place.
                AmoIntertitialAd.this.publisherInterstitialAd = interstitialAd;
                publisherInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                publisherInterstitialAd.setOnPaidEventListener(onPaidEventListener);
                if (intertitialAdCallback != null) {
                    intertitialAdCallback.onAdLoaded();
                }
            }


            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (intertitialAdCallback != null) {
                    intertitialAdCallback.onAdFailedToLoad();
                }
                // A failed load leaves the slot empty and is not retried here.
                publisherInterstitialAd = null;
            }
        });
    }


    private void onAdCreate() {
        isAppInBackground = false;
        AppOpenManager.setIsIntertialAdsShowing(false);
    }


    /**
     * `init` must run before anything can be shown. It reads index 0 of `getPopOpenAds` as the ad
     * unit, resets the global showing flag and starts `loadAd`. Set the callback first to receive
     * `onAdLoaded`.
     */
    public void init() {
        adUnitId = AdsTestUtils.getPopOpenAds(activity)[0];
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) return;
        AppOpenManager.setIsIntertialAdsShowing(false);
        loadAd();
    }


    public boolean isShowAdShowing() {
        return isShowAdShowing;
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        onAdCreate();
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        isAppInBackground = true;
        publisherInterstitialAd = null;
    }


    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        isAppInBackground = true;
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        isAppInBackground = false;
        // Every resume tries to show, so an ad that loaded while the activity was open appears
        // after the user returns from another screen.
        showAd();
    }


    public void setIntertitialAdCallback(IntertitialAdCallback intertitialAdCallback) {
        // The field is read when each event fires, so a replaced callback receives only later
        // events.
        this.intertitialAdCallback = intertitialAdCallback;
    }


    public void showAd() {
        // Silently does nothing unless the activity is in the foreground, is non-null, has no
        // purchase and an ad is held.
        if (isAppInBackground) return;
        if (activity == null) return;
        if (AdsTestUtils.isInAppPurchase(activity)) return;
        if (publisherInterstitialAd != null) {
            publisherInterstitialAd.show(activity);
        }
    }


    /**
     * `onAdsClose` covers both a dismissal and a failed show.
     */
    public interface IntertitialAdCallback {
        void onAdLoaded();

        void onAdFailedToLoad();

        void onAdsClose();
    }
}
