/*
 * Starts an asynchronous query of the manager's in-app purchases, hands the results to
 * PurchasesResponseHandler, and logs how long issuing the query took.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.QueryPurchasesParams;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;

public final class PurchaseQueryTask implements Runnable {
    public final BillingManager manager;

    public PurchaseQueryTask(BillingManager billingManager) {
        this.manager = billingManager;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        this.manager.mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), new PurchasesResponseHandler(this));
        // Measures only the call that issues the query; the results arrive later through the
        // listener.
        Log.i("BillingManager", "Querying purchases elapsed time: " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
    }
}
