/*
 * Abstract base screen for premium purchases. It shows a fullscreen, title-less layout bound with
 * ButterKnife and creates a BillingManager. When billing setup finishes it asks PremiumHelper for
 * prices and passes each result to setDataForViews. Subclasses start one-time, subscription or
 * restore flows through the public methods, and each of these does nothing until the manager
 * exists. A purchase update holding a completed purchase is handed to
 * BillingUtils.queryPurchaseFinish, and onDestroy releases the billing manager and the view
 * bindings.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.AppPurchases;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.ResponsePurchaseListener;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.util.List;

public abstract class BasePremiumActivity extends AppCompatActivity implements BillingManager.BillingUpdatesListener, PurchasesUpdatedListener {
    private Context mContext;
    private Unbinder unbinder;
    /**
     * Picks the group in BillingUtils.mapSubscriptionGroup that supplies subscription ids; group 1
     * is also the group PremiumHelper queries for prices.
     */
    private int groupSubscription = 1;
    public AppPurchases mAppPurchase;
    private BillingManager mBillingManager;
    public abstract int getLayoutId();

    public abstract void onViewCreated();

    public abstract void setDataForViews(AppPurchases appPurchases);

    private void initBillings() {
        mBillingManager = new BillingManager(this, this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context here makes every resource this activity loads use the locale
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    @Override
    public void onBillingClientSetupFinished() {
        if (mBillingManager == null) return;
        // PremiumHelper answers once for subscriptions and once for the one-time product, so
        // setDataForViews can run twice, in either order, each time with the same object partly
        // filled.
        PremiumHelper.getInstances().querySubscriptionDetailsAsync(mContext, mBillingManager, new ResponsePurchaseListener() {
            @Override
            public void onResponsePurchase(AppPurchases mPurchase) {
                setDataForViews(mPurchase);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView; requesting it after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        // Binding has to follow setContentView so the annotated views exist, and onViewCreated
        // runs after binding so subclasses can use them.
        unbinder = ButterKnife.bind(this);
        onViewCreated();
        // mContext is set before initBillings because the billing callbacks pass it on to
        // PremiumHelper and BillingUtils.
        mContext = this;

        initBillings();
    }

    @Override
    public void onDestroy() {
        // Billing is released before super.onDestroy so the manager stops calling back into a
        // dying activity.
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void onPurchaseOnetimeProduct() {
        if (mBillingManager == null) return;
        // Same product id PremiumHelper matches when pricing the one-time purchase.
        mBillingManager.initiatePurchaseFlow("timeline.01",
                "inapp");
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        // Only a list with at least one PURCHASED entry counts; for example, a list holding only
        // pending purchases does nothing.
        if (purchases != null && !purchases.isEmpty() && hasCompletedPurchase(purchases)) {
            BillingUtils.queryPurchaseFinish(mContext);
        }
    }

    private boolean hasCompletedPurchase(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Null entries are skipped rather than dereferenced.
            if (purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    public void onRestorePurchase() {
        if (mBillingManager == null) return;
        mBillingManager.queryPurchases();
    }

    public void onSubscriptionMonthly() {
        if (mBillingManager == null) return;
        // Indexes 0, 1 and 2 of the group's id list back the monthly, multi-month and yearly
        // buttons, so the group needs at least three ids.
        mBillingManager.initiatePurchaseFlow(BillingUtils.mapSubscriptionGroup().get(groupSubscription).get(0), "subs");
    }

    public void onSubscriptionMonths() {
        if (mBillingManager == null) return;
        mBillingManager.initiatePurchaseFlow(BillingUtils.mapSubscriptionGroup().get(groupSubscription).get(1), "subs");
    }

    public void onSubscriptionYearly() {
        if (mBillingManager == null) return;
        mBillingManager.initiatePurchaseFlow(BillingUtils.mapSubscriptionGroup().get(groupSubscription).get(2), "subs");
    }
}
