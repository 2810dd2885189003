/*
 * Binds the views of a SettingsFragment layout to the fragment's fields and attaches click
 * listeners, then undoes both in unbind. The constructor looks up each view by id in source. The
 * description string passed with each lookup names the field or method in the error thrown when
 * the view is missing or has the wrong type. Each clickable view gets a SettingsClickListener
 * built with the fragment and an index and is also kept in a private field. unbind clears the
 * fragment's fields, detaches those listeners and may run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private SettingsFragment target;
    /**
     * These keep the views given a SettingsClickListener so that unbind can clear their click listeners. Each one
     * stored in the constructor must be cleared in unbind.
     */
    private View viewMorning;
    private View viewAfternoon;
    private View viewWeatherNewSetting;
    private View viewOnGoingSetting;
    private View viewDailySetting;
    private View viewTemperatureChangeSetting;
    private View viewRainSnowSetting;
    private View viewLiveWallpaperSetting;
    private View viewRbDarkSky;
    private View viewRbAccurateWeather;
    private View viewGdprSettings;
    private View viewWidgetSettings;
    private View viewEditLocationsSettings;
    private View viewChangeLanguageSettings;
    private View viewRateAppSettings;
    private View viewShareAppSettings;
    private View viewSendFeedbackSettings;
    private View viewPrivacy;
    private View viewBtnDarkSky;
    private View viewBtnAccurateWeather;

    /**
     * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
     * class throws partway through, after earlier fields and listeners are already set.
     */
    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        // Reused for each clickable view so the same View can be cast into the fragment field and
        // also kept for unbind.
        View view;
        target.tgTemperatureSettings = Utils.findRequiredViewAsType(source, R.id.tg_temperature_setting, "field 'tgTemperatureSettings'", ToggleSwitch.class);
        target.toolbarSettings = Utils.findRequiredViewAsType(source, R.id.toolbar_settings, "field 'toolbarSettings'", Toolbar.class);
        target.tgDistanceUnitSettings = Utils.findRequiredViewAsType(source, R.id.tg_distance_unit_settings, "field 'tgDistanceUnitSettings'", ToggleSwitch.class);
        target.tgSpeedUnitSettings = Utils.findRequiredViewAsType(source, R.id.tg_speed_unit_settings, "field 'tgSpeedUnitSettings'", ToggleSwitch.class);
        target.tgPressureUnitSettings = Utils.findRequiredViewAsType(source, R.id.tg_pressure_unit_settings, "field 'tgPressureUnitSettings'", ToggleSwitch.class);
        target.swNewsScreenSetting = Utils.findRequiredViewAsType(source, R.id.sw_news_screen_setting, "field 'swNewsScreenSetting'", Switch.class);
        target.swDailyScreenSetting = Utils.findRequiredViewAsType(source, R.id.sw_daily_screen_setting, "field 'swDailyScreenSetting'", Switch.class);
        target.tvTimeMorning = Utils.findRequiredViewAsType(source, R.id.tv_time_morning, "field 'tvTimeMorning'", TextView.class);
        // For views that are both a field and clickable, findRequiredView fetches the plain View
        // and castView checks it against the field's class. Here that is LinearLayout, so a
        // different layout type in the XML fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_morning, "field 'llMorning' and method 'onViewClicked'");
        target.llMorning = Utils.castView(view, R.id.ll_morning, "field 'llMorning'", LinearLayout.class);
        viewMorning = view;
        // Across the constructor the SettingsClickListener indexes are 0 through 19, each used once. They
        // are not in the order the views appear.
        view.setOnClickListener(new SettingsClickListener(target, 10));
        target.tvDailySettingAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_daily_setting_afternoon, "field 'tvDailySettingAfternoon'", TextView.class);
        target.tvTimeAfternoon = Utils.findRequiredViewAsType(source, R.id.tv_time_afternoon, "field 'tvTimeAfternoon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_afternoon, "field 'llAfternoon' and method 'onViewClicked'");
        target.llAfternoon = Utils.castView(view, R.id.ll_afternoon, "field 'llAfternoon'", LinearLayout.class);
        viewAfternoon = view;
        view.setOnClickListener(new SettingsClickListener(target, 12));
        target.swTemperatureChangeSetting = Utils.findRequiredViewAsType(source, R.id.sw_temperature_change_setting, "field 'swTemperatureChangeSetting'", Switch.class);
        target.swOngoingNotificationSetting = Utils.findRequiredViewAsType(source, R.id.sw_ongoing_notification_setting, "field 'swOngoingNotificationSetting'", Switch.class);
        // llBannerSettings, tvVersionAppSettings and the other findRequiredViewAsType fields get
        // no listener from this class.
        target.llBannerSettings = Utils.findRequiredViewAsType(source, R.id.ll_banner_settings, "field 'llBannerSettings'", LinearLayout.class);
        target.tvVersionAppSettings = Utils.findRequiredViewAsType(source, R.id.tv_version_app_settings, "field 'tvVersionAppSettings'", TextView.class);
        target.tvDailySettingMorning = Utils.findRequiredViewAsType(source, R.id.tv_daily_setting_morning, "field 'tvDailySettingMorning'", TextView.class);
        target.swRainAndSnow = Utils.findRequiredViewAsType(source, R.id.sw_rain_and_snow_setting, "field 'swRainAndSnow'", Switch.class);
        // The rows from ll_view_weather_new_setting to ll_view_rain_snow_setting take indexes 13
        // to 17. The switches bound above, such as sw_news_screen_setting and
        // sw_rain_and_snow_setting, get no click listener here.
        view = Utils.findRequiredView(source, R.id.ll_view_weather_new_setting, "field 'llViewWeatherNewSetting' and method 'onViewClicked'");
        target.llViewWeatherNewSetting = Utils.castView(view, R.id.ll_view_weather_new_setting, "field 'llViewWeatherNewSetting'", LinearLayout.class);
        viewWeatherNewSetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 13));
        view = Utils.findRequiredView(source, R.id.ll_view_on_going_setting, "field 'llViewOnGoingSetting' and method 'onViewClicked'");
        target.llViewOnGoingSetting = Utils.castView(view, R.id.ll_view_on_going_setting, "field 'llViewOnGoingSetting'", LinearLayout.class);
        viewOnGoingSetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 14));
        view = Utils.findRequiredView(source, R.id.ll_view_daily_setting, "field 'llViewDailySetting' and method 'onViewClicked'");
        target.llViewDailySetting = Utils.castView(view, R.id.ll_view_daily_setting, "field 'llViewDailySetting'", LinearLayout.class);
        viewDailySetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 15));
        view = Utils.findRequiredView(source, R.id.ll_view_temperature_change_setting, "field 'llViewTemperatureChangeSetting' and method 'onViewClicked'");
        target.llViewTemperatureChangeSetting = Utils.castView(view, R.id.ll_view_temperature_change_setting, "field 'llViewTemperatureChangeSetting'", LinearLayout.class);
        viewTemperatureChangeSetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 16));
        view = Utils.findRequiredView(source, R.id.ll_view_rain_snow_setting, "field 'llViewRainSnowSetting' and method 'onViewClicked'");
        target.llViewRainSnowSetting = Utils.castView(view, R.id.ll_view_rain_snow_setting, "field 'llViewRainSnowSetting'", LinearLayout.class);
        viewRainSnowSetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 17));
        // The live wallpaper switch is a field only. Its click listener, index 18, goes on
        // ll_view_live_wallpaper_setting below.
        target.swLiveWallpaperSetting = Utils.findRequiredViewAsType(source, R.id.sw_live_wallpaper_setting, "field 'swLiveWallpaperSetting'", Switch.class);
        view = Utils.findRequiredView(source, R.id.ll_view_live_wallpaper_setting, "field 'llViewLiveWallpaperSetting' and method 'onViewClicked'");
        target.llViewLiveWallpaperSetting = Utils.castView(view, R.id.ll_view_live_wallpaper_setting, "field 'llViewLiveWallpaperSetting'", LinearLayout.class);
        viewLiveWallpaperSetting = view;
        view.setOnClickListener(new SettingsClickListener(target, 18));
        // rbDarkSky and rbAccurateWeather are both fields and clickable, with indexes 19 and 0.
        view = Utils.findRequiredView(source, R.id.rb_dark_sky, "field 'rbDarkSky' and method 'onViewClicked'");
        target.rbDarkSky = Utils.castView(view, R.id.rb_dark_sky, "field 'rbDarkSky'", RadioButton.class);
        viewRbDarkSky = view;
        view.setOnClickListener(new SettingsClickListener(target, 19));
        view = Utils.findRequiredView(source, R.id.rb_accurate_weather, "field 'rbAccurateWeather' and method 'onViewClicked'");
        target.rbAccurateWeather = Utils.castView(view, R.id.rb_accurate_weather, "field 'rbAccurateWeather'", RadioButton.class);
        viewRbAccurateWeather = view;
        view.setOnClickListener(new SettingsClickListener(target, 0));
        // rbWeatherBit is bound as a field only and gets no click listener, unlike rbDarkSky and
        // rbAccurateWeather.
        target.rbWeatherBit = Utils.findRequiredViewAsType(source, R.id.rb_weather_bit, "field 'rbWeatherBit'", RadioButton.class);
        target.frProgressRestartApp = Utils.findRequiredViewAsType(source, R.id.fr_progress_restart_app, "field 'frProgressRestartApp'", FrameLayout.class);
        // Cast to ViewGroup rather than a specific layout class, so any ViewGroup with this id
        // passes the check.
        view = Utils.findRequiredView(source, R.id.btn_gdpr_settings, "field 'btnGDPRSetting' and method 'onViewClicked'");
        target.btnGDPRSetting = Utils.castView(view, R.id.btn_gdpr_settings, "field 'btnGDPRSetting'", ViewGroup.class);
        viewGdprSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 1));
        // From here on the views are bound for clicks only. They have no fragment field and live
        // only in the private fields, so unbind detaches them but clears nothing on the fragment
        // for them.
        view = Utils.findRequiredView(source, R.id.btn_widget_settings, "method 'onViewClicked'");
        viewWidgetSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.btn_edit_locations_settings, "method 'onViewClicked'");
        viewEditLocationsSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.btn_change_language_settings, "method 'onViewClicked'");
        viewChangeLanguageSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.btn_rate_app_settings, "method 'onViewClicked'");
        viewRateAppSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.btn_share_app_settings, "method 'onViewClicked'");
        viewShareAppSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.btn_send_feedback_settings, "method 'onViewClicked'");
        viewSendFeedbackSettings = view;
        view.setOnClickListener(new SettingsClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
        viewPrivacy = view;
        view.setOnClickListener(new SettingsClickListener(target, 8));
        // btn_dark_sky takes index 9 and btn_accurate_weather takes 11, separate from the radio
        // buttons' 19 and 0.
        view = Utils.findRequiredView(source, R.id.btn_dark_sky, "method 'onViewClicked'");
        viewBtnDarkSky = view;
        view.setOnClickListener(new SettingsClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.btn_accurate_weather, "method 'onViewClicked'");
        viewBtnAccurateWeather = view;
        view.setOnClickListener(new SettingsClickListener(target, 11));
    }

    /**
     * Subclasses that override this must call it, because it holds all the clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingsFragment target = this.target;
        // A second call, or a call after a failed clear, throws instead of touching fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before any clearing, and the local copy is used below, so a later
        // call hits the guard.
        this.target = null;

        // All 30 fragment fields the constructor assigned are nulled here, including those bound
        // without a listener such as rbWeatherBit and frProgressRestartApp.
        target.tgTemperatureSettings = null;
        target.toolbarSettings = null;
        target.tgDistanceUnitSettings = null;
        target.tgSpeedUnitSettings = null;
        target.tgPressureUnitSettings = null;
        target.swNewsScreenSetting = null;
        target.swDailyScreenSetting = null;
        target.tvTimeMorning = null;
        target.llMorning = null;
        target.tvDailySettingAfternoon = null;
        target.tvTimeAfternoon = null;
        target.llAfternoon = null;
        target.swTemperatureChangeSetting = null;
        target.swOngoingNotificationSetting = null;
        target.llBannerSettings = null;
        target.tvVersionAppSettings = null;
        target.tvDailySettingMorning = null;
        target.swRainAndSnow = null;
        target.llViewWeatherNewSetting = null;
        target.llViewOnGoingSetting = null;
        target.llViewDailySetting = null;
        target.llViewTemperatureChangeSetting = null;
        target.llViewRainSnowSetting = null;
        target.swLiveWallpaperSetting = null;
        target.llViewLiveWallpaperSetting = null;
        target.rbDarkSky = null;
        target.rbAccurateWeather = null;
        target.rbWeatherBit = null;
        target.frProgressRestartApp = null;
        target.btnGDPRSetting = null;

        // Each of the 20 kept views has its listener set to null, dropping the
        // SettingsClickListener built with the fragment, and is then nulled. The order matches the
        // binding order in the constructor.
        viewMorning.setOnClickListener(null);
        viewMorning = null;
        viewAfternoon.setOnClickListener(null);
        viewAfternoon = null;
        viewWeatherNewSetting.setOnClickListener(null);
        viewWeatherNewSetting = null;
        viewOnGoingSetting.setOnClickListener(null);
        viewOnGoingSetting = null;
        viewDailySetting.setOnClickListener(null);
        viewDailySetting = null;
        viewTemperatureChangeSetting.setOnClickListener(null);
        viewTemperatureChangeSetting = null;
        viewRainSnowSetting.setOnClickListener(null);
        viewRainSnowSetting = null;
        viewLiveWallpaperSetting.setOnClickListener(null);
        viewLiveWallpaperSetting = null;
        viewRbDarkSky.setOnClickListener(null);
        viewRbDarkSky = null;
        viewRbAccurateWeather.setOnClickListener(null);
        viewRbAccurateWeather = null;
        viewGdprSettings.setOnClickListener(null);
        viewGdprSettings = null;
        viewWidgetSettings.setOnClickListener(null);
        viewWidgetSettings = null;
        viewEditLocationsSettings.setOnClickListener(null);
        viewEditLocationsSettings = null;
        viewChangeLanguageSettings.setOnClickListener(null);
        viewChangeLanguageSettings = null;
        viewRateAppSettings.setOnClickListener(null);
        viewRateAppSettings = null;
        viewShareAppSettings.setOnClickListener(null);
        viewShareAppSettings = null;
        viewSendFeedbackSettings.setOnClickListener(null);
        viewSendFeedbackSettings = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewBtnDarkSky.setOnClickListener(null);
        viewBtnDarkSky = null;
        // Last of the twenty. A view added to the constructor with a listener needs a matching
        // pair of lines here.
        viewBtnAccurateWeather.setOnClickListener(null);
        viewBtnAccurateWeather = null;
    }
}
