package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.k_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.util.List;
import java.util.Map;

/**
 * One callback type serving several interfaces. Each method casts the stored fields to the types
 * its call needs, so the constructor arguments must match the method that will be invoked.
 */
public final class SwitchCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, SynchronizationGuard.CriticalSection, k_2, Continuation {
   public final int mode;
   public final Object target;
   public final Object payload;
   public final Object context;

    public SwitchCallback(int mode, Object target, Object payload, Object context) {
       this.mode = mode;
       this.target = target;
       this.payload = payload;
       this.context = context;
   }

   @Override
   public final Object apply(Object input){
       int kind = mode;
       Object context = this.context;
       Object payload = this.payload;
       Object target = this.target;
       // Modes 3, 4 and 5 are routed explicitly. Any other mode takes the default branch, which
       // expects an SQLiteEventStore target and String payload and context.
       switch (kind) {

           case 3:
               return SQLiteEventStore.u((SQLiteEventStore)target, (Map)payload, (ClientMetrics.Builder)context, (Cursor)input);
           case 4:
               return SQLiteEventStore.s((SQLiteEventStore)target, (EventInternal)payload, (TransportContext)context, (SQLiteDatabase)input);
           case 5:
               return SQLiteEventStore.o((SQLiteEventStore)target, (List)payload, (TransportContext)context, (Cursor)input);
           default:
               return SQLiteEventStore.r((SQLiteEventStore)target, (String)payload, (String)context, (SQLiteDatabase)input);
       }
   }

    @Override
    public final void consentGatheringComplete(FormError error) {
       // The mode is not consulted here. In this method payload is read as the Application and
       // context as the Activity.
       GDPRConsentManager.forwardConsentResult((GDPRConsentManager)target, (Application)payload, (Activity)context, (FormError)error);
   }

    @Override
    public final Object execute() {
       return DefaultScheduler.b((DefaultScheduler)target, (TransportContext)payload, (EventInternal)context);
   }

    @Override
    public final void onConsentInfoUpdateSuccess() {
       // Reads payload as the listener and context as the activity, which is the layout the
       // three-argument constructor produces.
       GoogleMobileAdsConsentManager.handleConsentInfoUpdated((GoogleMobileAdsConsentManager)target, (Activity)context, (GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener)payload);
   }

   @Override
   public final Object then(Task task) {
       int kind = mode;
       Object context = this.context;
       Object payload = this.payload;
       Object target = this.target;
       // Only mode 7 has its own route. Every other mode falls to the default branch.
       switch (kind) {

           case 7:
               return FirebaseRemoteConfig.g((FirebaseRemoteConfig)target, (Task)payload, (Task)context, task);
           default:
               return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient)target, (Task)payload, (Task)context, task);
       }
   }

    /**
     * Fixes mode to 1 and stores the listener in payload and the activity in context.
     */
    public SwitchCallback(GoogleMobileAdsConsentManager manager, Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener) {
        this.mode = 1;
        this.target = manager;
        this.context = activity;
       this.payload = listener;
   }
}
