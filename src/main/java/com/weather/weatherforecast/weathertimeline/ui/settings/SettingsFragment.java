/*
 * Runs the settings screen: the unit toggles, the notification switches, the daily-notification
 * times, the three weather data-source radio buttons, and links to other screens. onCreateView
 * stores the context, creates and attaches a SettingPresenter, styles the views and asks the
 * presenter to load data. The SettingMvp callbacks (setActionForViews, setUnitForViews,
 * setUpViews) fill the views and attach listeners, and those listeners pass every user change on
 * to the presenter. The stored int under KEY_DATA_SOURCE_WEATHER is shared by setActionForViews,
 * rbSelectChange and notifyChangedIcon; a change to it is saved and followed by an app restart at
 * StartActivity three seconds later. Several methods cast the context to MainActivity, so the
 * fragment must be hosted by MainActivity.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.todays.dialog.DialogFsiPermission;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.ChangeLanguageDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.OtherSettingUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class SettingsFragment extends BaseFragment implements SettingMvp {

    /**
     * Overlay made visible by notifyChangedIcon during the three-second wait before the app
     * restarts.
     */
    @BindView(R.id.fr_progress_restart_app)
    FrameLayout frProgressRestartApp;
    @BindView(R.id.toolbar_settings)
    Toolbar toolbarSettings;
    /**
     * Shown only when the consent manager reports that privacy options are required.
     */
    @BindView(R.id.btn_gdpr_settings)
    ViewGroup btnGDPRSetting;

    /**
     * Each of the four unit toggles uses positions that are indexes into the matching UnitModel
     * list, both for its labels and for the unit passed to the presenter.
     */
    @BindView(R.id.tg_temperature_setting)
    ToggleSwitch tgTemperatureSettings;
    @BindView(R.id.tg_distance_unit_settings)
    ToggleSwitch tgDistanceUnitSettings;
    @BindView(R.id.tg_speed_unit_settings)
    ToggleSwitch tgSpeedUnitSettings;
    @BindView(R.id.tg_pressure_unit_settings)
    ToggleSwitch tgPressureUnitSettings;

    @BindView(R.id.tv_time_morning)
    TextView tvTimeMorning;
    @BindView(R.id.tv_time_afternoon)
    TextView tvTimeAfternoon;
    @BindView(R.id.tv_version_app_settings)
    TextView tvVersionAppSettings;
    @BindView(R.id.tv_daily_setting_morning)
    TextView tvDailySettingMorning;
    @BindView(R.id.tv_daily_setting_afternoon)
    TextView tvDailySettingAfternoon;
    @BindView(R.id.sw_news_screen_setting)
    Switch swNewsScreenSetting;
    @BindView(R.id.sw_ongoing_notification_setting)
    Switch swOngoingNotificationSetting;
    @BindView(R.id.sw_daily_screen_setting)
    Switch swDailyScreenSetting;
    @BindView(R.id.sw_temperature_change_setting)
    Switch swTemperatureChangeSetting;
    @BindView(R.id.sw_rain_and_snow_setting)
    Switch swRainAndSnow;
    @BindView(R.id.sw_live_wallpaper_setting)
    Switch swLiveWallpaperSetting;


    @BindView(R.id.rb_dark_sky)
    RadioButton rbDarkSky;
    @BindView(R.id.rb_accurate_weather)
    RadioButton rbAccurateWeather;
    @BindView(R.id.rb_weather_bit)
    RadioButton rbWeatherBit;

    /**
     * The morning and afternoon rows open the time pickers; setDailyNotificationViews makes them
     * clickable only while the daily notification is on.
     */
    @BindView(R.id.ll_morning)
    LinearLayout llMorning;
    @BindView(R.id.ll_afternoon)
    LinearLayout llAfternoon;
    /**
     * Hidden in initViews when AdsTestUtils reports an in-app purchase.
     */
    @BindView(R.id.ll_banner_settings)
    LinearLayout llBannerSettings;

    @BindView(R.id.ll_view_weather_new_setting)
    LinearLayout llViewWeatherNewSetting;
    @BindView(R.id.ll_view_on_going_setting)
    LinearLayout llViewOnGoingSetting;
    @BindView(R.id.ll_view_daily_setting)
    LinearLayout llViewDailySetting;
    @BindView(R.id.ll_view_temperature_change_setting)
    LinearLayout llViewTemperatureChangeSetting;
    @BindView(R.id.ll_view_rain_snow_setting)
    LinearLayout llViewRainSnowSetting;
    @BindView(R.id.ll_view_live_wallpaper_setting)
    LinearLayout llViewLiveWallpaperSetting;

    /**
     * Set in onCreateView from getContext and used by almost every method, often cast to
     * MainActivity.
     */
    private Context mContext;
    /**
     * Tag used only for the morning time picker; the afternoon picker is shown under "TAG".
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";
    /**
     * Created anew in each onCreateView and detached in onDestroyView.
     */
    SettingPresenter mPresenter;
    /**
     * Taken from the hosting MainActivity and read only in handleFinish.
     */
    private AdManager mAdManager;

    /**
     * Attaches an empty argument Bundle; none of the shown code reads any arguments.
     */
    public static SettingsFragment getInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The toggle colours are the same color resources on every API level, read with
     * Context.getColor from API 23. The labels are set from the UnitModel lists, and the toggle
     * positions later index into those same lists.
     */
    private void initViews() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tgSpeedUnitSettings.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgPressureUnitSettings.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgDistanceUnitSettings.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgTemperatureSettings.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));

            tgSpeedUnitSettings.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgPressureUnitSettings.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgDistanceUnitSettings.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgTemperatureSettings.setInactiveBgColor(mContext.getColor(R.color.black_transparent));

            tgSpeedUnitSettings.setSeparatorColor(mContext.getColor(R.color.white));
            tgPressureUnitSettings.setSeparatorColor(mContext.getColor(R.color.white));
            tgDistanceUnitSettings.setSeparatorColor(mContext.getColor(R.color.white));
            tgTemperatureSettings.setSeparatorColor(mContext.getColor(R.color.white));
        } else {
            tgSpeedUnitSettings.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgPressureUnitSettings.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgDistanceUnitSettings.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgTemperatureSettings.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));

            tgSpeedUnitSettings.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgPressureUnitSettings.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgDistanceUnitSettings.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgTemperatureSettings.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));

            tgSpeedUnitSettings.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgPressureUnitSettings.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgDistanceUnitSettings.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgTemperatureSettings.setSeparatorColor(mContext.getResources().getColor(R.color.white));
        }

        tgDistanceUnitSettings.setLabels(UnitModel.Distance.getList());
        tgTemperatureSettings.setLabels(UnitModel.Temperature.getList());
        tgSpeedUnitSettings.setLabels(UnitModel.WindSpeed.getList());
        tgPressureUnitSettings.setLabels(UnitModel.Pressure.getList());

        // GONE removes the button from the layout entirely, not only from view, when no privacy
        // options are needed.
        if (GoogleMobileAdsConsentManager.getInstance(mContext).isPrivacyOptionsRequired()) {
            btnGDPRSetting.setVisibility(View.VISIBLE);
        } else {
            btnGDPRSetting.setVisibility(View.GONE);
        }

        if (AdsTestUtils.isInAppPurchase(mContext)) {
            llBannerSettings.setVisibility(View.GONE);
        }
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * remain.
     */
    public SettingsFragment() {}

    @Override
    public void onCreateView() {
        this.mContext = getContext();
        this.mAdManager = ((MainActivity) getContext()).getAdManager();

        mPresenter = new SettingPresenter(mContext);
        mPresenter.attachView(this);
        initViews();

        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super lets the presenter drop this view before its bound views are torn
        // down.
        mPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * ButterKnife sends clicks on every listed id here. Several row cases flip their switch with
     * setChecked, which fires that switch's listener from setActionForViews, so tapping a row
     * takes the same presenter path as tapping the switch. For example, tapping the daily row
     * while it is off checks swDailyScreenSetting, which reaches
     * handleDailyNotificationToggle(true) and opens the permission dialog.
     */
    @OnClick({R.id.btn_widget_settings,
            R.id.btn_rate_app_settings,
            R.id.btn_send_feedback_settings,
            R.id.btn_share_app_settings,
            R.id.btn_edit_locations_settings,
            R.id.btn_change_language_settings,
            R.id.btn_gdpr_settings,
            R.id.tv_privacy,

            R.id.rb_dark_sky,
            R.id.rb_accurate_weather,
            R.id.btn_dark_sky,
            R.id.btn_accurate_weather,
            R.id.ll_morning,
            R.id.ll_afternoon,
            R.id.ll_view_weather_new_setting,
            R.id.ll_view_on_going_setting,
            R.id.ll_view_daily_setting,
            R.id.ll_view_live_wallpaper_setting,
            R.id.ll_view_rain_snow_setting,
            R.id.ll_view_temperature_change_setting})
    public void onViewClicked(View view) {
        // The switch states are read before the switch statement so each row case can invert its
        // own value.
        boolean isWeatherNew = swNewsScreenSetting.isChecked();

        boolean isOngoing = swOngoingNotificationSetting.isChecked();
        boolean isDaily = swDailyScreenSetting.isChecked();
        boolean isPrecipitation = swTemperatureChangeSetting.isChecked();
        boolean isTemperature = swRainAndSnow.isChecked();

        boolean isWallpaper = swLiveWallpaperSetting.isChecked();


        switch (view.getId()) {
            case R.id.btn_widget_settings:
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN");
                startActivity(ThemeWidgetsActivity.getStartIntent(mContext, 0));
                break;
            // Without a purchase, choosing source 0 opens the premium screen instead of selecting
            // it.
            case R.id.rb_dark_sky:
            case R.id.btn_dark_sky:
                if (!Utils.isAppPurchase(mContext)) {
                    TrackingUtils.subscribeEvent(this.mContext, "EVENT_PREMIUM_JOIN_FROM_DATA_SOURCE");
                    mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                } else {
                    stateSelectDrakSky();
                }
                break;
            case R.id.rb_accurate_weather:
            case R.id.btn_accurate_weather:
                stateSelectAccurateWeather();
                break;
            case R.id.rb_weather_bit:
            case R.id.btn_weather_bit:
                stateSelectWeatherBit();
                break;
            case R.id.btn_rate_app_settings:
                OtherSettingUtils.rateApps(mContext);
                break;
            case R.id.btn_send_feedback_settings:
                OtherSettingUtils.feedbackEmail(mContext);
                break;
            case R.id.btn_share_app_settings:
                OtherSettingUtils.shareApps(mContext);
                break;
            case R.id.btn_edit_locations_settings:
                mContext.startActivity(MyLocationActivity.getStartIntent(mContext));
                break;
            case R.id.btn_change_language_settings:
                showDialogLanguage();
                break;
            case R.id.btn_gdpr_settings:
                // The privacy-options form is shown over the hosting activity, so the context is
                // cast to MainActivity; the form's completion goes to dismissPrivacyForm.
                GoogleMobileAdsConsentManager.getInstance(this.mContext).showPrivacyOptionsForm((MainActivity) mContext,
                        (formError -> dismissPrivacyForm(formError)));
                break;
            case R.id.ll_morning:
                pickTimeMorning();
                break;
            case R.id.ll_afternoon:
                pickTimeAfternoon();
                break;
            case R.id.tv_privacy:
                OtherSettingUtils.showPrivacyPolicy(mContext);
                break;

            case R.id.ll_view_weather_new_setting:
                break;
            case R.id.ll_view_on_going_setting:
                isOngoing = !isOngoing;
                swOngoingNotificationSetting.setChecked(isOngoing);
                break;
            case R.id.ll_view_daily_setting:
                isDaily = !isDaily;
                swDailyScreenSetting.setChecked(isDaily);
                break;
            case R.id.ll_view_live_wallpaper_setting:
                isWallpaper = !isWallpaper;
                swLiveWallpaperSetting.setChecked(isWallpaper);
                break;
            case R.id.ll_view_rain_snow_setting:
                isTemperature = !isTemperature;
                swRainAndSnow.setChecked(isTemperature);
                break;
            case R.id.ll_view_temperature_change_setting:
                isPrecipitation = !isPrecipitation;
                swTemperatureChangeSetting.setChecked(isPrecipitation);
                break;
            default:
                break;
        }
    }

    private static void dismissPrivacyForm(FormError formError) {}

    @Override
    public void setActionForViews() {
        if (!Utils.isAppPurchase(mContext)) {
            rbDarkSky.setEnabled(false);
        }

        // When nothing is stored, MyRemoteServer supplies the default source.
        int dataSource = PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", mContext, MyRemoteServer.getDefaultTypeDataSource());
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);
        // 0 = Dark Sky, 1 = AccuWeather, 2 = Weatherbit
        switch (dataSource) {
            case 0:
                rbDarkSky.setChecked(true);
                break;
            case 1:
                rbAccurateWeather.setChecked(true);
                break;
            case 2:
                rbWeatherBit.setChecked(true);
                break;
        }
        tvVersionAppSettings.setText(Utils.getVersionCode(mContext));
        toolbarSettings.setNavigationOnClickListener(v -> finishOnNavigation(v));
        // Each toggle listener maps the tapped position to a unit through the same UnitModel list
        // that supplied its labels.
        tgTemperatureSettings.setOnToggleSwitchChangeListener((pos, isChecked) -> applyTemperatureUnit(pos, isChecked));
        tgDistanceUnitSettings.setOnToggleSwitchChangeListener((pos, isChecked) -> applyDistanceUnit(pos, isChecked));
        tgSpeedUnitSettings.setOnToggleSwitchChangeListener((pos, isChecked) -> applyWindSpeedUnit(pos, isChecked));
        tgPressureUnitSettings.setOnToggleSwitchChangeListener((pos, isChecked) -> applyPressureUnit(pos, isChecked));
        swRainAndSnow.setOnCheckedChangeListener((buttonView, isChecked) -> handlePrecipitationNotificationToggle(buttonView, isChecked));
        swTemperatureChangeSetting.setOnCheckedChangeListener((buttonView, isChecked) -> handleTemperatureNotificationToggle(buttonView, isChecked));
        // The live-wallpaper switch is handled by an IconSwitchListener built with this fragment
        // and 0, not by a lambda like the others.
        swLiveWallpaperSetting.setOnCheckedChangeListener(new IconSwitchListener(this, 0));
        swNewsScreenSetting.setOnCheckedChangeListener((buttonView, isChecked) -> handleWeatherNewsToggle(buttonView, isChecked));
        swOngoingNotificationSetting.setOnCheckedChangeListener((buttonView, isChecked) -> handleOngoingNotificationToggle(buttonView, isChecked));
        swDailyScreenSetting.setOnCheckedChangeListener((buttonView, isChecked) -> handleDailyNotificationToggle(buttonView, isChecked));

        // All three radios share one handler, which tells them apart by view id.
        rbDarkSky.setOnCheckedChangeListener((buttonView, isChecked) -> rbSelectChange(buttonView, isChecked));
        rbAccurateWeather.setOnCheckedChangeListener((buttonView, isChecked) -> rbSelectChange(buttonView, isChecked));
        rbWeatherBit.setOnCheckedChangeListener((buttonView, isChecked) -> rbSelectChange(buttonView, isChecked));
    }

    // Switches the weather data source and restarts the app when a source gets selected
    private void rbSelectChange(CompoundButton buttonView, boolean isChecked) {
        // stateSelect* unchecks the other two radios, and each of those changes calls back here
        // with isChecked false. Returning early keeps those calls from saving a source or
        // scheduling another restart.
        if (!isChecked) {
            return;
        }

        // Here is a trace of choosing source 1 while 0 is stored. The stored value is not 1, so
        // stateSelectAccurateWeather runs. Its setChecked(true) on the radio that is already
        // checked raises no new event, and its two unchecks return at the guard above.
        // notifyChangedIcon(1) then saves 1 and schedules the restart.
        switch (buttonView.getId()) {
            case R.id.rb_dark_sky:
                if (!Utils.isAppPurchase(this.mContext)) {
                    TrackingUtils.subscribeEvent(this.mContext, "EVENT_PREMIUM_JOIN_FROM_DATA_SOURCE");
                    mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                } else {
                    int dataSource = PreferencesHelper.getInstances().getInt(
                            "KEY_DATA_SOURCE_WEATHER",
                            mContext,
                            MyRemoteServer.getDefaultTypeDataSource());
                    // A stored source of 0 returns here without saving or restarting, since Dark
                    // Sky is already in use. Any other stored value goes on to select, persist and restart.
                    if (dataSource == 0) {
                        return;
                    }
                    stateSelectDrakSky();
                    notifyChangedIcon(0);
                }
                break;
            case R.id.rb_accurate_weather:
                int dataSource = PreferencesHelper.getInstances().getInt(
                        "KEY_DATA_SOURCE_WEATHER",
                        mContext,
                        MyRemoteServer.getDefaultTypeDataSource());

                // A stored 1 means AccuWeather is already in use, so it returns before anything
                // is saved.
                if (dataSource == 1) {
                    return;
                }
                stateSelectAccurateWeather();
                notifyChangedIcon(1);
                break;
            // This case has no stored-value check, so checking source 2 always saves it and
            // schedules a restart.
            case R.id.rb_weather_bit:
                stateSelectWeatherBit();
                notifyChangedIcon(2);
                break;
        }
    }

    /**
     * Setting all three radios by hand keeps exactly one checked; the same pattern is used for
     * each source.
     */
    private void stateSelectAccurateWeather() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(true);
        rbWeatherBit.setChecked(false);
    }

    private void stateSelectDrakSky() {
        rbDarkSky.setChecked(true);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);
    }

    private void stateSelectWeatherBit() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(true);
    }

    /**
     * Saves IS_REALTIME_DATA_PURCHASE as true together with the new source, then shows the
     * progress overlay. A Handler built without a Looper binds to the calling thread's looper,
     * here the UI thread, so restartAppAfterIconChange runs on it after 3000 ms.
     */
    final void notifyChangedIcon(int dataSource) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", true, mContext);
        PreferencesHelper.getInstances().setIntSPR("KEY_DATA_SOURCE_WEATHER", dataSource, mContext);
        frProgressRestartApp.setVisibility(View.VISIBLE);
        new Handler().postDelayed(() -> restartAppAfterIconChange(), 3000);
    }

    private void restartAppAfterIconChange() {
        restartApp(mContext, StartActivity.class);
    }

    /**
     * Does nothing when context is null. NEW_TASK lets the intent start from a context that is not
     * an activity. Combined with CLEAR_TASK, it ends the current task so the app comes back up
     * with clazz as its only activity.
     */
    public static void restartApp(Context context, Class<?> clazz) {
        if (context != null) {
            Intent intent = new Intent(context, clazz);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }

    @Override
    public void setUnitForViews(AppUnits appUnits) {
        // indexOf gives each unit's position in its UnitModel list, the same list used for the
        // toggle labels in initViews and for lookups in the apply* methods. A unit missing from
        // its list gives -1.
        int indexDistance = UnitModel.Distance.getList().indexOf(appUnits.distance);
        int indexTemperature = UnitModel.Temperature.getList().indexOf(appUnits.temperature);
        int indexWindSpeed = UnitModel.WindSpeed.getList().indexOf(appUnits.windspeed);
        int indexPressure = UnitModel.Pressure.getList().indexOf(appUnits.pressure);

        tgTemperatureSettings.setCheckedTogglePosition(indexTemperature);
        tgDistanceUnitSettings.setCheckedTogglePosition(indexDistance);
        tgSpeedUnitSettings.setCheckedTogglePosition(indexWindSpeed);
        tgPressureUnitSettings.setCheckedTogglePosition(indexPressure);
    }

    @Override
    public void setUpViews(boolean isFirstDayOfWeek,
                           boolean isWeatherNews,
                           boolean isOngoing,
                           boolean isDailyScreen,
                           boolean isRealTimeTemperature,
                           boolean isRealTimePrecipitation,
                           TimeSettings timeSetting,
                           boolean isLiveWallpaper) {

        swNewsScreenSetting.setChecked(isWeatherNews);
        swOngoingNotificationSetting.setChecked(isOngoing);
        swDailyScreenSetting.setChecked(isDailyScreen);
        swTemperatureChangeSetting.setChecked(isRealTimeTemperature);
        swRainAndSnow.setChecked(isRealTimePrecipitation);
        swLiveWallpaperSetting.setChecked(isLiveWallpaper);

        // The news state is passed to the presenter here as well as shown on the switch. The daily
        // rows are enabled or greyed to match the stored daily flag.
        mPresenter.onOffWeatherNews(isWeatherNews);
        setDailyNotificationViews(isDailyScreen);
        // Values below 10 get a leading zero. For example, morning 7 and 5 become "07:05", and
        // afternoon 18 and 30 become "18:30".
        String hourMorning = timeSetting.hourMorning < 10 ? "0" + timeSetting.hourMorning : "" + timeSetting.hourMorning;
        String minuteMorning = timeSetting.minuteMorning < 10 ? "0" + timeSetting.minuteMorning : "" + timeSetting.minuteMorning;
        String hourAfternoon = timeSetting.hourAfternoon < 10 ? "0" + timeSetting.hourAfternoon : "" + timeSetting.hourAfternoon;
        String minuteAfternoon = timeSetting.minuteAfternoon < 10 ? "0" + timeSetting.minuteAfternoon : "" + timeSetting.minuteAfternoon;
        tvTimeMorning.setText(hourMorning + ":" + minuteMorning);
        tvTimeAfternoon.setText(hourAfternoon + ":" + minuteAfternoon);
    }

    private void finishOnNavigation(View v) {
        handleFinish();
    }

    /**
     * pos is an index into UnitModel.Temperature's list; isChecked is not used.
     */
    private void applyTemperatureUnit(int pos, boolean isChecked) {
        mPresenter.setTemperatureUnit(UnitModel.Temperature.getList().get(pos));
    }

    /**
     * The same index lookup as for temperature, using the distance list.
     */
    private void applyDistanceUnit(int pos, boolean isChecked) {
        mPresenter.setDistanceUnit(UnitModel.Distance.getList().get(pos));
    }

    /**
     * The same index lookup, using the wind-speed list.
     */
    private void applyWindSpeedUnit(int pos, boolean isChecked) {
        mPresenter.setWindSpeedUnit(UnitModel.WindSpeed.getList().get(pos));
    }

    /**
     * The same index lookup, using the pressure list.
     */
    private void applyPressureUnit(int pos, boolean isChecked) {
        mPresenter.setPressureUnit(UnitModel.Pressure.getList().get(pos));
    }

    /**
     * swRainAndSnow feeds the precipitation setting, passing its checked state straight to the
     * presenter.
     */
    private void handlePrecipitationNotificationToggle(CompoundButton buttonView, boolean isChecked) {
        mPresenter.setOnOffPrecipitationNotification(isChecked);
    }

    /**
     * swTemperatureChangeSetting feeds the temperature-change setting.
     */
    private void handleTemperatureNotificationToggle(CompoundButton buttonView, boolean isChecked) {
        mPresenter.setOnOffTemperatureNotification(isChecked);
    }

    private void handleWeatherNewsToggle(CompoundButton buttonView, boolean isChecked) {
        mPresenter.onOffWeatherNews(isChecked);
    }

    private void handleOngoingNotificationToggle(CompoundButton buttonView, boolean isChecked) {
        mPresenter.setOnOffOngoingNotification(isChecked);
    }

    /**
     * Turning the switch on saves nothing here. It opens the full-screen-intent permission dialog,
     * and that dialog's DailyNotificationCallback gets the outcome. Turning it off saves false at
     * once and greys out the time rows.
     */
    private void handleDailyNotificationToggle(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            showDialogRequestFSI();
        } else {
            mPresenter.setOnOffDailyNotification(false);
            setDailyNotificationViews(false);
        }
    }

    /**
     * Clickability decides whether the morning and afternoon rows open their pickers. The labels
     * use the accent colour when enabled and gray when disabled.
     */
    final void setDailyNotificationViews(boolean isDaily) {
        llMorning.setClickable(isDaily);
        llAfternoon.setClickable(isDaily);
        tvDailySettingMorning.setTextColor(isDaily ? mContext.getResources().getColor(R.color.toggle_setting_unit) : mContext.getResources().getColor(R.color.gray));
        tvDailySettingAfternoon.setTextColor(isDaily ? mContext.getResources().getColor(R.color.toggle_setting_unit) : mContext.getResources().getColor(R.color.gray));
    }

    /**
     * The seconds value from the picker is ignored. Hour and minute are zero-padded for display,
     * so 6 and 0 show as "06:00", and the raw hour and minute go to the presenter.
     */
    private void setMorningTime(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteS = minute < 10 ? "0" + minute : "" + minute;
        String time = hour + ":" + minuteS;
        tvTimeMorning.setText(time);
        mPresenter.setTimeOnDailyNotificationMorning(hourOfDay, minute);
    }

    /**
     * The same formatting as setMorningTime, sent through the afternoon setter. For example, 18
     * and 45 show as "18:45".
     */
    private void setAfternoonTime(TimePickerDialog view, int hourOfDay, int minute, int second) {
        String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
        String minuteS = minute < 10 ? "0" + minute : "" + minute;
        String time = hour + ":" + minuteS;
        tvTimeAfternoon.setText(time);
        mPresenter.setTimeOnDailyNotificationAfterNoon(hourOfDay, minute);
    }

    /**
     * Pops the top entry from MainActivity's support fragment back stack.
     */
    private void onBack() {
        MainActivity activity = (MainActivity) mContext;
        activity.getSupportFragmentManager().popBackStack();
    }

    /**
     * Opens at 18:00. The false argument turns off 24-hour mode, so times display in 12-hour form.
     * Choices are limited to 12:00 through 23:00. The start time is fixed at 18:00 rather than
     * read from the current setting.
     */
    private void pickTimeAfternoon() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (dialog, hourOfDay, minute, second) -> setAfternoonTime(dialog, hourOfDay, minute, second),
                18,
                0,
                false);

        timePickerDialog.setCancelText(mContext.getString(R.string.lbl_cancel));
        timePickerDialog.setOkText(mContext.getString(R.string.lbl_ok));
        timePickerDialog.setMinTime(12, 0, 0);
        timePickerDialog.setMaxTime(23, 0, 0);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        timePickerDialog.show(((MainActivity) (mContext)).getSupportFragmentManager(), "TAG");
    }

    /**
     * Opens at 06:00 in 12-hour form, with choices limited to 00:00 through 12:00, and is shown
     * under TAG_DATETIME_FRAGMENT.
     */
    private void pickTimeMorning() {
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                (dialog, hourOfDay, minute, second) -> setMorningTime(dialog, hourOfDay, minute, second),
                6,
                0,
                false);

        timePickerDialog.setCancelText(mContext.getString(R.string.lbl_cancel));
        timePickerDialog.setOkText(mContext.getString(R.string.lbl_ok));
        timePickerDialog.setMinTime(0, 0, 0);
        timePickerDialog.setMaxTime(12, 0, 0);
        timePickerDialog.setVersion(TimePickerDialog.Version.VERSION_2);
        timePickerDialog.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        timePickerDialog.show(
                ((MainActivity) (mContext)).getSupportFragmentManager(),
                TAG_DATETIME_FRAGMENT);
    }

    /**
     * Any existing dialog with the same tag is removed first, so repeated taps do not stack copies
     * of the language dialog.
     */
    private void showDialogLanguage() {
        FragmentManager fragmentManager = ((MainActivity) mContext).getSupportFragmentManager();
        Fragment prev = fragmentManager.findFragmentByTag("fragment_menu_name");
        if (prev != null) {
            fragmentManager.beginTransaction().remove(prev).commit();
        }
        ChangeLanguageDialogFragment fragment = new ChangeLanguageDialogFragment();
        fragment.show(fragmentManager, "fragment_menu_name");
    }

    /**
     * Shows the permission dialog with a callback bound to this fragment; the daily notification
     * is only turned on through that callback.
     */
    private void showDialogRequestFSI() {
        DialogFsiPermission alertDialogLocationService = DialogFsiPermission.newInstance();
        alertDialogLocationService.setCallBack(new DailyNotificationCallback(this));
        FragmentManager fragmentManager = ((MainActivity) mContext).getSupportFragmentManager();
        alertDialogLocationService.show(fragmentManager, "fragment_fsi");
    }

    /**
     * Returns through onBack whether or not an ad manager is present.
     */
    public void handleFinish() {
        if (this.mAdManager == null) {
            onBack();
            return;
        }
        onBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }
}
