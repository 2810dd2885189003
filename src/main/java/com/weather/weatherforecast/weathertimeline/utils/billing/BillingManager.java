package com.weather.weatherforecast.weathertimeline.utils.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weather.AddressCallBack;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import search.place.callbacks.MultiCallback;

import billing.PurchaseQueryTask;
import billing.QueryProductDetailsTask;
import billing.QueryProductsRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to
 * it through BillingClient and caches temporary states/data if needed
 */
public class BillingManager implements PurchasesUpdatedListener {
    // Default value of mBillingClientResponseCode until BillingManager was not yeat initialized
    public static final int BILLING_MANAGER_NOT_INITIALIZED = -1;

    private static final String TAG = "BillingManager";
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    // The Context of the activity that owns the BillingManager
    public final Activity mActivity;

    // Interface to deliver the events to the BillingManager owner
    final BillingUpdatesListener mBillingUpdatesListener;

    // The purchases whose signature was verified
    private final List<Purchase> mPurchases = new ArrayList<>();

    // The current Play BillingClient instance
    public BillingClient mBillingClient;

    // Tokens for consumption..
    private Set<String> mTokensToBeConsumed;

    // Whether the billing service is connected
    public boolean mIsServiceConnected;

    public int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

    public boolean isQueryPurchasesFinished = false;

    public BillingManager(Activity activity, final BillingUpdatesListener updatesListener) {
        Log.d(TAG, "Creating Billing client.");
        mActivity = activity;
        mBillingUpdatesListener = updatesListener;
        mBillingClient = BillingClient.newBuilder(mActivity)
                .setListener(this).enablePendingPurchases().build();

        Log.d(TAG, "Starting setup.");

        // Start setup. This is asynchronous and the specified listener will be called
        // once setup completes.
        // It also starts to report all the new purchases through onPurchasesUpdated() callback.
        startServiceConnection(new BillingSetupCallback(this));
    }

    /**
     * Handle a result from querying of purchases and report an updated list to the listener
     */
    public final void onQueryPurchasesFinished(BillingResult billingResult, List<Purchase> list) {
        // Have we been disposed of in the meantime? If so, or bad result code, then quit
        if (mBillingClient == null || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Billing client was null or result code (" + billingResult.getResponseCode()
                    + ") was bad - quitting");
            return;
        }

        Log.d(TAG, "Query inventory was successful.");
        // Update the UI and purchases inventory with new list of purchases
        mPurchases.clear();
        onPurchasesUpdated(billingResult, list);
    }

    /**
     * Handle a callback that purchase was successful
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase == null) {
            return;
        }
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Purchase flow has finished and now should consume the token for further purchases or
            // acknowledge it in case of one-time products or subscriptions.
            if (!purchase.isAcknowledged()) {
                // Acknowledge the purchase
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(
                        acknowledgePurchaseParams,
                        new MultiCallback(this, 2));
            }
        }

        // Verify signature on the device
        boolean validSignature = verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature());
        if (!validSignature) {
            Log.i(TAG, "Got a purchase: " + purchase + "; but signature is bad. Skipping...");
            return;
        }

        Log.d(TAG, "Got a verified purchase: " + purchase);

        mPurchases.add(purchase);
    }

    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            return Security.verifyPurchase(BASE_64_ENCODED_PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            Log.e(TAG, "Got an exception trying to validate a purchase: " + e);
            return false;
        }
    }

    /**
     * Checks if subscriptions are supported for current client
     * <p>Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
     * </p>
     */
    public boolean areSubscriptionsSupported() {
        BillingResult billingResult = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "areSubscriptionsSupported() got an error response: " + billingResult.getResponseCode());
        }
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    public void destroy() {
        Log.d(TAG, "Destroying the manager.");

        if (mBillingClient != null && mBillingClient.isReady()) {
            mBillingClient.endConnection();
            mBillingClient = null;
        }
    }

    public int getBillingClientResponseCode() {
        return mBillingClientResponseCode;
    }

    public Context getContext() {
        return mActivity;
    }

    public void initiatePurchaseFlow(String skuId, final String billingType) {
        Log.d(TAG, "skuId :: " + skuId);
        Runnable purchaseFlowRequest = new QueryProductDetailsTask(this, skuId, billingType);
        executeServiceRequest(purchaseFlowRequest);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases) {
        if (result == null) {
            Log.wtf(TAG, "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        Log.d(TAG, "onPurchasesUpdated: $responseCode $debugMessage :: " + responseCode + " :: " + debugMessage);

        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases == null) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list");
                    handlePurchase(null);
                } else {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                    mBillingUpdatesListener.onPurchasesUpdated(mPurchases);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.d(TAG, "onPurchasesUpdated: User canceled the purchase");
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Log.d(TAG, "onPurchasesUpdated: Developer error means that Google Play "
                        + "does not recognize the configuration. If you are just getting started, "
                        + "make sure you have configured the application correctly in the "
                        + "Google Play Console. The SKU product ID must match and the APK you "
                        + "are using must be signed with release keys."
                );
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.d(TAG, "onPurchasesUpdated: The user already owns this item");
                break;
        }
    }

    /**
     * Query the purchases owned by the user
     */
    public void queryPurchases() {
        Runnable queryToExecute = new PurchaseQueryTask(this);
        executeServiceRequest(queryToExecute);
    }

    public void querySkuDetailsAsync(
            final String skuType,
            final List<String> skuList,
            final ProductDetailsResponseListener skuDetailsResponseListener
    ) {
        final ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : skuList) {
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product
                    .newBuilder()
                    .setProductId(productId)
                    .setProductType(skuType)
                    .build();
            products.add(product);
        }
        Runnable queryRequest = new QueryProductsRunnable(this, products, skuDetailsResponseListener);

        executeServiceRequest(queryRequest);
    }

    private void executeServiceRequest(Runnable runnable) {
        if (mIsServiceConnected) {
            runnable.run();
        } else {
            // If billing service was disconnected, we try to reconnect.
            startServiceConnection(runnable);
        }
    }

    public void startServiceConnection(Runnable callback) {
        mBillingClient.startConnection(new AddressCallBack(13, this, callback));
    }

    /**
     * Listener to the updates that happen when purchases list was updated or consumption of the
     * item was finished
     */
    public interface BillingUpdatesListener {
        void onBillingClientSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);
    }
}
