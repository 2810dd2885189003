/*
 * Supplies the AppsFlyer purchase client with extra event data for both subscription and in-app
 * purchases, picking which UserWork builder to call from the type code given to the constructor.
 */
package com.core.adslib.sdk.segment;

import com.appsflyer.api.PurchaseClient;

import java.util.List;
import java.util.Map;

public final class PurchaseEventSource implements PurchaseClient.SubscriptionPurchaseEventDataSource, PurchaseClient.InAppPurchaseEventDataSource {
    // 0 = subscriptions, otherwise in-app purchases
    public final int sourceType;

    @Override
    public final Map onNewPurchases(List list2) {
        // Only 0 selects subscriptions; any other code, such as 1 or 7, takes the in-app branch.
        switch (this.sourceType) {
            case 0:
                return UserWork.createSubscriptionEvents(list2);
            default:
                return UserWork.createInAppEvents(list2);
        }
    }

    public PurchaseEventSource(int i) {
        this.sourceType = i;
    }
}
