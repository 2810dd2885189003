package com.weather.weatherforecast.weathertimeline.utils.billing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.weather.weatherforecast.weathertimeline.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * A purchase reaches the app's flag only through the billing listener after its signature is
 * checked against the key the code gives; the store being out of reach leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Purchase purchase(String signature) throws Exception {
        String json = "{\"orderId\":\"GPA.0000-0000\",\"packageName\":\"com.weather.weatherforecast.weathertimeline\","
                + "\"productId\":\"timeline.01\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":true}";
        return new Purchase(json, signature);
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
    }

    @Test
    public void storeOutOfReachLeavesTheUserUnpaid() {
        // What BillingUtils.initBilling builds at launch.
        BillingManager manager = new BillingManager(activity, new ActivityBillingListener(activity));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.mIsServiceConnected);
        assertNotEquals(BillingClient.BillingResponseCode.OK, manager.getBillingClientResponseCode());
        assertFalse(Utils.isAppPurchase(activity));
    }

    @Test
    public void purchaseWhoseSignatureFailsTheCheckIsNotHonoured() throws Exception {
        // A purchase counted before (the test's own call) is withdrawn when the store's answer
        // holds no purchase that passes the signature check.
        BillingUtils.verifyPurchase(activity, true);
        assertTrue(Utils.isAppPurchase(activity));
        BillingManager manager = new BillingManager(activity, new ActivityBillingListener(activity));

        manager.onPurchasesUpdated(ok(), Collections.singletonList(purchase("bm90LWEtc2lnbmF0dXJl")));

        assertFalse(Utils.isAppPurchase(activity));
    }

    @Test
    public void purchaseWithoutSignatureIsNotHonoured() throws Exception {
        BillingManager manager = new BillingManager(activity, new ActivityBillingListener(activity));

        manager.onPurchasesUpdated(ok(), Collections.singletonList(purchase("")));

        assertFalse(Utils.isAppPurchase(activity));
    }

    @Test
    public void failedQueryChangesNothing() throws Exception {
        BillingUtils.verifyPurchase(activity, true);
        BillingManager manager = new BillingManager(activity, new ActivityBillingListener(activity));
        BillingResult unavailable = BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build();

        manager.onQueryPurchasesFinished(unavailable, Collections.singletonList(purchase("c2ln")));

        assertTrue(Utils.isAppPurchase(activity));
    }
}
