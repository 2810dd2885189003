/*
 * Loads a native ad and hands it to `NativeCustomAd` for rendering, while sending clicks on
 * caller-registered "tag" views to an `OnCustomClickListener`. `loadAd` reads the ad unit and a
 * flag from `AdsTestUtils`. It requests an ad only when the flag is 1, the user has not purchased,
 * no load is running and the network is up. Every path through it installs the custom click
 * handlers on the tag views. A loaded ad replaces and destroys the previous one, is wrapped in a
 * new `NativeCustomAd` with the tags, and is released when the activity is destroyed. An ad click
 * reapplies the tags through `resetCTA`.
 */
package com.core.adslib.sdk.customize;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.NetworkUtil;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.core.adslib.sdk.openbeta.MyTracking;
import com.google.android.adslib.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class AmoNativeAd implements DefaultLifecycleObserver {
    private AppCompatActivity activity;
    /**
     * The currently held ad. It is destroyed when a newer one arrives and in `onDestroy`.
     */
    private NativeAd nativeAd;
    private FrameLayout frContainerTopAd, frContainerAd;
    /**
     * Tag views that receive the custom click handler. The list only grows: it is never cleared,
     * and duplicates are kept.
     */
    private List<View> views = new ArrayList<>();
    private NativeCustomAd nativeCustomAd;
    private String nativeAdId;
    /**
     * True from the start of a request until the ad arrives, the load fails or the network check
     * fails. It blocks overlapping requests.
     */
    private boolean isLoading = false;
    private NativeCustomAd.OnCustomClickListener customClickListener;

    public AmoNativeAd(AppCompatActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    /**
     * Replaces each tag view's single `OnClickListener` with one that forwards to
     * `customClickListener`. The field is read at click time, so setting a new listener later
     * takes effect without reinstalling. An empty list does nothing.
     */
    private void setCustomClickListener() {
        if (CollectionUtils.isEmpty(views)) return;
        for (View v :
                views) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != customClickListener) customClickListener.onResetClick(v);
                }
            });
        }
    }

    public void addTag(View v) {
        this.views.add(v);
        // Without a click listener the new view gets its handler only at the next `loadAd`, which
        // installs the handlers unconditionally.
        if (customClickListener != null) {
            setCustomClickListener();
        }
    }

    public void loadAd(boolean isUseFirst) {
        // Index 0 of the native ids is the ad unit. Index 5 of the flag array gates loading: 1
        // loads, and any other value, such as 0, only installs the tag handlers.
        nativeAdId = AdsTestUtils.getNativeTopHomeAds(activity)[0];
        int flagAdss = AdsTestUtils.getFlagAds(activity)[5];

        // The handlers are installed before the guards, so tag views work even when no ad is
        // requested.
        setCustomClickListener();
        if (flagAdss != 1) {
            setCustomClickListener();
            return;
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            setCustomClickListener();
            return;
        }
        if (isLoading) {
            setCustomClickListener();
            return;
        }
        // Set before the request is built, so a second call during loading stops at the guard
        // above.
        isLoading = true;

        AdLoader.Builder builder = new AdLoader.Builder(activity, nativeAdId);
        builder.forNativeAd(
                nativeAd -> {
                    isLoading = false;
                    // When the activity was destroyed during the load, the new ad is released and
                    // nothing is stored.
                    if (activity.isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    // The previous ad is destroyed before it is replaced, so only one native ad is
                    // held.
                    if (AmoNativeAd.this.nativeAd != null) {
                        AmoNativeAd.this.nativeAd.destroy();
                    }
                    AmoNativeAd.this.nativeAd = nativeAd;
                    AmoNativeAd.this.nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(@NonNull AdValue adValue) {
                            MyTracking.trackRevenueAdmodFirebase(activity, adValue, nativeAdId, "NativeAd");
                            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, nativeAdId, "NativeAd");
                        }
                    });
                    new NativeCustomAd.Builder()
                            .setActivity(activity)
                            .setLayoutResourceId(R.layout.layout_adsnative_google_small_style_2)
                            .setNativeAd(AmoNativeAd.this.nativeAd)
                            .setContainerView(frContainerAd);
                    new NativeCustomAd.Builder()
                            .setActivity(activity)
                            .setLayoutResourceId(R.layout.layout_adsnative_google_high_style_4)
                            .setNativeAd(AmoNativeAd.this.nativeAd)
                            .setContainerView(frContainerTopAd);
                    nativeCustomAd = new NativeCustomAd.Builder()
                            .setActivity(activity)
                            .setType(flagAdss)
                            .setLayoutResourceId(R.layout.layout_adsnative_google_small_style_2)
                            .setNativeAd(AmoNativeAd.this.nativeAd)
                            .build();
                    nativeCustomAd.setShowFirst(isUseFirst);
                    // The new `NativeCustomAd` gets the current tag list and listener; tags added
                    // later reach it only through `resetCTA`.
                    nativeCustomAd.setTags(views, customClickListener);
                });

        // Video in native ads starts muted.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions =
                new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);
        // With no network no callback will arrive, so `isLoading` is reset here; otherwise every
        // later `loadAd` would stop at the loading guard.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            isLoading = false;
            setCustomClickListener();
            return;
        }
        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener() {
                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                        // Records the native click in `AppOpenConfig` and
                                        // reapplies the tags to the rendered ad.
                                        AppOpenConfig.setAdNativeClick(true);
                                        resetCTA();
                                    }

                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        // Clearing the flag lets the next `loadAd` call retry.
                                        isLoading = false;
                                        setCustomClickListener();
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                    }
                                })
                        .build();
        if (!adLoader.isLoading()) {
            adLoader.loadAd(AdsTestUtils.getDefaultAdRequest(activity));
        }
    }

    @Override
    public final void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Releases the ad with the activity; the field keeps the destroyed reference.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }


    @Override
    public final void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }


    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }


    /**
     * Does nothing until a first load has created `nativeCustomAd`.
     */
    public void resetCTA() {
        if (nativeCustomAd != null) {
            nativeCustomAd.setTags(views, customClickListener);
        }
    }

    /**
     * Stores the container for later loads and, when an ad is already held, makes the container
     * visible.
     */
    public void setFrameContainer(FrameLayout frContainerAds) {
        frContainerAd = frContainerAds;
        if (nativeAd != null) {
            frContainerAds.setVisibility(View.VISIBLE);
            new NativeCustomAd.Builder()
                    .setActivity(activity)
                    .setLayoutResourceId(R.layout.layout_adsnative_google_high_style_1)
                    .setNativeAd(nativeAd)
                    .setContainerView(frContainerAds);
        }
    }

    public void setFrameContainerTop(FrameLayout frContainerAds) {
        // Same as `setFrameContainer`, but for the top container.
        frContainerTopAd = frContainerAds;
        if (nativeAd != null) {
            frContainerTopAd.setVisibility(View.VISIBLE);
            new NativeCustomAd.Builder()
                    .setActivity(activity)
                    .setLayoutResourceId(R.layout.layout_adsnative_google_high_style_4)
                    .setNativeAd(nativeAd)
                    .setContainerView(frContainerAds);
        }
    }

    @Override
    public final void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }


    @Override
    public final void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    public void setListTags(List<View> tags) {
        // Appends all given views. Handlers are installed now only if a click listener is set;
        // otherwise they come with the next `loadAd`.
        views.addAll(tags);
        if (customClickListener != null) {
            setCustomClickListener();
        }
    }

    /**
     * Call this before `addTag`, `setListTags` or `loadAd` so that those calls install the tag
     * handlers.
     */
    public void setOnCustomClick(NativeCustomAd.OnCustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }
}
