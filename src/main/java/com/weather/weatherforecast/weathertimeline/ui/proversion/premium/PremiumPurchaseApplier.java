/*
 * Fills PremiumActivity's price views from a loaded AppPurchases, as a Runnable that must run on
 * the UI thread since it changes views. It stores the purchases on the activity, shows the scroll
 * view, writes labelled prices, save texts and the clickable policy HTML, derives per-month
 * prices, then calls setActionForViews. Any exception along the way is logged and the remaining
 * steps, setActionForViews included, are skipped.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.AppPurchases;

import java.text.DecimalFormat;

/**
 * Applies loaded purchase prices to the views of PremiumActivity.
 */
public final class PremiumPurchaseApplier implements Runnable {
    public final PremiumActivity premiumActivity;

    public final AppPurchases appPurchases;

    public PremiumPurchaseApplier(PremiumActivity premiumActivity, AppPurchases purchases) {
        this.premiumActivity = premiumActivity;
        this.appPurchases = purchases;
    }

    @Override
    public final void run() {
        AppPurchases purchases = appPurchases;
        PremiumActivity premium = premiumActivity;
        try {
            // Stored first so the later reads through premium.mAppPurchase see the same object as
            // purchases.
            premium.mAppPurchase = purchases;
            premium.scrollPremium.setVisibility(View.VISIBLE);
            premium.tvPriceMonthly.setText(
                    premium.mContext.getString(R.string.lbl_renews_at) + " " + purchases.priceSubscriptionMonthly + "/"
                            + premium.mContext.getString(R.string.lbl_month));
            premium.tvPriceMonthly.setText(
                    premium.mContext.getString(R.string.lbl_per_monthly) + ": " + purchases.priceSubscriptionMonthly);
            premium.tvPrice3Months.setText(
                    premium.mContext.getString(R.string.lbl_3_months) + ": " + purchases.priceSubscriptionMoths);
            premium.tvPriceYearly.setText(
                    premium.mContext.getString(R.string.lbl_yearly) + ": " + purchases.priceSubscriptionYearly);
            premium.tvPriceOneTime.setText(
                    premium.mContext.getString(R.string.lbl_one_time) + ": " + purchases.priceProduct);
            premium.tvSavePremiumFirst.setText(premium.mAppPurchase.savePriceMoths);
            premium.tvSavePremiumSecond.setText(premium.mAppPurchase.savePriceYearly);
            premium.tvPercentagePremiumFirst.setText(Html.fromHtml(premium.policy()),
                    TextView.BufferType.SPANNABLE);
            premium.tvPercentagePremiumFirst.setLinksClickable(true);
            // LinkMovementMethod makes the anchor spans built by fromHtml respond to taps;
            // setLinksClickable alone does not route touches to them.
            premium.tvPercentagePremiumFirst.setMovementMethod(LinkMovementMethod.getInstance());
            // show price per month: micro units over 12 months (yearly) and 3 months
            double mPriceMonth = Math.floor(premium.mAppPurchase.valueSubYearly / 1.2E07);
            // Same with 3,000,000: valueSubMoths 14,990,000 gives 4.996, shown as 4.
            double mPriceMonths = Math.floor(premium.mAppPurchase.valueSubMoths / 3E06);
            // The pattern has no decimal places and groups by thousands, with the separator taken
            // from the default locale; 50000 prints as 50,000 in an English locale.
            DecimalFormat formatter = new DecimalFormat("#,###");
            String yourFormattedPrice = formatter.format(mPriceMonth);
            premium.tvPerMonthSecond.setText(premium.mAppPurchase.priceCurrencyCode + yourFormattedPrice + " "
                    + premium.mContext.getString(R.string.lbl_per_month_in_app));
            String yourFormattedPrice3Months = formatter.format(mPriceMonths);
            premium.tvPerMonthFirst.setText(
                    premium.mAppPurchase.priceCurrencyCode + yourFormattedPrice3Months + " "
                            + premium.mContext.getString(R.string.lbl_per_month_in_app));
            premium.setActionForViews();
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }
}
