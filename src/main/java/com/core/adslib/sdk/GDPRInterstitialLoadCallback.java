/*
 * Finishes an interstitial load started by GDPRConsentManager.loadAd. On either outcome it clears
 * the manager's loading flag and stores the result as user consent: true after a load, false after
 * a failure. A failure also clears the stored ad and opens the privacy options form. The error
 * from that form goes to ignoreFormError, which has no effect.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.FormError;

class GDPRInterstitialLoadCallback extends InterstitialAdLoadCallback {
    final Activity activity;
    final GDPRConsentManager consentManager;
    public GDPRInterstitialLoadCallback(GDPRConsentManager  call, Activity activity){
        super();
        consentManager = call;
        this.activity = activity;
    }
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        AdsTestUtils.logs("GDPRConsentManager",adError.getMessage());
        consentManager.interstitialAdTest = null;
        consentManager.adIsLoading = false;
        AdsTestUtils.setUserConsent(activity, false);
        GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(activity,
                formError -> ignoreFormError(formError));

    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd rewardedAd) {
        // Keeping the ad makes every later loadAd call on this manager return without a request.
        consentManager.interstitialAdTest = rewardedAd;
        consentManager.adIsLoading = false;
        AdsTestUtils.logs("GDPRConsentManager","onAdLoaded");
        AdsTestUtils.setUserConsent(activity, true);

    }

    /** Handles dismissal of the privacy options form. */
    public static void ignoreFormError(FormError formError){
        handleAdFailedFormError(formError);
    }
    private static void handleAdFailedFormError(@Nullable FormError formError) {
    }
}
