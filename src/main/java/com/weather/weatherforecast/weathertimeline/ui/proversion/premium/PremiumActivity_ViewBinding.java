/*
 * Connects PremiumActivity's view fields to the views in its layout and routes twelve clickable
 * views to onViewClicked through PremiumActionClickListener, each tagged with an action id from 0
 * to 11. The constructor does all lookups, casts and listener registration in one pass, then reads
 * two colors into the activity. unbind reverses this once: it nulls the activity's fields,
 * detaches every listener it registered, and refuses a second call. The activity's layout must be
 * in place before binding, since every lookup is required.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener; restorePurchaseView and
   * openPolicyView exist only for that, as the activity has no field for them.
   */
  private View subscriptionMonthlyView;

  private View subscriptionMonthsView;

  private View subscriptionYearlyView;

  private View oneTimeProductView;

  private View exitPremiumView;

  private View rbMonthlyView;

  private View rb3MonthsView;

  private View rbYearlyView;

  private View rbOneTimeView;

  private View subscribePremiumView;

  private View restorePurchaseView;

  private View openPolicyView;

  @UiThread
  public PremiumActivity_ViewBinding(PremiumActivity target) {
    // Searches from the window's decor view, so setContentView must already have run; a missing id
    // makes findRequiredView throw IllegalStateException naming the field from the description
    // string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PremiumActivity_ViewBinding(final PremiumActivity target, View source) {
    this.target = target;

    View view;
    // Display-only views use findRequiredViewAsType, which does lookup and cast in one call and
    // registers no listener.
    target.tvPriceMonthly = Utils.findRequiredViewAsType(source, R.id.tv_price_monthly, "field 'tvPriceMonthly'", TextView.class);
    // Clickable views are fetched untyped first so the same View can be cast into the activity
    // field, remembered for unbind and given a listener; the string only feeds the error message.
    view = Utils.findRequiredView(source, R.id.btn_subscription_monthly, "field 'btnSubscriptionMonthly' and method 'onViewClicked'");
    target.btnSubscriptionMonthly = Utils.castView(view, R.id.btn_subscription_monthly, "field 'btnSubscriptionMonthly'", ViewGroup.class);
    subscriptionMonthlyView = view;
    // Action id 3; ids in this constructor run from 0 to 11, one per clickable view, and all of
    // them reach onViewClicked.
    view.setOnClickListener(new PremiumActionClickListener(target, 3));
    target.tvPrice3Months = Utils.findRequiredViewAsType(source, R.id.tv_price_3_months, "field 'tvPrice3Months'", TextView.class);
    target.tvSavePremiumFirst = Utils.findRequiredViewAsType(source, R.id.tv_save_premium_first, "field 'tvSavePremiumFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscription_months, "field 'btnSubscriptionMonths' and method 'onViewClicked'");
    target.btnSubscriptionMonths = Utils.castView(view, R.id.btn_subscription_months, "field 'btnSubscriptionMonths'", ViewGroup.class);
    subscriptionMonthsView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 4));
    target.tvPriceYearly = Utils.findRequiredViewAsType(source, R.id.tv_price_yearly, "field 'tvPriceYearly'", TextView.class);
    target.tvSavePremiumSecond = Utils.findRequiredViewAsType(source, R.id.tv_save_premium_second, "field 'tvSavePremiumSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_subscription_yearly, "field 'btnSubscriptionYearly' and method 'onViewClicked'");
    target.btnSubscriptionYearly = Utils.castView(view, R.id.btn_subscription_yearly, "field 'btnSubscriptionYearly'", ViewGroup.class);
    subscriptionYearlyView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.btn_one_time_product, "field 'btnOneTimeProduct' and method 'onViewClicked'");
    target.btnOneTimeProduct = Utils.castView(view, R.id.btn_one_time_product, "field 'btnOneTimeProduct'", ViewGroup.class);
    oneTimeProductView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 6));
    target.tvPriceOneTime = Utils.findRequiredViewAsType(source, R.id.tv_price_one_time, "field 'tvPriceOneTime'", TextView.class);
    target.tvPercentagePremiumFirst = Utils.findRequiredViewAsType(source, R.id.tv_percentage_premium_first, "field 'tvPercentagePremiumFirst'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit_premium, "field 'btnExitPremium' and method 'onViewClicked'");
    target.btnExitPremium = Utils.castView(view, R.id.btn_exit_premium, "field 'btnExitPremium'", ViewGroup.class);
    exitPremiumView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 7));
    // Radio buttons get the same debounced listener; CompoundButton toggles itself before calling
    // the listener, so the check state changes even when the debounce drops the callback.
    view = Utils.findRequiredView(source, R.id.rb_monthly, "field 'rbMonthly' and method 'onViewClicked'");
    target.rbMonthly = Utils.castView(view, R.id.rb_monthly, "field 'rbMonthly'", RadioButton.class);
    rbMonthlyView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.rb_3_months, "field 'rb3Months' and method 'onViewClicked'");
    target.rb3Months = Utils.castView(view, R.id.rb_3_months, "field 'rb3Months'", RadioButton.class);
    rb3MonthsView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 9));
    view = Utils.findRequiredView(source, R.id.rb_yearly, "field 'rbYearly' and method 'onViewClicked'");
    target.rbYearly = Utils.castView(view, R.id.rb_yearly, "field 'rbYearly'", RadioButton.class);
    rbYearlyView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.rb_one_time, "field 'rbOneTime' and method 'onViewClicked'");
    target.rbOneTime = Utils.castView(view, R.id.rb_one_time, "field 'rbOneTime'", RadioButton.class);
    rbOneTimeView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 11));
    // The subscribe text view is both an activity field and a click target, with action id 0.
    view = Utils.findRequiredView(source, R.id.tv_subscribe_premium, "field 'tvSubscribeNow' and method 'onViewClicked'");
    target.tvSubscribeNow = Utils.castView(view, R.id.tv_subscribe_premium, "field 'tvSubscribeNow'", TextView.class);
    subscribePremiumView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 0));
    target.tvTitleSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_title_subscribe, "field 'tvTitleSubscribe'", TextView.class);
    target.tvPerMonthFirst = Utils.findRequiredViewAsType(source, R.id.tv_per_month_first, "field 'tvPerMonthFirst'", TextView.class);
    target.tvPerMonthSecond = Utils.findRequiredViewAsType(source, R.id.tv_per_month_second, "field 'tvPerMonthSecond'", TextView.class);
    target.frContainerPremium = Utils.findRequiredViewAsType(source, R.id.fr_container_premium, "field 'frContainerPremium'", FrameLayout.class);
    target.scrollPremium = Utils.findRequiredViewAsType(source, R.id.scroll_premium, "field 'scrollPremium'", NestedScrollView.class);
    target.btnSave3Months = Utils.findRequiredViewAsType(source, R.id.btn_save_3_months, "field 'btnSave3Months'", LinearLayout.class);
    target.btnSaveYearly = Utils.findRequiredViewAsType(source, R.id.btn_save_yearly, "field 'btnSaveYearly'", LinearLayout.class);
    target.tvTitleSaveFirst = Utils.findRequiredViewAsType(source, R.id.tv_title_save_first, "field 'tvTitleSaveFirst'", TextView.class);
    target.tvTitleSaveSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_save_second, "field 'tvTitleSaveSecond'", TextView.class);
    // Bound for the click only: no activity field receives this view, so in onViewClicked it is
    // known only through the passed view.
    view = Utils.findRequiredView(source, R.id.btn_restore_purchase, "method 'onViewClicked'");
    restorePurchaseView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.btn_open_policy, "method 'onViewClicked'");
    openPolicyView = view;
    view.setOnClickListener(new PremiumActionClickListener(target, 2));
    // Colors are resolved once from the source view's context into plain ints that the activity
    // keeps after unbind.
    Context context = source.getContext();
    target.textEnable = ContextCompat.getColor(context, R.color.text_enable);
    target.textDisable = ContextCompat.getColor(context, R.color.text_disable);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field before clearing, so a second call fails the
    // null check with IllegalStateException instead of touching views again.
    PremiumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor so the activity drops its view references;
    // textEnable and textDisable are ints and are left as they are.
    target.tvPriceMonthly = null;
    target.btnSubscriptionMonthly = null;
    target.tvPrice3Months = null;
    target.tvSavePremiumFirst = null;
    target.btnSubscriptionMonths = null;
    target.tvPriceYearly = null;
    target.tvSavePremiumSecond = null;
    target.btnSubscriptionYearly = null;
    target.btnOneTimeProduct = null;
    target.tvPriceOneTime = null;
    target.tvPercentagePremiumFirst = null;
    target.btnExitPremium = null;
    target.rbMonthly = null;
    target.rb3Months = null;
    target.rbYearly = null;
    target.rbOneTime = null;
    target.tvSubscribeNow = null;
    target.tvTitleSubscribe = null;
    target.tvPerMonthFirst = null;
    target.tvPerMonthSecond = null;
    target.frContainerPremium = null;
    target.scrollPremium = null;
    target.btnSave3Months = null;
    target.btnSaveYearly = null;
    target.tvTitleSaveFirst = null;
    target.tvTitleSaveSecond = null;

    // Removing each listener breaks the link from the view to its PremiumActionClickListener,
    // which holds the activity.
    subscriptionMonthlyView.setOnClickListener(null);
    subscriptionMonthlyView = null;
    subscriptionMonthsView.setOnClickListener(null);
    subscriptionMonthsView = null;
    subscriptionYearlyView.setOnClickListener(null);
    subscriptionYearlyView = null;
    oneTimeProductView.setOnClickListener(null);
    oneTimeProductView = null;
    exitPremiumView.setOnClickListener(null);
    exitPremiumView = null;
    rbMonthlyView.setOnClickListener(null);
    rbMonthlyView = null;
    rb3MonthsView.setOnClickListener(null);
    rb3MonthsView = null;
    rbYearlyView.setOnClickListener(null);
    rbYearlyView = null;
    rbOneTimeView.setOnClickListener(null);
    rbOneTimeView = null;
    subscribePremiumView.setOnClickListener(null);
    subscribePremiumView = null;
    restorePurchaseView.setOnClickListener(null);
    restorePurchaseView = null;
    openPolicyView.setOnClickListener(null);
    openPolicyView = null;
  }
}
