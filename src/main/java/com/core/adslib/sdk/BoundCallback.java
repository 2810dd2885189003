package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.ump.FormError;

import java.util.Map;

/**
 * No mode field: each interface method reads all four fields with its own types. An instance only
 * works through the interface its arguments were built for.
 */
public final class BoundCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, PlatformServiceClient.CompletedListener, k_2 {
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
    public final Object apply(Object input) {
        return SQLiteEventStore.n((SQLiteEventStore)this.owner, (String)this.first, (Map)this.second, (ClientMetrics.Builder)this.third, (SQLiteDatabase)input);
    }

    @Override
    public final void completed(Bundle bundle) {
        // Here owner and third are read as Strings, unlike in the other two methods.
        LoginManager.a((String)owner, (LoginLogger)first, (LoginStatusCallback)second, (String)third, bundle);
    }

    @Override
    public final void consentGatheringComplete(FormError formError) {
        GDPRConsentManager.forwardRewardConsentResult((GDPRConsentManager)this.owner, (Application)this.first, (Activity)this.second, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)this.third, (FormError)formError);
   }
}
