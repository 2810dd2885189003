package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.core.adslib.sdk.SwitchCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's access to the User Messaging Platform: one ConsentInformation for the process, the
 * consent gathering run by the splash and the privacy options form reached from the menus.
 */
public class GoogleMobileAdsConsentManager {
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Told once consent gathering is over; error is null unless the update or the form failed.
     */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(@Nullable FormError error);
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent information for this AdMob app, then shows the consent form if the
     * update says one is required. The listener hears the end either way: the update's error, or
     * the form's result. In ads test mode the request is made as from the EEA for this device.
     */
    public void gatherConsentRechecktoShow(Activity activity, String admobAppId, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder()
                .setAdMobAppId(admobAppId);
        if (AdsTestUtils.isIsAdsTest()) {
            ConsentDebugSettings.Builder debugSettings = new ConsentDebugSettings.Builder(activity)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
            for (String deviceId : AdsTestUtils.getTestDevice(activity)) {
                debugSettings.addTestDeviceHashedId(deviceId);
            }
            params.setConsentDebugSettings(debugSettings.build());
        }
        consentInformation.requestConsentInfoUpdate(activity, params.build(),
                new SwitchCallback(this, activity, listener),
                formError -> listener.consentGatheringComplete(formError));
    }

    /**
     * The consent information is up to date: load and show the form when it is required.
     */
    public static void handleConsentInfoUpdated(GoogleMobileAdsConsentManager manager, Activity activity, OnConsentGatheringCompleteListener listener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
            AdsTestUtils.logs("GoogleMobileAdsConsentManager", "canRequestAds :: " + manager.canRequestAds());
            listener.consentGatheringComplete(formError);
        });
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }
}
