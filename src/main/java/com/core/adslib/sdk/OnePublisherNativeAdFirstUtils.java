/*
 * Loads a native ad into a given FrameLayout, trying a list of ad unit ids in order until one
 * fills, and reports paid events to the revenue trackers. A single instance comes from
 * getInstances, and the last loaded ad is cached in a static field so that a later initNativeAd
 * reuses it without a new request. initNativeAd records the activity, container and layout, then
 * either inflates the cached ad or starts refreshAd at index 0. A loaded ad passes through
 * handleNativeAdLoaded, which replaces the cache, and then inflateNativeAd, which builds the view
 * and swaps it into the container. onAdDestroy releases the cache.
 */
package com.core.adslib.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class OnePublisherNativeAdFirstUtils implements DefaultLifecycleObserver {

    private String TAG = "OnePublisherNative ";
    /**
     * Static and shared; the ad held here is destroyed before it is replaced or cleared.
     */
    private static NativeAd mNativeAdCache;
    public static OnePublisherNativeAdFirstUtils instances;
    private Activity activity;
    private FrameLayout frameContainAds;
    private int layoutResourceGoogleId;
    /**
     * Index into the id list of the unit being tried; each load failure moves it forward by one.
     */
    private int retryNative = 0;
    /**
     * Id of the unit in the current request, which is also reported with paid events.
     */
    private String nativeId;

    private void inflateNativeAd(NativeAd nativeAd, int layoutResource) {
        // Inflated with no parent, so the view gets its layout parameters only when it is added to
        // the container below.
        @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutResource, null);
        nativeAd.setOnPaidEventListener(onPaidEventListener);
        populateUnifiedNativeAdView(nativeAd, adView);
        if (frameContainAds != null) {
            frameContainAds.setVisibility(View.VISIBLE);
            // Removing the earlier views leaves exactly one ad view in the container.
            frameContainAds.removeAllViews();
            frameContainAds.addView(adView);
        }
    }

    private final OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            MyTracking.trackRevenueAdmodFirebase(activity, adValue, nativeId, "NativeAd");
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, nativeId, "NativeAd");
        }
    };


    /**
     * Created lazily on first use; all callers then share its activity, container and layout
     * fields.
     */
    public static OnePublisherNativeAdFirstUtils getInstances() {
        if (instances == null) {
            instances = new OnePublisherNativeAdFirstUtils();
        }
        return instances;
    }

    /**
     * Each call overwrites the shared fields, so a load still running from an earlier call ends up
     * in the latest container, using the latest layout.
     */
    public void initNativeAd(AppCompatActivity activity, FrameLayout frameContainAds, int layoutResourceGoogleId) {
        String[] ads = AdsTestUtils.getNativeOtherAds(activity);
        this.layoutResourceGoogleId = layoutResourceGoogleId;
        this.frameContainAds = frameContainAds;
        this.activity = activity;
        if (mNativeAdCache != null) {
            inflateNativeAd(mNativeAdCache, layoutResourceGoogleId);
        } else {
            // The index is reset only when a new chain of requests begins.
            retryNative = 0;
            refreshAd(ads);
        }
    }

    private void handleNativeAdLoaded(NativeAd nativeAd) {
        // A finishing or rotating activity gets no ad: the new ad is destroyed at once and the
        // existing cache is kept.
        if (activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        if (mNativeAdCache != null) {
            mNativeAdCache.destroy();
        }
        mNativeAdCache = nativeAd;
        inflateNativeAd(nativeAd, layoutResourceGoogleId);
    }

    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views are found by fixed ids, so every layout passed in must have a NativeAdView
        // root that contains these ids.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        // Set the text view that displays the headline.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Set the text view that displays the body text.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the view's space in the layout, while a missing icon below uses GONE
            // and collapses it.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // Set the text view that displays the call to action.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Set the image view that displays the ad's app icon.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void refreshAd(String[] ads) {
        // A purchase returns before the container is hidden, so the container keeps whatever it
        // showed before.
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        // An empty or used-up list hides the container. For ids {A, B}: A fails and the index
        // becomes 1, so B is tried; B fails and the index becomes 2, which is >= 2, so the
        // container is hidden and no more requests are made.
        if (retryNative >= ads.length || ads.length == 0) {
            if (frameContainAds != null) {
                frameContainAds.setVisibility(View.GONE);
            }
            return;
        }
        nativeId = ads[retryNative];
        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeId);

        builder.forNativeAd(nativeAd -> {
            handleNativeAdLoaded(nativeAd);
        });

        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(false)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Records the click in a flag on AppOpenConfig.
                AppOpenConfig.setAdNativeClick(true);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The failure callback advances the index and recurses, so failures walk the list
                // one id at a time.
                retryNative++;
                refreshAd(ads);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdsTestUtils.logs(TAG, "onAdLoaded");
            }
        })
                .build();
        // The offline check runs after the loader is built, and it returns without hiding the
        // container or trying the next id.
        if (!NetworkUtil.isNetworkConnect(activity)) return;
        adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
    }

    public void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        // With the cache empty, the next initNativeAd call starts a fresh request.
        if (mNativeAdCache != null) {
            mNativeAdCache.destroy();
            mNativeAdCache = null;
        }
    }

}
