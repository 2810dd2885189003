/*
 * Loads Facebook Audience Network native and native-banner ads for one Activity, fills a
 * caller-supplied layout with each ad's text, icon, media and AdChoices view, and puts the result
 * into a placeholder ViewGroup. The init methods start a load at the first id in the list. The
 * load methods step through the ids on error 1001, check that the loaded ad is current and valid,
 * and report through NativeFacebookAdListener, whose handlers inflate and attach the view. A
 * normal ad loaded as NATIVE_CACHE_1 is parked in ConstantAds.nativeAd instead of shown, and
 * getNativeFacebookView later inflates it for another screen. The instance observes the Activity's
 * lifecycle so that ON_DESTROY releases the ads it holds.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.adslib.R;

import java.util.ArrayList;
import java.util.List;

public class OneFacebookNativeUtils implements LifecycleObserver {
    /**
     * Log tag; the constructor appends the Activity's simple class name so log lines from
     * different screens can be told apart.
     */
    private String TAG = "OneFBNative ";
    /**
     * Most recent normal ad requested by this instance. It is replaced on each load attempt, and
     * it is not destroyed here while it is the one cached in ConstantAds.nativeAd.
     */
    private NativeAd nativeAd;
    /**
     * Most recent banner ad; destroyed before each new banner request and on ON_DESTROY.
     */
    private NativeBannerAd nativeBannerAd;
    /**
     * Set only by the two-argument constructor. The init methods pass it to the loaders, so with
     * the no-argument constructor they get a null context and report failure at once.
     */
    private Activity activity;

    /**
     * Registers this object on the given lifecycle so the annotated ON_* methods below run as the
     * Activity changes state; activity must be non-null because its class name is read here.
     */
    public OneFacebookNativeUtils(Activity activity, Lifecycle mLifecycle) {
        this.activity = activity;
        this.TAG += activity.getClass().getSimpleName();
        mLifecycle.addObserver(this);
    }

    /**
     * Leaves activity null, so only addMyNativeView and getNativeFacebookView, which take their
     * own Context, can produce a view from an instance built this way.
     */
    public OneFacebookNativeUtils() {
    }

    /**
     * Channel through which the loaders report: onAdLoaded for normal ads, onAdLoadedNativeBanner
     * for banner ads, and onAdFailedToLoad when the ids run out, there is no network, an error
     * other than 1001 arrives, or the ad is stale.
     */
    public interface NativeFacebookAdListener {
        void onAdLoaded(NativeAd nativeAd);

        void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd);

        void onAdFailedToLoad();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        // Earlier ad objects are destroyed before each new attempt. An ad handed to ConstantAds
        // is left for the later screen; ConstantAds.destroyAds() releases it.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        if (nativeAd != null && ConstantAds.nativeAd != nativeAd) {
            nativeAd.destroy();
        }
    }

    /**
     * Requests a banner ad starting at index 0 of native_ad_facebook_ids. Once it loads, the
     * layout is inflated and replaces the contents of viewGroup; on failure viewGroup is left as
     * it was.
     */
    public void initNativeBannerFacebook(ViewGroup viewGroup, int layoutNativeFacebookResourceId, String[] native_ad_facebook_ids) {
        loadNativeBannerFacebookAd(activity, layoutNativeFacebookResourceId, native_ad_facebook_ids, 0, new NativeFacebookAdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
            }

            @Override
            public void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd) {
                View adView = inflateNativeBannerFacebookAd(nativeBannerAd, activity, layoutNativeFacebookResourceId);
                addMyNativeView(activity, viewGroup, adView);
            }

            @Override
            public void onAdFailedToLoad() {
            }

        });
    }

    /**
     * Requests a normal native ad starting at the first id. NATIVE_NORMAL shows it in viewGroup at
     * once, and NATIVE_CACHE_1 only stores it for a later getNativeFacebookView call. Any other
     * type loads the ad and does nothing with it.
     */
    public void initNativeFacebook(ViewGroup viewGroup, int layoutNativeFacebookResourceId, String[] native_ad_facebook_ids, NativeType nativeType) {
        loadNativeNormalFacebookAd(activity, layoutNativeFacebookResourceId, native_ad_facebook_ids, 0, new NativeFacebookAdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                if (NativeType.NATIVE_NORMAL.equals(nativeType)) {
                    View adView = inflateNativeFacebookAd(nativeAd, activity, layoutNativeFacebookResourceId);
                    addMyNativeView(activity, viewGroup, adView);
                }
                if (NativeType.NATIVE_CACHE_1.equals(nativeType)) {
                    // Keeping the reference here also makes the loader and onAdDestroy skip
                    // destroying this ad.
                    ConstantAds.nativeAd = nativeAd;
                }
            }

            @Override
            public void onAdLoadedNativeBanner(NativeBannerAd nativeBannerAd) {
            }

            @Override
            public void onAdFailedToLoad() {
            }
        });
    }

    /**
     * A View that already has a parent cannot be added to another ViewGroup, so adView is detached
     * first. The placeholder is then cleared so that only this ad shows. Null arguments do
     * nothing.
     */
    public void addMyNativeView(Context context, ViewGroup adplaceholder, View adView) {
        try {
            if (adplaceholder != null && adView != null) {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                adplaceholder.removeAllViews();
                adplaceholder.addView(adView);
            }
        } catch (Exception e) {
            Log.e("excription", e.getMessage());
        }
    }

    /**
     * Builds the banner view: a NativeAdLayout wraps the inflated layout, and each optional child
     * is looked up by id and filled only when present. The layout may omit any of these views.
     */
    private View inflateNativeBannerFacebookAd(NativeBannerAd nativeBannerAds, Context context, int layoutNativeFacebookResourceId) {
        NativeAdLayout adContainer = new NativeAdLayout(context);
        // Drops any earlier view binding so the ad can be bound to the freshly inflated layout.
        nativeBannerAds.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adContainerChoice = null;
        ImageView nativeAdIcon;
        TextView nativeAdTitle;
        MediaView nativeAdMedia;
        TextView nativeAdSocialContext;
        TextView nativeAdBody;
        TextView sponsoredLabel;
        TextView nativeAdCallToAction;
        // Inflates with attachToRoot false so the root gets the container's layout params, then
        // adds it explicitly.
        ViewGroup adView = (ViewGroup) inflater.inflate(layoutNativeFacebookResourceId, adContainer, false);
        adContainer.addView(adView);
        // Add the AdOptionsView
        adContainerChoice = (LinearLayout) adView.findViewById(R.id.ad_choices_container);

        // The AdChoices options view is added only when the layout has the container, which is
        // emptied first so it holds just one.
        if (adContainerChoice != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAds, adContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
            adContainerChoice.removeAllViews();
            adContainerChoice.addView(adOptionsView, 0);
        }

        nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
        nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        nativeAdCallToAction = (TextView) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        if (nativeAdTitle != null)
            nativeAdTitle.setText(nativeBannerAds.getAdvertiserName());
        if (nativeAdBody != null)
            nativeAdBody.setText(nativeBannerAds.getAdBodyText());
        if (nativeAdSocialContext != null)
            nativeAdSocialContext.setText(nativeBannerAds.getAdSocialContext());

        // A missing call-to-action is made INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        if (nativeAdCallToAction != null)
            nativeAdCallToAction.setVisibility(nativeBannerAds.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        if (nativeAdCallToAction != null)
            nativeAdCallToAction.setText(nativeBannerAds.getAdCallToAction());
        if (sponsoredLabel != null)
            sponsoredLabel.setText(nativeBannerAds.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // These entries are null when the layout lacks the title or call-to-action view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Banner ads are registered with the icon as their image. Without R.id.native_ad_icon in
        // the layout, the view is returned unregistered.
        if (adView != null && nativeAdIcon != null)
            nativeBannerAds.registerViewForInteraction(
                    adView, nativeAdIcon, clickableViews);

        return adContainer;
    }

    /**
     * Uses the same binding steps as the banner version, but registration also passes the
     * MediaView, so a normal ad can show its main image or video as well as the icon.
     */
    private View inflateNativeFacebookAd(NativeAd nativeAds, Context context, int layoutNativeFacebookResourceId) {
        NativeAdLayout adContainer = new NativeAdLayout(context);
        nativeAds.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adContainerChoice = null;
        ImageView nativeAdIcon;
        TextView nativeAdTitle;
        MediaView nativeAdMedia;
        TextView nativeAdSocialContext;
        TextView nativeAdBody;
        TextView sponsoredLabel;
        TextView nativeAdCallToAction;

        ViewGroup adView = (ViewGroup) inflater.inflate(layoutNativeFacebookResourceId, adContainer, false);
        adContainer.addView(adView);
        // Add the AdOptionsView
        adContainerChoice = (LinearLayout) adView.findViewById(R.id.ad_choices_container);

        if (adContainerChoice != null) {
            AdOptionsView adOptionsView = new AdOptionsView(context, nativeAds, adContainer, AdOptionsView.Orientation.HORIZONTAL, 20);
            adContainerChoice.removeAllViews();
            adContainerChoice.addView(adOptionsView, 0);
        }

        nativeAdIcon = (ImageView) adView.findViewById(R.id.native_ad_icon);
        nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        nativeAdCallToAction = (TextView) adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        if (nativeAdTitle != null)
            nativeAdTitle.setText(nativeAds.getAdvertiserName());
        if (nativeAdBody != null)
            nativeAdBody.setText(nativeAds.getAdBodyText());
        if (nativeAdSocialContext != null)
            nativeAdSocialContext.setText(nativeAds.getAdSocialContext());

        if (nativeAdCallToAction != null)
            nativeAdCallToAction.setVisibility(nativeAds.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        if (nativeAdCallToAction != null)
            nativeAdCallToAction.setText(nativeAds.getAdCallToAction());
        if (sponsoredLabel != null)
            sponsoredLabel.setText(nativeAds.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        if (adView != null && nativeAdIcon != null)
            nativeAds.registerViewForInteraction(
                    adView, nativeAdMedia, nativeAdIcon, clickableViews);
        return adContainer;
    }

    /**
     * Returns a fresh view for a previously cached ad, or null if that slot is empty or the type
     * is not a cache type. For example, NATIVE_CACHE_2 with ConstantAds.nativeAd2 set inflates
     * nativeAd2, while NATIVE_NORMAL returns null. Because each call runs unregisterView first, a
     * cached ad stays bound only to the latest view returned.
     */
    public View getNativeFacebookView(Context context, NativeType nativeType, int layoutNativeFacebookResourceId) {
        if (nativeType == NativeType.NATIVE_CACHE_1 && ConstantAds.nativeAd != null) {
            return inflateNativeFacebookAd(ConstantAds.nativeAd, context, layoutNativeFacebookResourceId);
        }

        if (nativeType == NativeType.NATIVE_CACHE_2 && ConstantAds.nativeAd2 != null) {
            return inflateNativeFacebookAd(ConstantAds.nativeAd2, context, layoutNativeFacebookResourceId);
        }

        return null;
    }

    /**
     * Shorthand for the NATIVE_CACHE_1 slot.
     */
    public View getNativeFacebookView(Context context, int layoutNativeFacebookResourceId) {
        if (ConstantAds.nativeAd != null) {
            return inflateNativeFacebookAd(ConstantAds.nativeAd, context, layoutNativeFacebookResourceId);
        }

        return null;
    }

    /**
     * Loads native_ad_facebook_ids[i] as a banner ad. A 1001 error retries with i + 1, and an
     * index past the end ends the chain in the guard. Example: with ids a and b, if a gets 1001
     * then b is requested; if b also gets 1001, i becomes 2 and onAdFailedToLoad is called. Any
     * other error code stops the chain at once.
     */
    private void loadNativeBannerFacebookAd(Context context, int layoutNativeFacebookResourceId, String[] native_ad_facebook_ids, int i, NativeFacebookAdListener nativeFacebookAdListener) {
        if (context == null || native_ad_facebook_ids == null || native_ad_facebook_ids.length == 0 || i >= native_ad_facebook_ids.length || !NetworkUtil.isNetworkConnect(context)) {
            nativeFacebookAdListener.onAdFailedToLoad();
            return;
        }
        String ad_id = native_ad_facebook_ids[i];
        // Each attempt replaces the field, so the previous banner is destroyed first.
        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
        }
        nativeBannerAd = new NativeBannerAd(context, ad_id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error code 1001 try the next ad id
                if (adError.getErrorCode() == 1001) {
                    loadNativeBannerFacebookAd(context, layoutNativeFacebookResourceId, native_ad_facebook_ids, i + 1, nativeFacebookAdListener);
                } else {
                    nativeFacebookAdListener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // A callback from an ad that a newer request has since replaced is reported as a
                // failure rather than shown.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    nativeFacebookAdListener.onAdFailedToLoad();
                    return;
                }
                // Do not show an ad that is expired or invalidated.
                if (nativeBannerAd.isAdInvalidated()) {
                    nativeFacebookAdListener.onAdFailedToLoad();
                    return;
                }
                // The view built here is not kept. The listener inflates and binds again, and that
                // later binding replaces this one through unregisterView.
                inflateNativeBannerFacebookAd(nativeBannerAd, context, layoutNativeFacebookResourceId);
                nativeFacebookAdListener.onAdLoadedNativeBanner(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Clicks are counted through AdsTestUtils with the same context used for loading.
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }

    /**
     * Uses the same id fallback as the banner loader, but for NativeAd. It hands the ad to the
     * listener without inflating anything and leaves display to the caller.
     */
    private void loadNativeNormalFacebookAd(Context context, int layoutNativeFacebookResourceId, String[] native_ad_facebook_ids, int i, NativeFacebookAdListener nativeFacebookAdListener) {
        if (context == null || native_ad_facebook_ids == null || native_ad_facebook_ids.length == 0 || i >= native_ad_facebook_ids.length || !NetworkUtil.isNetworkConnect(context)) {
            nativeFacebookAdListener.onAdFailedToLoad();
            return;
        }
        String ad_id = native_ad_facebook_ids[i];

        // An ad parked in ConstantAds.nativeAd stays alive for the screen that will show it; a
        // previous ad is destroyed only if it is not the cached one.
        if (nativeAd != null && ConstantAds.nativeAd != nativeAd) {
            nativeAd.destroy();
        }
        nativeAd = new NativeAd(context, ad_id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdsTestUtils.logs(TAG, "onError :: " + ad_id + " " + adError.getErrorCode() + "msg :: " + adError.getErrorMessage());
                // On error code 1001 try the next ad id
                if (adError.getErrorCode() == 1001) {
                    loadNativeNormalFacebookAd(context, layoutNativeFacebookResourceId, native_ad_facebook_ids, i + 1, nativeFacebookAdListener);
                } else {
                    if (nativeFacebookAdListener != null)
                        nativeFacebookAdListener.onAdFailedToLoad();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks from an ad that a newer request has replaced, in the same way
                // as the banner loader.
                if (nativeAd == null || nativeAd != ad) {
                    nativeFacebookAdListener.onAdFailedToLoad();
                    return;
                }
                // Do not show an ad that is expired or invalidated.
                if (nativeAd.isAdInvalidated()) {
                    nativeFacebookAdListener.onAdFailedToLoad();
                    return;
                }
                nativeFacebookAdListener.onAdLoaded(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(context);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .build());
    }
}
