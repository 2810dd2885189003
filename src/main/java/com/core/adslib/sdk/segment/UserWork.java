/*
 * Runs as a WorkManager worker that sets up Firebase, Audience Network and AppsFlyer on the
 * application context, in that order. doWork stores the context in mContext before anything else,
 * because every init helper reads that field. The AppsFlyer setup also enables ad-revenue tracking
 * and a purchase client. The client gets two PurchaseEventSource objects that call back into the
 * static createSubscriptionEvents and createInAppEvents methods here. Any exception during setup
 * turns the run into a failed result.
 */
package com.core.adslib.sdk.segment;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;
import com.core.adslib.sdk.openbeta.BaseOpenApplication;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserWork extends Worker {

    /**
     * Developer key passed to AppsFlyerLib.init; it is public and mutable, so a new value takes
     * effect only if assigned before the work runs.
     */
    public static String AF_KEY = "AF_DEV_KEY_PLACEHOLDER";
    /**
     * Null until doWork runs; the private init helpers depend on it, so they are only called from
     * doWork.
     */
    private Context mContext;

    public UserWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            mContext = getApplicationContext();
            initFirebaseSdk();
            AudienceNetworkAds.initialize(mContext);
            AudienceNetworkAds.isInitialized(mContext);
            initAppFlyersSdk();
            return Result.success();
        } catch (Exception e) {
            // Any exception from the SDK setup ends the work as failed, so WorkManager does not
            // retry it; SDKs set up before the exception stay initialised.
            return Result.failure();
        }
    }

    private void initAppFlyersSdk() {
        AppsFlyerLib mAppsFlyerLib = AppsFlyerLib.getInstance();
        mAppsFlyerLib.init(AF_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> map) {
            }

            @Override
            public void onConversionDataFail(String s) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> map) {
            }

            @Override
            public void onAttributionFailure(String s) {
            }
        }, mContext);
        mAppsFlyerLib.start(mContext);

        // The cast throws ClassCastException unless the application class extends
        // BaseOpenApplication; by then AppsFlyer has already started, and doWork turns the
        // exception into a failure.
        BaseOpenApplication myApplication = (BaseOpenApplication) mContext;

        AppsFlyerAdRevenue.Builder adRevenueBuilder = new AppsFlyerAdRevenue.Builder(myApplication);
        AppsFlyerAdRevenue mAppsFlyerAdRevenue = adRevenueBuilder.build();
        AppsFlyerAdRevenue.initialize(mAppsFlyerAdRevenue);

        // Create a PurchaseClient & Start Observing
        PurchaseClient mPurchaseClient = new PurchaseClient.Builder(mContext, Store.GOOGLE)
                .logSubscriptions(true)
                .autoLogInApps(true)
                .setSandbox(false)
                .setSubscriptionPurchaseEventDataSource(new PurchaseEventSource(0))
                .setInAppPurchaseEventDataSource(new PurchaseEventSource(1))
                .setSubscriptionValidationResultListener(new PurchaseClient.SubscriptionPurchaseValidationResultListener() {
                    @Override
                    public void onResponse(@Nullable Map<String, ? extends SubscriptionValidationResult> map) {
                        // A null result map is ignored rather than iterated.
                        if(map == null) return;

                        // Map.forEach needs API 24 (N); on older devices the validation results
                        // are skipped.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            map.forEach(UserWork::onSubscriptionResult);
                    }

                    @Override
                    public void onFailure(@NonNull String s, @Nullable Throwable throwable) {

                    }
                })
                .setInAppValidationResultListener(new PurchaseClient.InAppPurchaseValidationResultListener() {
                    @Override
                    public void onResponse(@Nullable Map<String, ? extends InAppPurchaseValidationResult> map) {
                        if(map == null) return;

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            map.forEach(UserWork::onInAppResult);
                    }

                    @Override
                    public void onFailure(@NonNull String s, @Nullable Throwable throwable) {

                    }
                })
                .build();

        // Observation starts only after build, so both validation listeners and both event sources
        // are in place before any transaction is seen.
        mPurchaseClient.startObservingTransactions();
    }

    private void initFirebaseSdk() {
        FirebaseApp.initializeApp(mContext);
    }

    private static void onSubscriptionResult(String ignored, SubscriptionValidationResult subscriptionValidationResult) {
    }

    private static void onInAppResult(String ignored, InAppPurchaseValidationResult inAppPurchaseValidationResult) {
    }

    /**
     * Ignores the list contents and returns a new HashMap each call with the same two entries, the
     * type being "Subscription".
     */
    public static Map createSubscriptionEvents(List list) {
        Map map = new HashMap<>();
        map.put("somekey", "value");
        map.put("type", "Subscription");
        return map;
    }

    /**
     * Same fixed two-entry result as createSubscriptionEvents, except that the type is "InApps".
     */
    public static Map createInAppEvents(List list) {
        Map map = new HashMap<>();
        map.put("somekey", "value");
        map.put("type", "InApps");
        return map;
    }
}
