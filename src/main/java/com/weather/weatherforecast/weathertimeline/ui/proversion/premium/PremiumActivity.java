/*
 * Premium purchase screen where the user picks one of four offers: monthly, three-month, yearly or
 * one-time. The chosen offer is shown by highlighting and saved under KEY_SELECTED_SUBSCRIPTION.
 * The subscribe button reads that saved choice back and routes it to the inherited purchase call
 * for that offer. Prices arrive through setDataForViews, which posts a PremiumPurchaseApplier to
 * the UI thread, and setActionForViews restores the saved choice with MONTHLY as the default.
 * onViewCreated sets mContext, which the selection, policy and click methods dereference, so it
 * must run before any of them.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.utility.DebugLog;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.ui.proversion.BasePremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.proversion.model.AppPurchases;
import com.weather.weatherforecast.weathertimeline.utils.OtherSettingUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.util.List;

public class PremiumActivity extends BasePremiumActivity {
    /**
     * Null until onViewCreated assigns this activity to it.
     */
    Context mContext;
    /**
     * Starts with empty price strings, so a summary built before the prices are filled shows a
     * blank price, for example "<renews at> /<month>".
     */
    AppPurchases mAppPurchase = new AppPurchases();
    @BindView(R.id.tv_title_save_first)
    TextView tvTitleSaveFirst;
    @BindView(R.id.tv_percentage_premium_first)
    TextView tvPercentagePremiumFirst;
    @BindView(R.id.tv_save_premium_first)
    TextView tvSavePremiumFirst;
    @BindView(R.id.tv_title_save_second)
    TextView tvTitleSaveSecond;
    @BindView(R.id.tv_save_premium_second)
    TextView tvSavePremiumSecond;
    @BindView(R.id.btn_save_yearly)
    LinearLayout btnSaveYearly;
    @BindView(R.id.tv_price_monthly)
    TextView tvPriceMonthly;
    @BindView(R.id.btn_save_3_months)
    LinearLayout btnSave3Months;
    @BindView(R.id.btn_subscription_monthly)
    ViewGroup btnSubscriptionMonthly;
    @BindView(R.id.btn_subscription_months)
    ViewGroup btnSubscriptionMonths;
    @BindView(R.id.btn_subscription_yearly)
    ViewGroup btnSubscriptionYearly;
    @BindView(R.id.rb_monthly)
    RadioButton rbMonthly;
    @BindView(R.id.rb_3_months)
    RadioButton rb3Months;
    @BindView(R.id.rb_yearly)
    RadioButton rbYearly;
    /**
     * textEnable colours the labels of the chosen offer and textDisable colours the labels of
     * every other offer.
     */
    @BindColor(R.color.text_disable)
    int textDisable;
    @BindColor(R.color.text_enable)
    int textEnable;
    @BindView(R.id.tv_price_3_months)
    TextView tvPrice3Months;
    @BindView(R.id.tv_per_month_first)
    TextView tvPerMonthFirst;
    @BindView(R.id.tv_price_yearly)
    TextView tvPriceYearly;
    @BindView(R.id.tv_per_month_second)
    TextView tvPerMonthSecond;
    @BindView(R.id.fr_container_premium)
    FrameLayout frContainerPremium;
    @BindView(R.id.rb_one_time)
    RadioButton rbOneTime;
    @BindView(R.id.btn_one_time_product)
    ViewGroup btnOneTimeProduct;
    @BindView(R.id.tv_price_one_time)
    TextView tvPriceOneTime;
    @BindView(R.id.btn_exit_premium)
    ViewGroup btnExitPremium;
    @BindView(R.id.scroll_premium)
    NestedScrollView scrollPremium;
    @BindView(R.id.tv_subscribe_premium)
    TextView tvSubscribeNow;
    @BindView(R.id.tv_title_subscribe)
    TextView tvTitleSubscribe;

    /**
     * Explicit intent for this screen, with no extras added.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PremiumActivity.class);
    }

    /**
     * Captures the context that the selection, policy and click methods read, then records a
     * screen-view event.
     */
    @Override
    public void onViewCreated() {
        mContext = this;
        TrackingUtils.subscribeEvent(this, "EVENT_PREMIUM_VIEW_SCREEN");
    }

    /**
     * Maps a saved selection key to the matching inherited purchase call. The keys must equal the
     * strings that the selected* methods save. Any other string matches no case and does nothing,
     * and a null value throws NullPointerException from the switch on String.
     */
    private void handleSubscriptionWithType(String value) {
        switch (value) {
            case "MONTHLY":
                onSubscriptionMonthly();
                break;
            case "MONTHS":
                onSubscriptionMonths();
                break;
            case "YEARLY":
                onSubscriptionYearly();
                break;
            case "ONETIME":
                onPurchaseOnetimeProduct();
                break;
        }
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * The log line dereferences appPurchases, so a null argument throws here. runOnUiThread runs
     * the applier at once when already on the main thread and queues it otherwise, so this method
     * may be called from any thread.
     */
    @Override
    public void setDataForViews(AppPurchases appPurchases) {
        DebugLog.logd("setDataForViews :: " + appPurchases.priceSubscriptionMonthly);
        runOnUiThread(new PremiumPurchaseApplier(this, appPurchases));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_premium;
    }


    /**
     * Joins the renewal, refund and contact strings around an HTML anchor on the refund-policy
     * label. The result is markup, so the link only works where the text is rendered as HTML. It
     * throws NullPointerException if mContext is not yet set.
     */
    final String policy() {
        String post = "<a href=https://support.google.com/googleplay/answer/2479637>" + mContext.getString(R.string.lbl_link_refund_policy) + "</a>";

        return mContext.getString(R.string.lbl_subcriptions_renews) +
                mContext.getString(R.string.lbl_refund) +
                " " + post + " " +
                mContext.getString(R.string.lbl_contact_develop) + " developer@mail.example";
    }

    /**
     * Highlights the monthly card and greys the other three. Both save badges go inactive because
     * neither discount belongs to this offer. All four radios are set explicitly, so exactly one
     * ends up checked whatever the prior state.
     */
    private void selectedMonthly() {
        TrackingUtils.subscribeAdjustEvent(mContext, "ru978q");
        TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_SUB_MONTHLY");
        btnSubscriptionMonthly.setBackgroundResource(R.drawable.bg_btn_selected_subscription);
        btnSubscriptionMonths.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionYearly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnOneTimeProduct.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSave3Months.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        btnSaveYearly.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        tvTitleSaveFirst.setTextColor(textDisable);
        tvTitleSaveSecond.setTextColor(textDisable);
        tvSavePremiumFirst.setTextColor(textDisable);
        tvSavePremiumSecond.setTextColor(textDisable);
        tvPriceMonthly.setTextColor(textEnable);
        tvPrice3Months.setTextColor(textDisable);
        tvPriceYearly.setTextColor(textDisable);
        tvPriceOneTime.setTextColor(textDisable);
        tvPerMonthFirst.setTextColor(textDisable);
        tvPerMonthSecond.setTextColor(textDisable);
        rbMonthly.setChecked(true);
        rb3Months.setChecked(false);
        rbYearly.setChecked(false);
        rbOneTime.setChecked(false);
        tvSubscribeNow.setText(mContext.getString(R.string.lbl_subscribe_now));
        // The subscribe button acts on this saved string, which must match a case in
        // handleSubscriptionWithType and setActionForViews.
        PreferencesHelper.getInstances().saveString("KEY_SELECTED_SUBSCRIPTION", "MONTHLY", mContext);
        if (mAppPurchase != null) {
            // With priceSubscriptionMonthly "1.99" the text reads "<3 days free>. <renews at>
            // 1.99/<month>. <cancel anytime>", where each bracketed part comes from a string
            // resource.
            tvTitleSubscribe.setText(mContext.getString(R.string.lbl_3_days_free)
                    + ". " + mContext.getString(R.string.lbl_renews_at)
                    + " " + mAppPurchase.priceSubscriptionMonthly + "/" + mContext.getString(R.string.lbl_month) + ". " + mContext.getString(R.string.lbl_cancel_anytime));
        }
    }

    /**
     * Same pattern for the three-month offer. Its card, btnSave3Months and the "First" labels,
     * tvPerMonthFirst included, turn active, while the yearly badge stays inactive.
     */
    private void selectedMonths() {
        TrackingUtils.subscribeAdjustEvent(mContext, "oct596");
        TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_SUB_MONTHS");
        btnSubscriptionMonthly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionMonths.setBackgroundResource(R.drawable.bg_btn_selected_subscription);
        btnSubscriptionYearly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnOneTimeProduct.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSave3Months.setBackgroundResource(R.drawable.bg_btn_blue_save);
        btnSaveYearly.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        tvTitleSaveFirst.setTextColor(textEnable);
        tvTitleSaveSecond.setTextColor(textDisable);
        tvSavePremiumFirst.setTextColor(textEnable);
        tvSavePremiumSecond.setTextColor(textDisable);
        tvPriceMonthly.setTextColor(textDisable);
        tvPrice3Months.setTextColor(textEnable);
        tvPriceYearly.setTextColor(textDisable);
        tvPriceOneTime.setTextColor(textDisable);
        rbMonthly.setChecked(false);
        rb3Months.setChecked(true);
        rbYearly.setChecked(false);
        rbOneTime.setChecked(false);
        tvPerMonthFirst.setTextColor(textEnable);
        tvPerMonthSecond.setTextColor(textDisable);
        tvSubscribeNow.setText(mContext.getString(R.string.lbl_subscribe_now));
        PreferencesHelper.getInstances().saveString("KEY_SELECTED_SUBSCRIPTION", "MONTHS", mContext);
        if (mAppPurchase != null) {
            // For example "<renews at> <3 months> 4.99. <cancel anytime>", with no free-trial
            // prefix, unlike the monthly summary.
            tvTitleSubscribe.setText(mContext.getString(R.string.lbl_renews_at) +
                    " " + mContext.getString(R.string.lbl_3_months)
                    + " " + mAppPurchase.priceSubscriptionMoths + ". " + mContext.getString(R.string.lbl_cancel_anytime));
        }
    }

    /**
     * Yearly counterpart of the method above. It activates btnSaveYearly and the "Second" labels,
     * tvPerMonthSecond included, and leaves the three-month badge inactive.
     */
    private void selectedYearly() {
        TrackingUtils.subscribeAdjustEvent(mContext, "rd73y9");
        TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_SUB_YEARLY");
        btnSubscriptionMonthly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionMonths.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionYearly.setBackgroundResource(R.drawable.bg_btn_selected_subscription);
        btnOneTimeProduct.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSaveYearly.setBackgroundResource(R.drawable.bg_btn_blue_save);
        btnSave3Months.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        tvTitleSaveFirst.setTextColor(textDisable);
        tvTitleSaveSecond.setTextColor(textEnable);
        tvSavePremiumFirst.setTextColor(textDisable);
        tvSavePremiumSecond.setTextColor(textEnable);
        tvPriceMonthly.setTextColor(textDisable);
        tvPrice3Months.setTextColor(textDisable);
        tvPriceYearly.setTextColor(textEnable);
        tvPriceOneTime.setTextColor(textDisable);
        tvPerMonthFirst.setTextColor(textDisable);
        tvPerMonthSecond.setTextColor(textEnable);
        rbMonthly.setChecked(false);
        rb3Months.setChecked(false);
        rbYearly.setChecked(true);
        rbOneTime.setChecked(false);
        tvSubscribeNow.setText(mContext.getString(R.string.lbl_subscribe_now));
        PreferencesHelper.getInstances().saveString("KEY_SELECTED_SUBSCRIPTION", "YEARLY", mContext);
        if (mAppPurchase != null) {
            tvTitleSubscribe.setText(mContext.getString(R.string.lbl_renews_at)
                    + " " + mContext.getString(R.string.lbl_yearly)
                    + " " + mAppPurchase.priceSubscriptionYearly + ". " + mContext.getString(R.string.lbl_cancel_anytime));
        }
    }

    /**
     * Selects the one-time product and makes both save badges and both per-month labels inactive.
     * It switches the action button to the buy-now label, which each subscription method sets back
     * to subscribe-now.
     */
    private void selectedOneTime() {
        TrackingUtils.subscribeAdjustEvent(mContext, "z05idp");
        TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_ONE_TIME");
        btnSubscriptionMonthly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionMonths.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnSubscriptionYearly.setBackgroundResource(R.drawable.bg_btn_gray_subscription);
        btnOneTimeProduct.setBackgroundResource(R.drawable.bg_btn_selected_subscription);
        btnSaveYearly.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        btnSave3Months.setBackgroundResource(R.drawable.bg_btn_subscribe_un_active);
        tvTitleSaveFirst.setTextColor(textDisable);
        tvTitleSaveSecond.setTextColor(textDisable);
        tvSavePremiumFirst.setTextColor(textDisable);
        tvSavePremiumSecond.setTextColor(textDisable);
        tvPriceMonthly.setTextColor(textDisable);
        tvPrice3Months.setTextColor(textDisable);
        tvPriceYearly.setTextColor(textDisable);
        tvPriceOneTime.setTextColor(textEnable);
        tvPerMonthFirst.setTextColor(textDisable);
        tvPerMonthSecond.setTextColor(textDisable);
        rbMonthly.setChecked(false);
        rb3Months.setChecked(false);
        rbYearly.setChecked(false);
        rbOneTime.setChecked(true);
        tvSubscribeNow.setText(mContext.getString(R.string.lbl_buy_now));
        PreferencesHelper.getInstances().saveString("KEY_SELECTED_SUBSCRIPTION", "ONETIME", mContext);
        if (mAppPurchase != null) {
            // Shows only the one-time label and priceProduct, with no renewal or cancel wording.
            tvTitleSubscribe.setText(mContext.getString(R.string.lbl_one_time)
                    + " " + mAppPurchase.priceProduct);
        }
    }

    /**
     * Restores the saved choice, or MONTHLY when nothing is stored, by calling the same selected*
     * method a click would. That call also re-sends the option's tracking events and saves the
     * same value again. An unrecognised stored value matches no case and leaves the layout's
     * initial state.
     */
    final void setActionForViews() {
        String strTitle = PreferencesHelper.getInstances().getStringSPR("KEY_SELECTED_SUBSCRIPTION", mContext, "MONTHLY");
        switch (strTitle) {
            case "ONETIME":
                selectedOneTime();
                break;
            case "MONTHLY":
                selectedMonthly();
                break;
            case "YEARLY":
                selectedYearly();
                break;
            case "MONTHS":
                selectedMonths();
                break;
        }
    }

    /**
     * Single handler for every bound click. A card and its radio button lead to the same selected*
     * method, so tapping either one keeps the two in step.
     */
    @OnClick({R.id.btn_subscription_monthly, R.id.btn_subscription_months, R.id.btn_subscription_yearly,
            R.id.btn_one_time_product, R.id.btn_exit_premium, R.id.rb_monthly, R.id.rb_3_months, R.id.rb_yearly,
            R.id.rb_one_time, R.id.tv_subscribe_premium, R.id.btn_open_policy, R.id.btn_restore_purchase})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_subscription_monthly:
                selectedMonthly();
                break;
            case R.id.btn_subscription_months:
                selectedMonths();
                break;
            case R.id.btn_subscription_yearly:
                selectedYearly();
                break;
            case R.id.btn_one_time_product:
                selectedOneTime();
                break;
            case R.id.rb_monthly:
                selectedMonthly();
                break;
            case R.id.rb_3_months:
                selectedMonths();
                break;
            case R.id.rb_yearly:
                selectedYearly();
                break;
            case R.id.rb_one_time:
                selectedOneTime();
                break;
            case R.id.btn_exit_premium:
                finish();
                break;
            // The purchase follows the saved selection, not the radio state, and falls back to
            // MONTHLY when no key has been saved.
            case R.id.tv_subscribe_premium:
                TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_BUY_INAPP");
                TrackingUtils.subscribeAdjustEvent(mContext, "oucvui");
                handleSubscriptionWithType(PreferencesHelper.getInstances().getStringSPR("KEY_SELECTED_SUBSCRIPTION", mContext, "MONTHLY"));
                break;
            // An empty SKU id from BillingUtils shows the no-purchases toast. Otherwise the
            // restore runs with this context and a null first argument.
            case R.id.btn_restore_purchase:
                if (TextUtils.isEmpty(BillingUtils.getSkuId())) {
                    UtilsLib.showToast(mContext, getString(R.string.lbl_no_purchases));
                } else {
                    BillingUtils.onRestorePurchase(null, mContext);
                }
                break;
            // Being the last case, it needs no break.
            case R.id.btn_open_policy:
                OtherSettingUtils.showPrivacyPolicy(mContext);
        }
    }
}
