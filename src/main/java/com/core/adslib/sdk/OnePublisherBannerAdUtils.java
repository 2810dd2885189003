/*
 * Loads one AdMob banner into a caller's container and keeps that AdView in step with a lifecycle.
 * The constructor registers this object as an observer, so resume, pause and destroy events reach
 * the current AdView. initBannerAdaptive and initBannerInline differ only in how the size is
 * computed. Both go through loadBanner, which destroys any previous AdView and builds a new one.
 * It reports results through OnBannerAdListener and paid events to MyTracking, and it adds the
 * view to the container only after an ad loads.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public class OnePublisherBannerAdUtils implements DefaultLifecycleObserver {
    private String TAG = "OnePublisherBanner ";
    /**
     * Holds only the most recent AdView; each loadBanner call destroys the old one and replaces
     * it.
     */
    private AdView publisherAdView;
    private Activity activity;
    private OnBannerAdListener onBannerAdListener;

    public OnePublisherBannerAdUtils(Activity activity, Lifecycle lifecycle, OnBannerAdListener onBannerAdListener) {
        this.activity = activity;
        this.onBannerAdListener = onBannerAdListener;
        TAG = TAG + activity.getClass().getSimpleName();
        // Lifecycle replays the states a new observer has missed, so registering after the owner
        // is resumed still delivers onCreate, onStart and onResume.
        lifecycle.addObserver(this);
    }

    private void onAdDestroy() {
        if (publisherAdView != null) {
            publisherAdView.destroy();
        }
    }

    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");

    }

    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
        if (publisherAdView != null) {
            publisherAdView.resume();
        }
    }

    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
        if (publisherAdView != null) {
            publisherAdView.pause();
        }
    }

    /**
     * Width is the container's width in pixels, or the screen width when the container has not
     * been measured yet, converted to dp. For example, a 0-wide container on a 1080-pixel screen
     * with density 2.75 gives 1080 / 2.75 = 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize(Activity activity, ViewGroup adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth);

    }

    /**
     * Uses the same width rule as getAdSize but asks for an inline adaptive size, with the height
     * capped at 300 dp.
     */
    private AdSize getAdSizeInline(Activity activity, ViewGroup adContainerView) {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);

        int maxHeight = 300;
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, maxHeight);

    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        onAdCreate();
    }

    /**
     * Returns without touching the current banner when the activity or id is null or the user has
     * made a purchase. Otherwise the old AdView is destroyed first, even when the network check
     * below later stops the request.
     */
    private void loadBanner(Activity activity, ViewGroup adContainerView, String idAds, AdSize adSize,boolean isAdaptive) {
        AdsTestUtils.logs(TAG, "idAds :: " + idAds);
        if (activity == null || idAds == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        onAdDestroy();
        publisherAdView = new AdView(activity);
        publisherAdView.setAdUnitId(idAds);
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (onBannerAdListener != null) {
                    onBannerAdListener.onAdClose(false);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                AdsTestUtils.logs(TAG, "onAdFailedToLoad :: " + adError.getCode() + " :" + adError.getMessage());
                if (onBannerAdListener != null) {
                    onBannerAdListener.onAdClose(false);
                }
            }

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
                AdsTestUtils.logs(TAG, "onAdLoaded");
                // Reads the field when the callback fires. The listener gets isCollapsible here,
                // while close and failure always send false.
                if(publisherAdView != null && onBannerAdListener != null) {
                    onBannerAdListener.onAdClose(publisherAdView.isCollapsible());
                }
                // The container is cleared and shown only after a successful load, so on failure
                // it keeps whatever it held before.
                if(adContainerView != null){
                    adContainerView.setVisibility(View.VISIBLE);
                    adContainerView.removeAllViews();
                    adContainerView.addView(publisherAdView);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(activity);
            }
        });
        publisherAdView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(@NonNull AdValue adValue) {
                MyTracking.trackRevenueAdmodFirebase(activity, adValue, idAds, "BannerAd");
                MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, idAds, "BannerAd");
            }
        });
        publisherAdView.setAdSize(adSize);
        // Without a connection, the new AdView is configured but never requested or added to the
        // container, and no listener call follows.
        if (!NetworkUtil.isNetworkConnect(activity)) {

            return;
        }
        if (!publisherAdView.isLoading()) {
            // Adaptive banners use the general request from AdsTestUtils, and inline ones use the
            // banner-specific request.
            publisherAdView.loadAd(isAdaptive?AdsTestUtils.getDefaultAdRequest(activity):AdsTestUtils.getDefaultBannerAdRequest(activity));
        }
    }

    /**
     * Sizing reads the container's width, so calling this after layout uses the real width instead
     * of the screen width.
     */
    public void initBannerAdaptive(ViewGroup adContainerView, String idAds) {
        if (activity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        AdSize adSize = getAdSize(activity, adContainerView);
        loadBanner(activity, adContainerView, idAds, adSize,true);
    }

    public void initBannerInline(ViewGroup adContainerView, String idAds) {
        if (activity == null) {
            return;
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        AdSize adSize = getAdSizeInline(activity, adContainerView);
        loadBanner(activity, adContainerView, idAds, adSize,false);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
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
        // Destroys the current AdView together with the owner.
        onAdDestroy();
    }


}
