/*
 * Loads a Google Mobile Ads native ad, fills an inflated layout with its assets and places it in a
 * container frame, keeping the newest ad and destroying the one it replaces. Both init methods
 * store the ad unit id and call refreshAd. refreshAd stops for in-app purchase users or when there
 * is no network, and otherwise builds an AdLoader whose load listener calls
 * populateUnifiedNativeAdView. Paid events go to the two MyTracking revenue calls with the stored
 * nativeId. Lifecycle callbacks hide the container on resume once a purchase is detected, and on
 * destroy they release the ad and unregister the observer.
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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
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

public class OnePublisherNativeAdUtils implements DefaultLifecycleObserver {

    /**
     * Shared instance returned by getInstances; null until the first call, and public, so any
     * caller can also replace it.
     */
    public static OnePublisherNativeAdUtils instances;

    /**
     * Creates the shared instance lazily with the no-argument constructor. That instance has no
     * activity and no lifecycle observer until initNativeGoogleAdsCache, the only method that sets
     * its activity, registers it on that activity's lifecycle.
     */
    public static OnePublisherNativeAdUtils getInstances() {
        if (instances == null) {
            instances = new OnePublisherNativeAdUtils();

        }
        return instances;
    }

    /**
     * Registers this object on the given lifecycle so onResume and onDestroy run, and appends the
     * activity's simple class name to TAG, e.g. "OnePublisherNative MainActivity".
     */
    public OnePublisherNativeAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * Used by getInstances; leaves activity null and registers no observer.
     */
    public OnePublisherNativeAdUtils() {
    }


    /**
     * Activity whose lifecycle this object observes; onDestroy clears it only when the destroyed
     * owner is this same activity.
     */
    private Activity activity;
    private String TAG = "OnePublisherNative ";
    /**
     * Ad unit id from the latest init call; onPaidEventListener reads it when it reports revenue.
     */
    private String nativeId;

    /**
     * Container from initNativeGoogleAds; onAdResume hides it after a purchase.
     */
    private FrameLayout frameLayoutAds;
    /**
     * Last ad accepted by the load listener; it is destroyed when a newer ad arrives or when
     * onAdDestroy runs.
     */
    private NativeAd mNativeAd;

    /**
     * Destroys the ad and nulls the field, so a second call does nothing.
     */
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
    }

    /**
     * Runs on every resume, so a purchase made while the screen was away hides the ad when the
     * user returns.
     */
    private void onAdResume() {
        if (frameLayoutAds != null && AdsTestUtils.isInAppPurchase(activity)) {
            frameLayoutAds.setVisibility(View.GONE);
        }
    }


    /**
     * Sends each paid event to both MyTracking revenue calls with the current nativeId and the
     * format label "NativeAd".
     */
    private OnPaidEventListener onPaidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {

            MyTracking.trackRevenueAdmodFirebase(activity, adValue, nativeId, "NativeAd");
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, nativeId, "NativeAd");
        }
    };

    /**
     * The inflated layout must contain ad_media, ad_headline, ad_body, ad_call_to_action and
     * ad_app_icon; the headline, body and call-to-action must be TextViews and the icon an
     * ImageView, or the casts below throw.
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // These assets aren't guaranteed to be in every NativeAd, so we need to check for null
        // before displaying them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space so the other assets don't move; the icon uses GONE
            // below and so collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The callback only calls super, so video events cause no action here.
        if (vc.hasVideoContent()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * The two flags only gate entry: if both are false nothing happens. Both callers pass true.
     */
    private void refreshAd(Activity activity, String nativeId, FrameLayout frameContainAds,
                           boolean checkReload, boolean checkNetwork, int layoutResourceGoogleId, NativeType nativeType) {
        if (!checkReload && !checkNetwork)
            return;

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeId);

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            @SuppressLint("ObsoleteSdkInt")
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // An ad that arrives after the activity is destroyed, finishing or recreating for
                // a configuration change is destroyed at once and not kept, so it never attaches
                // to a dying window.
                if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Releases the previous ad before the reference is overwritten.
                if (mNativeAd != null) {
                    mNativeAd.destroy();
                }
                mNativeAd = nativeAd;
                // Only NATIVE_NORMAL is inflated and shown; for any other type the ad is only
                // stored in mNativeAd.
                if (NativeType.NATIVE_NORMAL.equals(nativeType)) {
                    // Inflated with no parent; it is attached to the container below.
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                            .inflate(layoutResourceGoogleId, null);
                    nativeAd.setOnPaidEventListener(onPaidEventListener);
                    populateUnifiedNativeAdView(nativeAd, adView);
                    // Made visible again because an earlier failed load may have set the container
                    // to GONE.
                    if (frameContainAds != null) {
                        frameContainAds.setVisibility(View.VISIBLE);
                        frameContainAds.removeAllViews();
                        frameContainAds.addView(adView);
                    }
                }
            }
        });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Without a network the method returns after configuring the builder, so no request is
        // sent and the container is left as it was.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the failure by logging, altering the UI, and so on.
                super.onAdFailedToLoad(loadAdError);
                // A failed load hides the container so no empty space remains.
                if (frameContainAds != null)
                    frameContainAds.setVisibility(View.GONE);
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Each click is counted through AdsTestUtils.updateClickAds.
                AdsTestUtils.updateClickAds(activity);
            }
        }).build();
        adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
    }

    /**
     * Uses the passed activity for this load only; it neither changes this.activity nor registers
     * a lifecycle observer.
     */
    public void initNativeGoogleAds(Activity activity, String nativeId, FrameLayout frameLayoutAds, int layoutResourceGoogleId, NativeType nativeType) {
        this.frameLayoutAds = frameLayoutAds;
        this.nativeId = nativeId;
        refreshAd(activity, nativeId, frameLayoutAds, true, true, layoutResourceGoogleId, nativeType);
    }


    /**
     * Moves the observer from the previous activity to the new one when they differ, so destroy
     * events come from the activity that now owns the ad.
     */
    public void initNativeGoogleAdsCache(AppCompatActivity activity, String nativeId, NativeType nativeType) {
        if (this.activity instanceof LifecycleOwner && this.activity != activity) {
            ((LifecycleOwner) this.activity).getLifecycle().removeObserver(this);
        }
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        this.nativeId = nativeId;
        // Passes no container and layout 0, so the loaded ad is kept in mNativeAd and not attached
        // to any view here.
        refreshAd(activity, nativeId, null, true, true, 0, nativeType);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        // Hides the container when a purchase is detected on resume.
        onAdResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releases the ad, then unregisters. The activity is cleared only when this owner is the
        // current one, so an older activity's destroy does not wipe a newer activity set by
        // initNativeGoogleAdsCache.
        onAdDestroy();
        owner.getLifecycle().removeObserver(this);
        if (owner == activity) {
            activity = null;
        }
    }
}
