/*
 * Gathers privacy consent through GoogleMobileAdsConsentManager, starts the Mobile Ads SDK, then
 * loads one interstitial whose outcome GDPRInterstitialLoadCallback stores as a consent flag. When
 * privacy options are required, both check methods either load the ad at once or run the consent
 * form. The form's result returns through SwitchCallback or BoundCallback and the static forward
 * methods. Afterwards canRequestAds is checked again, and the AtomicBoolean limits SDK
 * initialization, and the loadAd it triggers on completion, to once per instance.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import com.core.adslib.sdk.openbeta.AdsIdConstants;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConsentManager {
    /**
     * The ad unit used by every interstitial request from loadAd.
     */
    private static final String AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
    /**
     * adIsLoading and interstitialAdTest are package-visible because GDPRInterstitialLoadCallback
     * writes them when a load ends. Together they keep loadAd from starting a second request.
     */
    boolean adIsLoading;
    InterstitialAd interstitialAdTest;
    private static final String LOG_TAG ="GDPRConsentManager" ;
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * getAndSet returns the previous value, so the first caller sees false and continues. Later
     * calls, such as the recheck after a consent callback, return at once. The activity from the
     * first call is the one loaded into once initialization completes.
     */
    private void initializeMobileAdsSdk(Application application, Activity activity) {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            AdsTestUtils.logs("isMobileAdsInitializeCalled: ");
            return;
        }


        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(application, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadAd(activity);
            }
        });

    }
    /**
     * Does nothing while a request is in flight or after one has succeeded. Only a failed load
     * clears both fields, which lets a later call retry.
     */
    public void loadAd(Activity activity) {


        // Request a new ad if one isn't already loaded.
        if (adIsLoading || interstitialAdTest != null) {
            return;
        }
        adIsLoading = true;

        InterstitialAd.load(
                activity,
                AD_UNIT_ID_TEST,
                new AdRequest.Builder().build(),
                new GDPRInterstitialLoadCallback( this,activity));
    }
    /**
     * A form error is only logged. canRequestAds alone decides whether the SDK starts, so
     * initialization still happens after an error if consent was obtained earlier.
     */
    private void handleConsentFormResult(
            Application application,Activity activity, @Nullable FormError error) {
        if (error != null) {
            // Consent gathering failed.
            AdsTestUtils.logs(LOG_TAG, String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }

        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
            initializeMobileAdsSdk(application,activity);
        }
    }
    /**
     * Works like handleConsentFormResult, then always reports to the caller's listener, with the
     * form error or null, after any SDK start.
     */
    private void handleRewardConsentFormResult(
            Application application,Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener, @Nullable FormError error) {
        if (error != null) {
            // Consent gathering failed.
            AdsTestUtils.logs(LOG_TAG, String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }

        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
            initializeMobileAdsSdk(application,activity);
        }
        listener.consentGatheringComplete(error);
    }
    public void checkConsentAndShowDlg(Application application, Activity activity){
        // Create a ConsentManager object for easier access to the UMP SDK.
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(application);
        // Check for consent if privacy options are required.
        if (GoogleMobileAdsConsentManager.getInstance(
                activity).isPrivacyOptionsRequired()) {
            // When ads are already allowed and the force flag is set, the form is skipped and the
            // interstitial is requested directly. Its load result then records consent.
            if(googleMobileAdsConsentManager.canRequestAds()&& AdsTestUtils.isForceShowConsent(application)){
                loadAd(activity);
            }else {
                googleMobileAdsConsentManager.gatherConsentRechecktoShow(
                        activity,
                        AdsIdConstants.Admob_APP_ID,
                        new SwitchCallback(0,this ,application,activity));
            }
        }
        // Runs whether or not the form was started, so consent already usable from before starts
        // the SDK without waiting for the form. If the form callback later also passes
        // canRequestAds, the AtomicBoolean makes its call a no-op.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdsTestUtils.logs("initializeMobileAdsSdk from step2");
            AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
            initializeMobileAdsSdk(application,activity);
        }

    }
    /**
     * The listener is invoked only on the consent form path. When privacy options are not
     * required, or the force branch loads the ad, it is never called.
     */
    public void checkConsentAndShowDlgforReward(Application application, Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener){
        // Create a ConsentManager object for easier access to the UMP SDK.
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(application);
        // Check for consent if privacy options are required.
        if (GoogleMobileAdsConsentManager.getInstance(
                activity).isPrivacyOptionsRequired()) {
            if(googleMobileAdsConsentManager.canRequestAds()&& AdsTestUtils.isForceShowConsent(application)){
                loadAd(activity);
            }else {
                googleMobileAdsConsentManager.gatherConsentRechecktoShow(
                        activity,
                        AdsIdConstants.Admob_APP_ID,
                        new BoundCallback( this,application,activity,listener));
            }
        }
        if (googleMobileAdsConsentManager.canRequestAds()) {
            AdsTestUtils.logs("initializeMobileAdsSdk from step2");
            AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
            initializeMobileAdsSdk(application,activity);
        }
    }
    /**
     * Holds the manager, application and activity until the form finishes, then passes the error
     * to handleConsentFormResult through forwardConsentResult.
     */
    private static class SwitchCallback  implements  GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener{
        private GDPRConsentManager inter;
        private Application application;
        private Activity activity;
        protected SwitchCallback(int nvm,GDPRConsentManager call,Application application,Activity activity){
            super();
            this.inter = call;
            this.application = application;
            this.activity = activity;
        }
        @Override
        public void consentGatheringComplete(FormError error) {
            GDPRConsentManager.forwardConsentResult(inter,application,activity,error);
        }
    }
    /**
     * Also carries the caller's listener, which handleRewardConsentFormResult calls last.
     */
    private static  class  BoundCallback  implements  GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener{
        private GDPRConsentManager inter;
        private Application application;
        private Activity activity;
        private GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listner;
        protected BoundCallback(GDPRConsentManager call, Application application, Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener){
            super();
            this.inter = call;
            this.application = application;
            this.activity = activity;
            this.listner = listener;
        }
        public void consentGatheringComplete(FormError error) {
            GDPRConsentManager.forwardRewardConsentResult(inter,application,activity,listner,error);

        }
    }

    /**
     * These static methods let the static nested callbacks reach the private handlers of a given
     * manager.
     */
    public static void forwardRewardConsentResult(GDPRConsentManager call, Application app, Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener, FormError error) {
        call.handleRewardConsentFormResult(app,activity,listener,error);
    }

    public static void forwardConsentResult(GDPRConsentManager call, Application app, Activity activity, FormError error) {
        call.handleConsentFormResult(app,activity,error);
    }

}
