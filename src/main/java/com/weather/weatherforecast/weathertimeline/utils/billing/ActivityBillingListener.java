/*
 * Receives billing callbacks for an Activity and turns each purchase update into the stored
 * purchase flag through BillingUtils.verifyPurchase; the setup callback does nothing.
 */
package com.weather.weatherforecast.weathertimeline.utils.billing;

import android.app.Activity;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

public final class ActivityBillingListener implements BillingManager.BillingUpdatesListener {
    public final Activity activity;

    public ActivityBillingListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingClientSetupFinished() {
    }

    @Override
    public final void onPurchasesUpdated(List purchaseHistoryRecordList) {
        // BillingManager passes only purchases whose signature verified, so a null or empty list
        // writes false and clears any earlier purchase flag.
        boolean isPurchase = !CollectionUtils.isEmpty(purchaseHistoryRecordList);
        BillingUtils.verifyPurchase(this.activity, isPurchase);
    }
}
