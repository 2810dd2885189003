package com.core.adslib.sdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.crossads.CrossTrackingListenner;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

/**
 * One screen's ads: its banners and the popup (interstitial) shown when the user leaves a screen.
 * The screen always gets OnAdsPopupListener.onAdsClose back from a popup request, shown or not,
 * and continues from there.
 */
public class AdManager {
    private static final String POPUP_BACK = "popup_inapp_back";

    private final AppCompatActivity activity;
    private final Lifecycle lifecycle;
    private CrossTrackingListenner trackingListenner;
    private OnePublisherIntertitialAdUtils popupInApp;

    public AdManager(AppCompatActivity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    /**
     * The tracking listener is told when a popup of this screen is displayed.
     */
    public AdManager(AppCompatActivity activity, Lifecycle lifecycle, CrossTrackingListenner trackingListenner) {
        this(activity, lifecycle);
        this.trackingListenner = trackingListenner;
    }

    /**
     * Prepares (loads) the popup shown on leaving the screen. Calling it again after a popup has
     * been shown loads the next one.
     */
    public void initPopupInAppOnBack() {
        if (popupInApp == null) {
            popupInApp = new OnePublisherIntertitialAdUtils(activity, lifecycle);
        }
        popupInApp.init(AdsTestUtils.getPopInAppAds(activity)[0]);
    }

    /**
     * Shows the prepared popup if one is ready and the cooldown has passed; otherwise the listener
     * is asked to preload and closes at once. Without initPopupInAppOnBack (purchasers) it only
     * closes.
     */
    public void showPopupInappWithCacheFANTypeThemesBack(OnAdsPopupListener onAdsPopupListener) {
        if (popupInApp == null) {
            onAdsPopupListener.onAdsClose();
            return;
        }
        if (!popupInApp.checkAllInAppAvaiable()) {
            onAdsPopupListener.onPreloadIfNeed();
        }
        popupInApp.showInterstitialAds(tracked(onAdsPopupListener));
    }

    /**
     * Same as the themes-back popup, but only while fewer radar popups than the remote limit have
     * opened in this process (ConstantAds.countRadar, counted by the radar screen).
     */
    public void showPopupInappWithCacheFANTypeRadarBack(OnAdsPopupListener onAdsPopupListener) {
        if (ConstantAds.countRadar >= AdsTestUtils.getCount_radar(activity)) {
            onAdsPopupListener.onAdsClose();
            return;
        }
        showPopupInappWithCacheFANTypeThemesBack(onAdsPopupListener);
    }

    public void initBannerHome(ViewGroup container, OnBannerAdListener onBannerAdListener) {
        new OnePublisherBannerAdUtils(activity, lifecycle, onBannerAdListener)
                .initBannerAdaptive(bannerFrame(container), AdsTestUtils.getBannerHomeAds(activity)[0]);
    }

    /**
     * An inline adaptive banner inside the home content.
     */
    public void initBannerInline(ViewGroup container, OnBannerAdListener onBannerAdListener) {
        new OnePublisherBannerAdUtils(activity, lifecycle, onBannerAdListener)
                .initBannerInline(bannerFrame(container), AdsTestUtils.getBannerHomeAds(activity)[0]);
    }

    public void initBannerOther(ViewGroup container, OnBannerAdListener onBannerAdListener) {
        new OnePublisherBannerAdUtils(activity, lifecycle, onBannerAdListener)
                .initBannerAdaptive(bannerFrame(container), AdsTestUtils.getBannerOtherAds(activity)[0]);
    }

    /**
     * The banner goes into the given frame of the container, with no listener.
     */
    public void initBannerOther(OneBannerContainer container, FrameLayout frameContainer) {
        new OnePublisherBannerAdUtils(activity, lifecycle, null)
                .initBannerAdaptive(frameContainer, AdsTestUtils.getBannerOtherAds(activity)[0]);
    }

    /**
     * A OneBannerContainer takes the banner in its inner frame; any other group takes it directly.
     */
    private ViewGroup bannerFrame(ViewGroup container) {
        if (container instanceof OneBannerContainer) {
            return ((OneBannerContainer) container).getFrameContainer();
        }
        return container;
    }

    private OnAdsPopupListener tracked(OnAdsPopupListener onAdsPopupListener) {
        if (trackingListenner == null) {
            return onAdsPopupListener;
        }
        return new OnAdsPopupListener() {
            @Override
            public void onAdsClose() {
                onAdsPopupListener.onAdsClose();
            }

            @Override
            public void onAdOpened() {
                trackingListenner.onDisplayView(POPUP_BACK);
                onAdsPopupListener.onAdOpened();
            }

            @Override
            public void onPreloadIfNeed() {
                onAdsPopupListener.onPreloadIfNeed();
            }
        };
    }
}
