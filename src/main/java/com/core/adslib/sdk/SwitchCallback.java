/*
 * Adapts two consent callbacks onto static handlers by casting the stored objects back to their
 * types. Each interface method assumes its own field layout, so an instance works only for the
 * callback that matches how it was built.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class SwitchCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener {
   public final int mode;
   public final Object target;
   public final Object payload;
   public final Object context;

    /**
     * For consentGatheringComplete, target must be the GDPRConsentManager, payload the Application
     * and context the Activity; otherwise the casts throw ClassCastException.
     */
    public SwitchCallback(int mode, Object target, Object payload, Object context) {
       this.mode = mode;
       this.target = target;
       this.payload = payload;
       this.context = context;
   }

    @Override
    public final void consentGatheringComplete(FormError error) {
       GDPRConsentManager.forwardConsentResult((GDPRConsentManager)target, (Application)payload, (Activity)context, (FormError)error);
   }

    @Override
    public final void onConsentInfoUpdateSuccess() {
       GoogleMobileAdsConsentManager.handleConsentInfoUpdated((GoogleMobileAdsConsentManager)target, (Activity)context, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)payload);
   }

    /**
     * Builds the layout that onConsentInfoUpdateSuccess expects: the manager as target, the
     * listener as payload and the activity as context.
     */
    public SwitchCallback(GoogleMobileAdsConsentManager manager, Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.mode = 1;
        this.target = manager;
        this.context = activity;
       this.payload = listener;
   }
}
