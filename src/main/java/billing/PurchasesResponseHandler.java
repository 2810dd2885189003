/*
 * Handles the in-app purchase query started by PurchaseQueryTask. It reports the result to the
 * manager and records whether any purchase came back. When none did, it queries subscription
 * purchases next, but only if the client supports them.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.common.util.CollectionUtils;

import search.place.callbacks.MultiCallback;

import java.util.List;

public final class PurchasesResponseHandler implements PurchasesResponseListener {
    public final PurchaseQueryTask queryTask;

    public PurchasesResponseHandler(PurchaseQueryTask task) {
        this.queryTask = task;
    }

    @Override
    public final void onQueryPurchasesResponse(final BillingResult billingResult, final List purchases) {
        queryTask.manager.onQueryPurchasesFinished(billingResult, purchases);
        // CollectionUtils.isEmpty is true for null or empty, so the flag is true only when at
        // least one in-app purchase was returned.
        queryTask.manager.isQueryPurchasesFinished = !CollectionUtils.isEmpty(purchases);
        if (queryTask.manager.isQueryPurchasesFinished) {
            return;
        }

        // No in-app purchases found; fall back to querying subscriptions.
        if (queryTask.manager.areSubscriptionsSupported()) {
            // The subscription result goes to MultiCallback, built with this handler and selector
            // 3, rather than back through this method.
            queryTask.manager.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(), new MultiCallback(this, 3));
        } else {
            Log.w("BillingManager", "queryPurchases() got an error response code: ");
        }
    }
}
