/*
 * BillingManager's constructor passes this as the callback for its first service connection. When
 * it runs, it tells the manager's listener that setup finished and then asks for the user's owned
 * purchases.
 */
package com.weather.weatherforecast.weathertimeline.utils.billing;

import android.util.Log;

public final class BillingSetupCallback implements Runnable {
    public final BillingManager manager;

    public BillingSetupCallback(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        BillingManager billingManager = this.manager;
        billingManager.mBillingUpdatesListener.onBillingClientSetupFinished();
        Log.d("BillingManager", "Setup successful. Querying inventory.");
        // If mIsServiceConnected is set, this runs PurchaseQueryTask right away; otherwise it
        // starts a new connection with that task.
        billingManager.queryPurchases();
    }
}
