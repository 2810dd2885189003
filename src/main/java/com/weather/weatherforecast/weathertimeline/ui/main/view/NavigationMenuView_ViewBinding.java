/*
 * Connects a NavigationMenuView to the views in its layout. The constructor looks up each id in
 * the source view, stores typed references in the target's fields, resolves the two label colours,
 * and attaches a debounced click listener forwarding to target.onViewClicked for every id that
 * method handles. Views that only receive clicks are kept in private fields here so unbind() can
 * later remove their listeners. unbind() reverses all of this and may run only once: it nulls the
 * target's view fields, detaches every listener and drops this object's references, after which
 * those menu fields are null.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class NavigationMenuView_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind(); a null value is how a second unbind() call is detected.
   */
  private NavigationMenuView target;

  private View rbDarkSkyView;
  private View rbAccurateWeatherView;
  private View rbWeatherBitView;
  private View btnPremiumMenuView;
  private View btnGdprSettingsView;
  private View btnManageLocationsMenuView;
  private View btnRadarMenuView;
  private View btnWidgetMenuView;
  private View btnLanguageMenuView;
  private View btnSettingsMenuView;
  private View btnShareMenuView;
  private View btnRateMenuView;
  private View btnMoreAppMenuView;
  private View btnHelpView;
  private View btnPolicyMenuView;
  private View btnDarkSkyView;
  private View btnAccurateWeatherView;
  private View btnWeatherBitView;
  private View btnNotificationMenuView;
  private View btnReminderMenuView;

  @UiThread
  public NavigationMenuView_ViewBinding(NavigationMenuView target) {
    // Uses the menu itself as the view to search, which compiles only because NavigationMenuView
    // is a View. Its children must already be present when this runs, or the required lookups
    // throw.
    this(target, target);
  }

  @UiThread
  public NavigationMenuView_ViewBinding(NavigationMenuView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. A layout change therefore fails here rather than as a later
    // NullPointerException.
    target.tvTitleLanguage = Utils.findRequiredViewAsType(source, R.id.tv_title_language, "field 'tvTitleLanguage'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // Reused for each clickable view: the assignment inside the castView call keeps the untyped
    // View so its listener can be set and stored.
    View view;
    target.rbDarkSky = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_dark_sky, "field 'rbDarkSky' and method 'onViewClicked'"), R.id.rb_dark_sky, "field 'rbDarkSky'", RadioButton.class);
    this.rbDarkSkyView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one is re-enabled
    // on the next main-thread pass. Its flag is shared by all such listeners, so a double tap on
    // any two rows opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons also forward clicks to onViewClicked, while the menu's init() sets their
    // checked-change listeners separately.
    target.rbAccurateWeather = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_accurate_weather, "field 'rbAccurateWeather' and method 'onViewClicked'"), R.id.rb_accurate_weather, "field 'rbAccurateWeather'", RadioButton.class);
    this.rbAccurateWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbWeatherBit = Utils.castView(view = Utils.findRequiredView(source, R.id.rb_weather_bit, "field 'rbWeatherBit' and method 'onViewClicked'"), R.id.rb_weather_bit, "field 'rbWeatherBit'", RadioButton.class);
    this.rbWeatherBitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views get no listener and so have no private field here.
    target.ivMenuPremium = Utils.findRequiredViewAsType(source, R.id.iv_menu_premium, "field 'ivMenuPremium'", ImageView.class);
    target.tvDarkSky = Utils.findRequiredViewAsType(source, R.id.tv_dark_sky, "field 'tvDarkSky'", TextView.class);
    target.tvAccurate = Utils.findRequiredViewAsType(source, R.id.tv_accurate, "field 'tvAccurate'", TextView.class);
    target.tvWeatherBit = Utils.findRequiredViewAsType(source, R.id.tv_weather_bit, "field 'tvWeatherBit'", TextView.class);
    target.tvMenuPro = Utils.findRequiredViewAsType(source, R.id.tv_menu_pro, "field 'tvMenuPro'", TextView.class);
    // castView checks that the found view is a ViewGroup, so turning this row into a non-ViewGroup
    // element in the layout fails at bind time.
    target.btnPremiumMenu = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_premium_menu, "field 'btnPremiumMenu' and method 'onViewClicked'"), R.id.btn_premium_menu, "field 'btnPremiumMenu'", ViewGroup.class);
    this.btnPremiumMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnGDPRSetting = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_gdpr_settings, "field 'btnGDPRSetting' and method 'onViewClicked'"), R.id.btn_gdpr_settings, "field 'btnGDPRSetting'", ViewGroup.class);
    this.btnGdprSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the ids are click targets only: the menu has no field for them, so the
    // description string names only the method.
    view = Utils.findRequiredView(source, R.id.btn_manage_locations_menu, "method 'onViewClicked'");
    this.btnManageLocationsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_radar_menu, "method 'onViewClicked'");
    this.btnRadarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_widget_menu, "method 'onViewClicked'");
    this.btnWidgetMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_language_menu, "method 'onViewClicked'");
    this.btnLanguageMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_settings_menu, "method 'onViewClicked'");
    this.btnSettingsMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_menu, "method 'onViewClicked'");
    this.btnShareMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate_menu, "method 'onViewClicked'");
    this.btnRateMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_app_menu, "method 'onViewClicked'");
    this.btnMoreAppMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
    this.btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_policy_menu, "method 'onViewClicked'");
    this.btnPolicyMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dark_sky, "method 'onViewClicked'");
    this.btnDarkSkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accurate_weather, "method 'onViewClicked'");
    this.btnAccurateWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weather_bit, "method 'onViewClicked'");
    this.btnWeatherBitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_notification_menu, "method 'onViewClicked'");
    this.btnNotificationMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reminder_menu, "method 'onViewClicked'");
    this.btnReminderMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Colours are resolved against the source view's context, so that context's theme and
    // configuration apply; these values fill the menu's @BindColor fields.
    Context context = source.getContext();
    target.black = ContextCompat.getColor(context, R.color.black_app);
    target.blue = ContextCompat.getColor(context, R.color.blue_menu);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationMenuView target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call even if this one
    // fails partway.
    this.target = null;

    // The two colour ints are left as they are; only object references are dropped.
    target.tvTitleLanguage = null;
    target.tvVersionName = null;
    target.rbDarkSky = null;
    target.rbAccurateWeather = null;
    target.rbWeatherBit = null;
    target.ivMenuPremium = null;
    target.tvDarkSky = null;
    target.tvAccurate = null;
    target.tvWeatherBit = null;
    target.tvMenuPro = null;
    target.btnPremiumMenu = null;
    target.btnGDPRSetting = null;

    // Each listener is detached before its reference is dropped, so a click after unbind() cannot
    // reach the menu's onViewClicked.
    rbDarkSkyView.setOnClickListener(null);
    rbDarkSkyView = null;
    rbAccurateWeatherView.setOnClickListener(null);
    rbAccurateWeatherView = null;
    rbWeatherBitView.setOnClickListener(null);
    rbWeatherBitView = null;
    btnPremiumMenuView.setOnClickListener(null);
    btnPremiumMenuView = null;
    btnGdprSettingsView.setOnClickListener(null);
    btnGdprSettingsView = null;
    btnManageLocationsMenuView.setOnClickListener(null);
    btnManageLocationsMenuView = null;
    btnRadarMenuView.setOnClickListener(null);
    btnRadarMenuView = null;
    btnWidgetMenuView.setOnClickListener(null);
    btnWidgetMenuView = null;
    btnLanguageMenuView.setOnClickListener(null);
    btnLanguageMenuView = null;
    btnSettingsMenuView.setOnClickListener(null);
    btnSettingsMenuView = null;
    btnShareMenuView.setOnClickListener(null);
    btnShareMenuView = null;
    btnRateMenuView.setOnClickListener(null);
    btnRateMenuView = null;
    btnMoreAppMenuView.setOnClickListener(null);
    btnMoreAppMenuView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnPolicyMenuView.setOnClickListener(null);
    btnPolicyMenuView = null;
    btnDarkSkyView.setOnClickListener(null);
    btnDarkSkyView = null;
    btnAccurateWeatherView.setOnClickListener(null);
    btnAccurateWeatherView = null;
    btnWeatherBitView.setOnClickListener(null);
    btnWeatherBitView = null;
    btnNotificationMenuView.setOnClickListener(null);
    btnNotificationMenuView = null;
    btnReminderMenuView.setOnClickListener(null);
    btnReminderMenuView = null;
  }
}
