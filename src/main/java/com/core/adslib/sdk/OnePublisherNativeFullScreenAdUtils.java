/*
 * Loads a native ad, shows it full size inside a container and lets the user skip it.
 * initNativeGoogleAds calls refreshAd, which stops for in-app purchase users or when there is no
 * network, and otherwise builds an AdLoader that requests muted video and media aspect ratio value
 * 1. Each loaded ad replaces and destroys the previous one, reports its paid events, and is
 * inflated and populated. When a container is given, the view is swapped into it and the
 * OnDirectToMain callback gets onInflateView; the skip view calls onContinueAction. The
 * constructor registers this object on the lifecycle, and onDestroy destroys the ad it holds.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.core.adslib.sdk.openbeta.OnDirectToMain;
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

public class OnePublisherNativeFullScreenAdUtils implements DefaultLifecycleObserver {
    /**
     * The constructor appends the activity's simple class name to this tag for logs.
     */
    private String TAG = "OnePublisherNative";
    /**
     * Set only by the constructor; loads use the activity passed to initNativeGoogleAds.
     */
    private Activity activity;
    private FrameLayout frameLayoutAds;
    /**
     * Latest loaded ad; it is destroyed when a newer one arrives or in onAdDestroy.
     */
    private NativeAd nativeAd;

    /**
     * Registers this object on the lifecycle so onDestroy releases the ad.
     */
    public OnePublisherNativeFullScreenAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd                  the object containing the ad's assets
     * @param unifiedNative             the view to be populated
     * @param fullScreenContentCallback notified when the skip button is clicked
     */
    private void populateUnifiedNativeAdView(NativeAd nativeAd, NativeAdView unifiedNative, OnDirectToMain fullScreenContentCallback) {

        // The layout must also contain a layout_skip_ads view besides the usual asset ids, or
        // findViewById returns null and setting the click listener throws.
        unifiedNative.setMediaView(unifiedNative.findViewById(R.id.ad_media));
        unifiedNative.findViewById(R.id.layout_skip_ads).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback the skip view does nothing when clicked.
                if (fullScreenContentCallback != null)
                    fullScreenContentCallback.onContinueAction();
            }
        });

        // Set other ad assets.
        unifiedNative.setHeadlineView(unifiedNative.findViewById(R.id.ad_headline));
        unifiedNative.setBodyView(unifiedNative.findViewById(R.id.ad_body));
        unifiedNative.setCallToActionView(unifiedNative.findViewById(R.id.ad_call_to_action));
        unifiedNative.setIconView(unifiedNative.findViewById(R.id.ad_app_icon));

        ((TextView) unifiedNative.getHeadlineView()).setText(nativeAd.getHeadline());
        unifiedNative.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space; the icon below uses GONE and so collapses.
            unifiedNative.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNative.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNative.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            unifiedNative.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNative.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNative.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            unifiedNative.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNative.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            unifiedNative.getIconView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        unifiedNative.setNativeAd(nativeAd);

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

    private void refreshAd(Activity activity, String nativeId, FrameLayout frameContainAds, boolean checkReload,
                           boolean checkNetwork, int layoutResourceGoogleId, OnDirectToMain fullScreenContentCallback) {

        // If both flags are false nothing happens; the only caller passes true for both.
        if (!checkReload && !checkNetwork)
            return;

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeId);
        // The load listener is attached only when checkReload is true.
        if (checkReload) {
            builder.forNativeAd(nativeAdNew -> {
                // A late ad for a destroyed activity is destroyed and dropped, not shown.
                if (activity.isDestroyed()) {
                    nativeAdNew.destroy();
                    return;
                }
                // OnNativeAdLoadedListener implementation.
                if (nativeAd != null) {
                    // Releases the previous ad before the field is overwritten.
                    nativeAd.destroy();
                }

                nativeAd = nativeAdNew;
                // Reports revenue to both MyTracking calls with this load's nativeId and the label
                // "NativeAd".
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        MyTracking.trackRevenueAdmodFirebase(activity, adValue, nativeId, "NativeAd");
                        MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, nativeId, "NativeAd");
                    }
                });

                // Inflated with no parent; it is attached to the container below.
                NativeAdView unifiedNative = (NativeAdView) activity.getLayoutInflater().inflate(layoutResourceGoogleId, null);

                populateUnifiedNativeAdView(nativeAd, unifiedNative, fullScreenContentCallback);

                // With no container the ad is populated but never shown, and onInflateView is not
                // called.
                if (frameContainAds != null) {
                    frameContainAds.removeAllViews();
                    frameContainAds.addView(unifiedNative);
                    // Called after the view is in place. fullScreenContentCallback must be
                    // non-null whenever a container is given, because this call has no null check.
                    fullScreenContentCallback.onInflateView();
                }

            });
        }

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setMediaAspectRatio(1).setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // Without a network nothing is requested and the container keeps its current state.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the failure by logging, altering the UI, and so on.
                super.onAdFailedToLoad(loadAdError);
                // A failed load hides the container.
                if (frameContainAds != null)
                    frameContainAds.setVisibility(View.GONE);
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + loadAdError.getMessage());
            }

            // Impression and loaded events only call super; the view is added in the load
            // listener.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }
        }).build();

        adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
    }

    /**
     * Stores the container and starts a load; this.activity is not changed.
     */
    public void initNativeGoogleAds(Activity activity, String nativeId, FrameLayout frameLayoutAds, int layoutResourceGoogleId, OnDirectToMain fullScreenContentCallback) {
        this.frameLayoutAds = frameLayoutAds;
        refreshAd(activity, nativeId, frameLayoutAds, true, true, layoutResourceGoogleId, fullScreenContentCallback);
    }

    /**
     * Public, so a caller can release the ad before the lifecycle reaches onDestroy.
     */
    public void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        if (nativeAd != null)
            nativeAd.destroy();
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
    public void onResume(@NonNull LifecycleOwner owner) {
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
        // Releases the held ad when the observed lifecycle is destroyed.
        onAdDestroy();
    }
}
