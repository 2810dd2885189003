/*
 * Shared helper that loads store prices for the subscriptions and the one-time product into a
 * fresh AppPurchases. querySubscriptionDetailsAsync starts two independent queries. Each handler
 * writes its own fields into the shared mAppPurchases and then notifies the listener, so a
 * listener may first see partial data. The subscription handler also turns the monthly,
 * multi-month and yearly prices into savings percentages.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.AppPurchases;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.ResponsePurchaseListener;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public class PremiumHelper {
    private static PremiumHelper instances;
    public AppPurchases mAppPurchases;

    /**
     * Created on first use and reused afterwards.
     */
    public static PremiumHelper getInstances() {
        if (instances == null)
            instances = new PremiumHelper();
        return instances;
    }

    public void querySubscriptionDetailsAsync(Context mContext, BillingManager mBillingManager, ResponsePurchaseListener mListener) {
        // The handlers write into this field rather than a captured copy, so both answers to one
        // query land in the same object.
        mAppPurchases = new AppPurchases();

        ArrayList<String> skuSubscriptionMonth = new ArrayList<>(BillingUtils.mapSubscriptionGroup().get(1));
        mBillingManager.querySkuDetailsAsync("subs", skuSubscriptionMonth, (billingResult, skuDetailsList) -> handleSubscriptionDetails(mContext, mListener, billingResult, skuDetailsList));

        mBillingManager.querySkuDetailsAsync("inapp", BillingUtils.getSkuListOneTime(), (billingResult, skuDetailsList) -> handleProductDetails(mListener, billingResult, skuDetailsList));
    }

    private void handleProductDetails(ResponsePurchaseListener mListener, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        // A null or empty answer returns without notifying the listener.
        if (CollectionUtils.isEmpty(skuDetailsList)) return;
        for (ProductDetails skuDetails : skuDetailsList) {
            if (skuDetails.getProductId().equalsIgnoreCase("timeline.01")) {
                DebugLog.logd(skuDetails.getProductId());
                mAppPurchases.priceProduct = skuDetails.getOneTimePurchaseOfferDetails().getFormattedPrice();
                // The ISO currency code becomes a display symbol via java.util.Currency, and that
                // symbol depends on the default locale.
                mAppPurchases.priceCurrencyCode = Currency.getInstance(skuDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()).getSymbol();
                updateAppPurchaseDetails(mAppPurchases, mListener);
                DebugLog.logd("INAPP");
            }
        }
    }

    private void handleSubscriptionDetails(Context mContext, ResponsePurchaseListener mListener, BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        if (CollectionUtils.isEmpty(skuDetailsList)) return;
        // The listener is notified only after prices and savings are filled in.
        calculatorPrice(mContext, skuDetailsList);
        updateAppPurchaseDetails(mAppPurchases, mListener);
        DebugLog.logd("SUBS");
    }

    /**
     * Matches product ids case-insensitively and copies each one's formatted price and micros into
     * the matching pair of fields.
     */
    public final void calculatorPrice(Context mContext, List<ProductDetails> skuDetailsList) {
        for (ProductDetails skuDetails : skuDetailsList) {
            if (skuDetails.getProductId().equalsIgnoreCase("timeline.free.001")) {
                mAppPurchases.priceSubscriptionMonthly = getPrice(skuDetails);
                mAppPurchases.valueSubMonthly = getPriceAmountMicros(skuDetails);
                DebugLog.logd("111 " + mAppPurchases.valueSubMonthly);
            }

            if (skuDetails.getProductId().equalsIgnoreCase("timeline.moths.01")) {
                mAppPurchases.priceSubscriptionMoths = getPrice(skuDetails);
                mAppPurchases.valueSubMoths = getPriceAmountMicros(skuDetails);
            }

            if (skuDetails.getProductId().equalsIgnoreCase("timeline.yearly.01")) {
                mAppPurchases.priceSubscriptionYearly = getPrice(skuDetails);
                mAppPurchases.valueSubYearly = getPriceAmountMicros(skuDetails);
            }
        }
        // Saving is (4 × monthly − multi-month) / (4 × monthly) × 100, rounded and suffixed with
        // "%". A product missing from the answer leaves its value field as AppPurchases
        // initialises it.
        mAppPurchases.savePriceMoths = Math.round(((mAppPurchases.valueSubMonthly * 4) - mAppPurchases.valueSubMoths) / (mAppPurchases.valueSubMonthly * 4) * 100) + "%";
        DebugLog.logd("savePriceMoths 1:: " + mAppPurchases.valueSubMonthly);
        DebugLog.logd("savePriceMoths 2:: " + mAppPurchases.valueSubMoths);
        // Same formula against twelve monthly payments for the yearly product.
        mAppPurchases.savePriceYearly = Math.round(((mAppPurchases.valueSubMonthly * 12) - mAppPurchases.valueSubYearly) / (mAppPurchases.valueSubMonthly * 12) * 100) + "%";
    }

    public final void updateAppPurchaseDetails(AppPurchases purchases, ResponsePurchaseListener responseSubscriptionListener) {
        if (responseSubscriptionListener != null) {
            responseSubscriptionListener.onResponsePurchase(purchases);
        }
    }

    /**
     * Reads only the first offer's first pricing phase, and returns an empty string when the
     * product has no subscription offers.
     */
    private String getPrice(ProductDetails mSkuDetails) {
        String mPriceFormat = "";
        if (mSkuDetails.getSubscriptionOfferDetails() != null) {
            mPriceFormat = mSkuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
        }
        return mPriceFormat;
    }

    private long getPriceAmountMicros(ProductDetails mSkuDetails) {
        // Defaulting to 1 instead of 0 keeps the divisor in calculatorPrice nonzero when a product
        // has no subscription offers.
        long mMicros = 1;
        if (mSkuDetails.getSubscriptionOfferDetails() != null) {
            mMicros = mSkuDetails.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
        }
        return mMicros;
    }
}
