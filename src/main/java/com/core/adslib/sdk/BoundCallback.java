package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;

/**
 * No mode field: consentGatheringComplete reads the four fields as the GDPRConsentManager, the
 * Application, the Activity and the caller's listener, so they must be built in that order.
 */
public final class BoundCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;

    public BoundCallback(Object owner, Object first, Object second, Object third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
       this.third = third;
   }

    @Override
    public final void consentGatheringComplete(FormError formError) {
        GDPRConsentManager.forwardRewardConsentResult((GDPRConsentManager)this.owner, (Application)this.first, (Activity)this.second, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)this.third, (FormError)formError);
   }
}
