/*
 * Keeps one preloaded AdMob interstitial for the whole app behind a lazily created singleton. It
 * shows that ad when a count-and-time throttle allows and loads the next one after the ad is
 * dismissed. init() starts the first load. showInterstitialAds() either shows the held ad or calls
 * the caller's listener right away; after an ad is shown, the full-screen callback calls the
 * listener when the ad closes or fails to show. Paid events are forwarded to Adjust as ad revenue.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PreloadAdmobIntertitialAdsUtils {
    private static PreloadAdmobIntertitialAdsUtils instance;
    private InterstitialAd mInterstitialAd;
    /**
     * Static, so the time throttle spans the whole process. It is set when the throttle passes and
     * again when an ad is shown.
     */
    private static long lastTimeShowAds = 0;
    public static int countShowInapp;
    private boolean isReloadAds = false;
    private boolean isShowAds = true;

    public static PreloadAdmobIntertitialAdsUtils getInstance() {
        if (instance == null) {
            instance = new PreloadAdmobIntertitialAdsUtils();
        }
        return instance;
    }

    public PreloadAdmobIntertitialAdsUtils() {
    }

    public void init() {
        if (!NetworkUtil.isNetworkConnect(AppContext.get().getContext())) {
            return;
        }

        loadInterstitialAd();
    }

    /**
     * Passes only when countShowInapp is a multiple of the count setting and the delay setting, in
     * seconds, has passed since lastTimeShowAds. A pass stamps the time and advances the counter.
     * Example: with a count setting of 3 and a delay of 30, a counter of 0 and 40 s since the last
     * show passes and the counter becomes 1. A failed check leaves the counter unchanged.
     */
    private boolean isAllowShowAdsInapp() {
        boolean isShowForTimeDelay = System.currentTimeMillis() - lastTimeShowAds > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000;
        boolean isShowForCount = countShowInapp % AdsTestUtils.getCount_preview_back(AppContext.get().getContext()) == 0;

        if (isShowForCount && isShowForTimeDelay) {
            lastTimeShowAds = System.currentTimeMillis();
            countShowInapp++;
            return true;
        }
        return false;
    }

    private void loadInterstitialAd() {
        if (!NetworkUtil.isNetworkConnect(AppContext.get().getContext())) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return;
        }

        // Only one ad is held at a time. A loaded, unshown ad blocks further loads until a
        // dismissal or failed show clears the field.
        if (mInterstitialAd != null) {
            return;
        }
        // Only the first id from getPopInAppAds is requested; the other ids in the list are not
        // tried.
        String ad_id = AdsTestUtils.getPopInAppAds(AppContext.get().getContext())[0];
        InterstitialAd.load(AppContext.get().getContext(), ad_id, AdsTestUtils.getDefaultAdRequest(AppContext.get().getContext()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                mInterstitialAd.setOnPaidEventListener(onPaidEventListener);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                mInterstitialAd = null;

            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        isShowAds = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        isShowAds = true;
    }

    private OnAdsPopupListener onAdsClose;
    private FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when fullscreen content is dismissed.
            super.onAdDismissedFullScreenContent();
            AppOpenManager.setIsIntertialAdsShowing(false);
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
            // The field must be cleared before loadInterstitialAd, because the loader returns
            // early while an ad is held.
            mInterstitialAd = null;
            loadInterstitialAd();
            onAdsClose.onAdsClose();
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when fullscreen content failed to show.
            super.onAdFailedToShowFullScreenContent(adError);
            // A failed show drops the ad without requesting a new one. The next load comes from a
            // later showInterstitialAds call that passes the throttle and finds no ad.
            mInterstitialAd = null;
            onAdsClose.onAdsClose();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when fullscreen content is shown.
            super.onAdShowedFullScreenContent();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
            // Called when ad is impressed
        }
    };

    private boolean canShowIntertitialAd() {
        return mInterstitialAd != null;
    }

    private OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            AdsTestUtils.logs("RewardAd :: onPaidEvent :: " + adValue.getValueMicros());
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            // AdValue reports micros, so 1,500,000 becomes 1.5 in the given currency.
            adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1000000.0, adValue.getCurrencyCode());
            adjustAdRevenue.setAdRevenuePlacement("InterstitalAd");
            Adjust.trackAdRevenue(adjustAdRevenue);
        }
    };

    /**
     * Every path ends in onAdsClose.onAdsClose(), either immediately when the show is skipped or
     * from the full-screen callback after a shown ad closes or fails. The throttle runs before the
     * check for a loaded ad, so a call that finds no ad still uses up a throttle slot.
     */
    @UiThread
    public void showInterstitialAds(final Activity activity, OnAdsPopupListener onAdsClose) {
        if (activity == null) {
            onAdsClose.onAdsClose();
            return;
        }
        if (!isAllowShowAdsInapp()) {
            onAdsClose.onAdsClose();
            return;
        }
        if (!isShowAds) {
            onAdsClose.onAdsClose();
            return;
        }
        if (canShowIntertitialAd() && isShowAds) {
            // Stored in a field because the shared full-screen callback calls it later; a second
            // call before the first ad closes replaces it.
            this.onAdsClose = onAdsClose;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isReloadAds = false;
                    mInterstitialAd.show(activity);
                    lastTimeShowAds = System.currentTimeMillis();
                }
            });

        } else {
            loadInterstitialAd();
            onAdsClose.onAdsClose();
        }
    }
}
