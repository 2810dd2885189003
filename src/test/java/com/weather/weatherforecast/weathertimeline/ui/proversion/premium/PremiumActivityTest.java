package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collections;

/**
 * The premium screen as a gate opens it: the store can't be reached, so no price arrives and the
 * user stays unpaid; restore without a saved SKU says so; a purchase that fails the signature
 * check reaches the screen as no purchase at all.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    private Context context;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        // ButterKnife's click debouncer is static and re-enabled from the main looper: a click left
        // pending by an earlier test in this JVM must not swallow this test's clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private PremiumActivity open() {
        // What every gate starts (BillingUtils.startActivityPremiumIfNeeded and the theme tabs).
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class,
                PremiumActivity.getStartIntent(context)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void opensFromAGateAndShowsTheUnpaidStateWhenTheStoreIsOutOfReach() {
        PremiumActivity activity = open();

        BillingManager manager = ReflectionHelpers.getField(activity, "mBillingManager");
        assertFalse(manager.mIsServiceConnected);
        // No product details came back: the prices are not filled in.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_price_monthly)).getText().toString());
        assertFalse(Utils.isAppPurchase(context));

        // Subscribing only tries to reach the store again.
        activity.findViewById(R.id.tv_subscribe_premium).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(Utils.isAppPurchase(context));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void restoreWithNoSavedSkuSaysThereAreNoPurchases() {
        PremiumActivity activity = open();

        activity.findViewById(R.id.btn_restore_purchase).performClick();
        // ButterKnife's click debouncer re-enables clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(context.getString(R.string.lbl_no_purchases), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void restoreWithASavedSkuOpensTheStoreSubscriptions() {
        PreferencesHelper.getInstances().saveString("KEY_SKU_ID", "timeline.yearly.01", context);
        PremiumActivity activity = open();
        assertEquals("timeline.yearly.01", BillingUtils.getSkuId());

        activity.findViewById(R.id.btn_restore_purchase).performClick();
        // ButterKnife's click debouncer re-enables clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_VIEW, next.getAction());
        assertEquals("play.google.com", next.getData().getHost());
    }

    @Test
    public void purchaseWithAnInvalidSignatureIsNotHonoured() throws Exception {
        PremiumActivity activity = open();
        BillingManager manager = ReflectionHelpers.getField(activity, "mBillingManager");
        String json = "{\"orderId\":\"GPA.0000-0001\",\"packageName\":\"" + context.getPackageName() + "\","
                + "\"productId\":\"timeline.01\",\"purchaseTime\":1700000000000,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-2\",\"acknowledged\":true}";
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        // The store's purchase callback, as the flow started on this screen would end.
        manager.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(json, "bm90LWEtc2lnbmF0dXJl")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(Utils.isAppPurchase(context));
        assertFalse(PreferencesHelper.getInstances().getBooleanSPR("IS_REALTIME_DATA_PURCHASE", false, context));
        // No restart into the paid app.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
