/*
 * Builds the settings screen: unit toggles, notification and wallpaper switches, weather
 * data-source radios, daily notification times, ads and a one-time purchase. After ButterKnife
 * binds the views, onViewCreated attaches a SettingPresenter, styles the toggles, creates billing
 * and ads, then asks the presenter for stored values, which come back through setUnitForViews and
 * setUpViews. Each user change goes from a listener to a presenter setter. Choosing a data source
 * is the exception: it writes preferences directly and restarts the app. Extras on the starting
 * intent decide whether back navigation reopens MainActivity and which notification to cancel.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.ChangeLanguageDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.OtherSettingUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingManager;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.util.List;

/**
 * Acts as the presenter's view through SettingMvp and receives billing callbacks through two
 * listener interfaces. The presenter is created and attached in onViewCreated and detached in
 * onDestroy.
 */
public class SettingsActivity extends BaseActivity implements SettingMvp, BillingManager.BillingUpdatesListener, PurchasesUpdatedListener {

    /**
     * Fragment tag for the morning time picker dialog.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";

    @BindView(R.id.tv_version_app_settings)
    TextView tvVersionAppSettings;
    @BindView(R.id.tg_speed_unit_settings)
    ToggleSwitch tgSpeedUnit;
    @BindView(R.id.tg_distance_unit_settings)
    ToggleSwitch tgDistanceUnit;
    @BindView(R.id.tg_temperature_setting)
    ToggleSwitch tgTemperatureUnit;
    @BindView(R.id.tg_pressure_unit_settings)
    ToggleSwitch tgPressureUnit;
    @BindView(R.id.sw_temperature_change_setting)
    Switch swTemperatureChangeSetting;
    @BindView(R.id.sw_rain_and_snow_setting)
    Switch swRainAndSnowSetting;
    @BindView(R.id.sw_ongoing_notification_setting)
    Switch swOngoingNotificationSetting;
    @BindView(R.id.sw_news_screen_setting)
    Switch swNewsScreenSetting;
    @BindView(R.id.sw_daily_screen_setting)
    Switch swDailyScreenSetting;

    @BindView(R.id.toolbar_settings)
    Toolbar toolbarSettings;
    @BindView(R.id.sw_live_wallpaper_setting)
    Switch swLiveWallpaperSetting;
    @BindView(R.id.ll_banner_bottom_settings)
    OneBannerContainer llBannerBottomSettings;
    @BindView(R.id.rb_dark_sky)
    RadioButton rbDarkSky;
    @BindView(R.id.rb_accurate_weather)
    RadioButton rbAccurateWeather;
    @BindView(R.id.rb_weather_bit)
    RadioButton rbWeatherBit;
    @BindView(R.id.ll_banner_settings_2)
    LinearLayout llBannerSettings2;
    @BindView(R.id.ll_view_weather_new_setting)
    LinearLayout llViewWeatherNewSetting;
    @BindView(R.id.ll_view_on_going_setting)
    LinearLayout llViewOnGoingSetting;
    @BindView(R.id.ll_view_daily_setting)
    LinearLayout llViewDailySetting;
    @BindView(R.id.ll_view_rain_snow_setting)
    LinearLayout llViewRainSnowSetting;
    @BindView(R.id.ll_view_temperature_change_setting)
    LinearLayout llViewTemperatureChangeSetting;
    @BindView(R.id.ll_view_live_wallpaper_setting)
    LinearLayout llViewLiveWallpaperSetting;
    @BindView(R.id.tv_daily_setting_morning)
    TextView tvDailySettingMorning;
    @BindView(R.id.tv_time_morning)
    TextView tvTimeMorning;
    @BindView(R.id.ll_morning)
    LinearLayout llMorning;
    @BindView(R.id.tv_daily_setting_afternoon)
    TextView tvDailySettingAfternoon;
    @BindView(R.id.tv_time_afternoon)
    TextView tvTimeAfternoon;
    @BindView(R.id.ll_afternoon)
    LinearLayout llAfternoon;
    @BindView(R.id.fr_progress_restart_app)
    FrameLayout frProgressRestartApp;

    /**
     * Holds this activity itself, set first in onViewCreated because every later setup step reads
     * it.
     */
    private Context mContext;
    private AdManager mAdManager;
    /**
     * Receives every setting change made on this screen. Its initData call fills the views back
     * through setUnitForViews and setUpViews.
     */
    private SettingPresenter mPresenter;
    private BillingManager mBillingManager;
    /**
     * Starts as an empty string but is replaced by the intent extra, which may be null.
     * TextUtils.isEmpty treats both the same, so an extra that is missing or empty means "not
     * opened from a notification".
     */
    private String come_from = "";
    /**
     * Set when the purchase flow is started from this screen and read in onPurchasesUpdated.
     */
    private boolean isPurchase = false;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        return intent;
    }

    /**
     * Puts the caller's marker under KEY_FROM_NOTIFICATION. onViewCreated reads it into come_from
     * to change how back navigation behaves.
     */
    public static Intent getStartIntent(Context context, String comeFrom) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("KEY_FROM_NOTIFICATION", comeFrom);
        return intent;
    }


    /**
     * Purchased users get the bottom banner hidden and no AdManager, so mAdManager stays null for
     * them. Other users get a banner loaded into the container's inner frame, tied to this
     * activity's lifecycle.
     */
    private void initAds() {
        if (Utils.isAppPurchase(mContext)) {
            llBannerBottomSettings.setVisibility(View.GONE);
        } else {
            mAdManager = new AdManager(SettingsActivity.this, this.getLifecycle(), getCrossTrackingListener(mContext));
            mAdManager.initBannerOther(llBannerBottomSettings, llBannerBottomSettings.getFrameContainer());
        }
    }

    /**
     * A screen opened from a notification may have nothing beneath it in its task. In that case
     * MainActivity is started before finishing, so back leads to the main screen instead of
     * leaving the app.
     */
    @Override
    public void onBackPressed() {
        if (!TextUtils.isEmpty(come_from)) {
            mContext.startActivity(MainActivity.getStartIntent(mContext));
            finish();
        } else {
            finish();
        }
    }

    /**
     * Detaches the presenter before the activity goes away. The billing manager is only destroyed
     * if onViewCreated got as far as creating it.
     */
    @Override
    protected void onDestroy() {
        mPresenter.detachView();
        if (mBillingManager != null) {
            mBillingManager.destroy();
        }
        super.onDestroy();
    }

    /**
     * The order of steps matters. mContext must be set before anything that reads it. The
     * presenter must be attached before initData so its callbacks reach this view. initViews sets
     * the toggle labels before initData selects toggle positions by index.
     */
    @Override
    public void onViewCreated() {
        mContext = this;
        mPresenter = new SettingPresenter(mContext);
        mPresenter.attachView(this);
        initViews();
        initBillingV3();
        initAds();
        mPresenter.initData();
        // Read after initData, so come_from is still empty during any presenter callback made
        // inside initData.
        come_from = getIntent().getStringExtra("KEY_FROM_NOTIFICATION");

        // NOTIFY_ID defaults to -1 when absent. Only a positive id cancels a notification and logs
        // the event; 0 and -1 do neither.
        int notify_id = 0;
        if (getIntent() != null) {
            notify_id = getIntent().getIntExtra("NOTIFY_ID", -1);
        }
        if (notify_id > 0) {
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
            notificationManager.cancel(notify_id);
            TrackingUtils.subscribeEvent(mContext, "OPEN_SETTINGS_FROM_NOTIFICATION");
        }
    }

    /**
     * Passes this activity twice: once as the host activity and once as the BillingUpdatesListener
     * whose callbacks are below.
     */
    private void initBillingV3() {
        this.mBillingManager = new BillingManager(this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    /**
     * Colors and labels the four unit toggles. Each toggle's labels come from the same UnitModel
     * list that its change listener and setUnitForViews index into. Because of that, a toggle
     * position is also an index into the unit list.
     */
    private void initViews() {
        // Context.getColor exists only from API 23. Older devices use the Resources.getColor
        // overload with no theme argument.
        if (Build.VERSION.SDK_INT >= 23) {
            tgSpeedUnit.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgPressureUnit.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgDistanceUnit.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgTemperatureUnit.setActiveBgColor(mContext.getColor(R.color.toggle_setting_unit));
            tgSpeedUnit.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgPressureUnit.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgDistanceUnit.setInactiveBgColor(mContext.getColor(R.color.black_transparent));
            tgTemperatureUnit.setInactiveBgColor(mContext.getColor(R.color.black_transparent));

            tgSpeedUnit.setSeparatorColor(mContext.getColor(R.color.white));
            tgPressureUnit.setSeparatorColor(mContext.getColor(R.color.white));
            tgDistanceUnit.setSeparatorColor(mContext.getColor(R.color.white));
            tgTemperatureUnit.setSeparatorColor(mContext.getColor(R.color.white));
        } else {

            tgSpeedUnit.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgPressureUnit.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgDistanceUnit.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgTemperatureUnit.setActiveBgColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
            tgSpeedUnit.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgPressureUnit.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgDistanceUnit.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));
            tgTemperatureUnit.setInactiveBgColor(mContext.getResources().getColor(R.color.black_transparent));

            tgSpeedUnit.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgPressureUnit.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgDistanceUnit.setSeparatorColor(mContext.getResources().getColor(R.color.white));
            tgTemperatureUnit.setSeparatorColor(mContext.getResources().getColor(R.color.white));
        }

        tgDistanceUnit.setLabels(UnitModel.Distance.getList());
        tgTemperatureUnit.setLabels(UnitModel.Temperature.getList());
        tgSpeedUnit.setLabels(UnitModel.WindSpeed.getList());
        tgPressureUnit.setLabels(UnitModel.Pressure.getList());
    }

    /**
     * Restores the data-source radios before attaching any listeners. If the order were reversed,
     * the initial setChecked would fire notifyChangedIcon and restart the app on every visit.
     */
    @Override
    public void setActionForViews() {
        // Dark Sky is a purchased-only source. For other users its radio is disabled, and taps on
        // its row go to the premium screen in onViewClicked.
        if (!Utils.isAppPurchase(mContext)) {
            rbDarkSky.setEnabled(false);
        }

        // The stored index picks one radio. For example, 1 checks Accurate Weather. A value
        // outside 0 to 2 leaves all three unchecked, because they are cleared first.
        int selected = PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", mContext, MyRemoteServer.getDefaultTypeDataSource());
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);
        switch (selected) {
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

        // When fragments are on the back stack, the toolbar arrow pops one of them. Otherwise it
        // leaves the screen the same way onBackPressed does.
        toolbarSettings.setNavigationOnClickListener(view -> {
            if (getSupportFragmentManager().getBackStackEntryCount() < 1) {
                if (!TextUtils.isEmpty(come_from)) {
                    mContext.startActivity(MainActivity.getStartIntent(mContext));
                    finish();
                } else {
                    finish();
                }
            } else {
                getSupportFragmentManager().popBackStack();
            }
        });

        // Position indexes the same list used for the labels in initViews. For example, tapping
        // the second segment passes UnitModel.Temperature.getList().get(1) to the presenter.
        tgTemperatureUnit.setOnToggleSwitchChangeListener((position, isChecked) -> mPresenter.setTemperatureUnit(UnitModel.Temperature.getList().get(position)));

        tgDistanceUnit.setOnToggleSwitchChangeListener((position, isChecked) -> mPresenter.setDistanceUnit(UnitModel.Distance.getList().get(position)));

        tgSpeedUnit.setOnToggleSwitchChangeListener((position, isChecked) -> mPresenter.setWindSpeedUnit(UnitModel.WindSpeed.getList().get(position)));

        tgPressureUnit.setOnToggleSwitchChangeListener((position, isChecked) -> mPresenter.setPressureUnit(UnitModel.Pressure.getList().get(position)));

        // Each switch listener persists its new state through the matching presenter setter. Row
        // taps in onViewClicked flip the switch, so they also end up here.
        swRainAndSnowSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setOnOffPrecipitationNotification(isChecked);
        });

        swTemperatureChangeSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setOnOffTemperatureNotification(isChecked);
        });

        swLiveWallpaperSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mPresenter.setOnOffLiveWallpaper(b);
            }
        });

        swNewsScreenSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.onOffWeatherNews(isChecked);
        });

        swOngoingNotificationSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setOnOffOngoingNotification(isChecked);
        });

        // Besides saving the flag, this greys out or re-enables the morning and afternoon rows so
        // the state is visible at once.
        swDailyScreenSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setOnOffDailyNotification(isChecked);
            setDailyNotificationViews(isChecked);
        });

        // Acts only on the radio that becomes checked, passing its source index (0 Dark Sky, 1
        // Accurate Weather, 2 WeatherBit). CompoundButton fires this only on a real state change,
        // so re-checking the selected radio does not restart the app.
        rbDarkSky.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyChangedIcon(0);
                }
            }
        });

        rbAccurateWeather.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyChangedIcon(1);
                }
            }
        });
        rbWeatherBit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    notifyChangedIcon(2);
                }
            }
        });
    }

    // Saves the chosen data source, then restarts the app after a short delay so it takes effect
    private void notifyChangedIcon(int chooce) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", true, mContext);
        // Saves the index that setActionForViews reads back on the next launch to decide which
        // radio to check.
        PreferencesHelper.getInstances().setIntSPR("KEY_DATA_SOURCE_WEATHER", chooce, mContext);

        frProgressRestartApp.setVisibility(View.VISIBLE);
        // The progress overlay stays up during the 3000 ms delay. restartApp then clears the task
        // and starts StartActivity, so the whole app reloads with the new source.
        new Handler().postDelayed(() -> restartApp(mContext, StartActivity.class), 3000);
    }

    /**
     * Opens a 12-hour picker that defaults to 06:00 and is limited to 00:00 through 12:00. The
     * confirm callback updates the label and saves hour and minute through the presenter.
     */
    private void pickTimeMorning() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, seconds) -> {
                    // Zero-pads both parts. For example, hour 7 and minute 5 give "07:05", and
                    // hour 11 and minute 30 give "11:30".
                    String morning = (hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay)) + ":" +
                            (minute < 10 ? ("0" + minute) : ("" + minute));
                    tvTimeMorning.setText(morning);
                    mPresenter.setTimeOnDailyNotificationMorning(hourOfDay, minute);
                }, 6, 0, false
        );
        tpd.setCancelText(mContext.getString(R.string.lbl_cancel));
        tpd.setOkText(mContext.getString(R.string.lbl_ok));
        tpd.setMinTime(0,0,0);
        tpd.setMaxTime(12,0,0);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        tpd.show(getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
    }


    /**
     * Matches the morning picker but defaults to 18:00 and allows 12:00 through 23:00. For
     * example, choosing 14:03 shows "14:03" and saves hour 14 and minute 3.
     */
    private void pickTimeAfternoon() {
        TimePickerDialog tpd = TimePickerDialog.newInstance(
                (view, hourOfDay, minute, seconds) -> {
                    String afternoon = (hourOfDay < 10 ? ("0" + hourOfDay) : ("" + hourOfDay)) + ":" +
                            (minute < 10 ? ("0" + minute) : ("" + minute));
                    tvTimeAfternoon.setText(afternoon);
                    mPresenter.setTimeOnDailyNotificationAfterNoon(hourOfDay, minute);
                }, 18, 0, false
        );

        tpd.setCancelText(mContext.getString(R.string.lbl_cancel));
        tpd.setOkText(mContext.getString(R.string.lbl_ok));

        tpd.setMinTime(12,0,0);
        tpd.setMaxTime(23,0,0);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);
        tpd.setAccentColor(mContext.getResources().getColor(R.color.toggle_setting_unit));
        tpd.show(getSupportFragmentManager(), "TAG");
    }


    /**
     * Does nothing for a null context. Otherwise it starts the given activity as the only entry of
     * a fresh task.
     */
    public static void restartApp(Context context, Class<?> calzz) {
        if (context != null) {
            Intent mainActivity = new Intent(context, calzz);
            // NEW_TASK is needed for CLEAR_TASK to take effect. Together they close every activity
            // in the existing task, including this one, before the target starts.
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(mainActivity);
        }
    }

    /**
     * Converts each stored unit to its position in the same UnitModel list used for the toggle
     * labels, then selects that position. For example, a temperature equal to the list's first
     * entry selects segment 0.
     */
    @Override
    public void setUnitForViews(AppUnits appUnits) {
        int indexDistance = UnitModel.Distance.getList().indexOf(appUnits.distance);
        int indexTemperatur = UnitModel.Temperature.getList().indexOf(appUnits.temperature);
        int indexWindSpeed = UnitModel.WindSpeed.getList().indexOf(appUnits.windspeed);
        int indexPresure = UnitModel.Pressure.getList().indexOf(appUnits.pressure);

        tgTemperatureUnit.setCheckedTogglePosition(indexTemperatur);
        tgDistanceUnit.setCheckedTogglePosition(indexDistance);
        tgSpeedUnit.setCheckedTogglePosition(indexWindSpeed);
        tgPressureUnit.setCheckedTogglePosition(indexPresure);
    }

    /**
     * Copies the stored flags into the switches and formats the two daily times. If
     * setActionForViews has already attached listeners, each setChecked that changes a switch also
     * calls back into the presenter.
     */
    @Override
    public void setUpViews(boolean isUseMetricRealtimeWeather, boolean isOnOffWeatherNews, boolean isOnOffOngoingNotification, boolean isOnOffDaily,
                           boolean isOnOffTemperarureTomorrow, boolean isOnOffPrecipitation, TimeSettings timeSettings, boolean onOffLiveWallpaper) {
        swNewsScreenSetting.setChecked(isOnOffWeatherNews);
        swOngoingNotificationSetting.setChecked(isOnOffOngoingNotification);
        swDailyScreenSetting.setChecked(isOnOffDaily);
        swTemperatureChangeSetting.setChecked(isOnOffTemperarureTomorrow);
        swRainAndSnowSetting.setChecked(isOnOffPrecipitation);
        swLiveWallpaperSetting.setChecked(onOffLiveWallpaper);
        // The weather news flag is passed to the presenter as well, even though setChecked fires
        // the news listener only when the switch state changes.
        mPresenter.onOffWeatherNews(isOnOffWeatherNews);
        setDailyNotificationViews(isOnOffDaily);

        // Uses the same zero-padding as the pickers. For example, hourMorning 6 and minuteMorning
        // 0 give "06:00".
        String hourMorning = timeSettings.hourMorning < 10 ? ("0" + timeSettings.hourMorning) : "" + timeSettings.hourMorning;
        String minuteMorning = timeSettings.minuteMorning < 10 ? ("0" + timeSettings.minuteMorning) : "" + timeSettings.minuteMorning;

        String hourAfternoon = timeSettings.hourAfternoon < 10 ? ("0" + timeSettings.hourAfternoon) : "" + timeSettings.hourAfternoon;
        String minuteAfternoon = timeSettings.minuteAfternoon < 10 ? ("0" + timeSettings.minuteAfternoon) : "" + timeSettings.minuteAfternoon;

        tvTimeMorning.setText(hourMorning + ":" + minuteMorning);
        tvTimeAfternoon.setText(hourAfternoon + ":" + minuteAfternoon);
    }

    /**
     * When daily notifications are off, the morning and afternoon rows become unclickable and
     * their labels turn gray, so the time pickers cannot open. When on, the accent color and
     * clicks return.
     */
    private void setDailyNotificationViews(boolean isOnOffDaily) {
        llMorning.setClickable(isOnOffDaily);
        llAfternoon.setClickable(isOnOffDaily);
        tvDailySettingMorning.setTextColor(isOnOffDaily ? mContext.getResources().getColor(R.color.toggle_setting_unit) : mContext.getResources().getColor(R.color.gray));
        tvDailySettingAfternoon.setTextColor(isOnOffDaily ? mContext.getResources().getColor(R.color.toggle_setting_unit) : mContext.getResources().getColor(R.color.gray));
    }

    @Override
    public void onBillingClientSetupFinished() {

    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {

    }

    /**
     * Does nothing when billing was never set up. Otherwise it flags the purchase as started here
     * and launches the in-app flow for the "timeline.01" product, along with the first entry of
     * the subscription group map.
     */
    public void onPurchaseOnetimeProduct() {
        if (this.mBillingManager == null) {
            return;
        }
        isPurchase = true;
        String itemSku = "timeline.01";
        String itemType = "inapp";
        this.mBillingManager.initiatePurchaseFlow(itemSku, BillingUtils.mapSubscriptionGroup().get(0), itemType);

    }


    /**
     * Null or empty purchase lists are ignored. When a list arrives while isPurchase is set, the
     * flag is cleared and BillingUtils.queryPurchaseFinish runs.
     */
    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        if (purchases != null && !purchases.isEmpty()) {
            if (isPurchase) {
                isPurchase = false;
                BillingUtils.queryPurchaseFinish(mContext);
            }
            isPurchase = true;
        }
    }

    /**
     * Reuses one tag for the language dialog. Any fragment already shown under it is removed
     * first, so repeated taps do not stack dialogs.
     */
    private void showDialogLanguage() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment mFragment = fm.findFragmentByTag("fragment_menu_name");
        if (mFragment != null) {
            fm.beginTransaction().remove(mFragment).commit();
        }
        ChangeLanguageDialogFragment mDialog = new ChangeLanguageDialogFragment();

        mDialog.show(fm, "fragment_menu_name");
    }

    /**
     * Checking one radio and unchecking the others keeps the three exclusive even if they are not
     * grouped. The newly checked radio's listener then saves the source and restarts the app.
     */
    private void stateSelectDrakSky() {
        rbDarkSky.setChecked(true);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);

    }

    private void stateSelectAccurateWeather() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(true);
        rbWeatherBit.setChecked(false);
    }

    private void stateSelectWeatherBit() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(true);
    }

    /**
     * Clicks from all the bound ids land here. Rows containing a switch toggle that switch, action
     * buttons open other screens or flows, and data-source rows and radios go through the
     * stateSelect methods.
     */
    @OnClick({R.id.btn_share_app_settings, R.id.tv_privacy, R.id.btn_send_feedback_settings, R.id.btn_rate_app_settings, R.id.btn_more_app_settings,
            R.id.btn_edit_locations_settings, R.id.btn_get_pro_settings, R.id.btn_change_language_settings, R.id.btn_accurate_weather, R.id.btn_dark_sky,
            R.id.ll_view_weather_new_setting, R.id.ll_view_on_going_setting, R.id.ll_view_daily_setting, R.id.ll_view_temperature_change_setting, R.id.rb_dark_sky, R.id.rb_accurate_weather,
            R.id.btn_weather_bit, R.id.rb_weather_bit,
            R.id.ll_view_rain_snow_setting, R.id.ll_view_live_wallpaper_setting, R.id.ll_morning,R.id.ll_afternoon, R.id.btn_widget_settings})
    public void onViewClicked(View view) {
        // Snapshots the switches before the switch below. Each row case sets its switch to the
        // opposite of this value, and the switch's own listener then saves the change.
        boolean isSw1 = swNewsScreenSetting.isChecked();
        boolean isSw2 = swOngoingNotificationSetting.isChecked();
        boolean isSw3 = swDailyScreenSetting.isChecked();
        boolean isSw4 = swTemperatureChangeSetting.isChecked();
        boolean isSw5 = swRainAndSnowSetting.isChecked();
        boolean isSw6 = swLiveWallpaperSetting.isChecked();
        switch (view.getId()) {

            case R.id.ll_view_live_wallpaper_setting:
                swLiveWallpaperSetting.setChecked(!isSw6);
                break;

            case R.id.btn_share_app_settings:
                OtherSettingUtils.shareApps(mContext);
                break;
            case R.id.btn_widget_settings:
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_FROM_SETTINGS_SCREEN");
                startActivity(ThemeWidgetsActivity.getStartIntent(mContext, 0));
                break;

            case R.id.tv_privacy:
                OtherSettingUtils.showPrivacyPolicy(mContext);
                break;

            case R.id.btn_send_feedback_settings:
                OtherSettingUtils.feedbackEmail(mContext);
                break;
            case R.id.btn_rate_app_settings:
                OtherSettingUtils.rateApps(mContext);
                break;
            case R.id.btn_more_app_settings:
                OtherSettingUtils.moreApps(mContext);
                break;
            case R.id.btn_get_pro_settings:
                onPurchaseOnetimeProduct();
                break;
            case R.id.ll_view_rain_snow_setting:
                swRainAndSnowSetting.setChecked(!isSw5);
                break;
            case R.id.ll_view_temperature_change_setting:
                swTemperatureChangeSetting.setChecked(!isSw4);
                break;
            case R.id.ll_view_daily_setting:
                swDailyScreenSetting.setChecked(!isSw3);
                break;
            case R.id.ll_view_on_going_setting:
                swOngoingNotificationSetting.setChecked(!isSw2);
                break;

            case R.id.btn_edit_locations_settings:
                this.startActivities(MyLocationActivity.getStartIntent(mContext));
                break;
            case R.id.btn_change_language_settings:
                showDialogLanguage();
                break;

            // The row and its radio share one case. Purchased users select Dark Sky. Everyone else
            // is logged and sent to the premium screen, and the stored source stays unchanged.
            case R.id.btn_dark_sky:
            case R.id.rb_dark_sky:
                if (Utils.isAppPurchase(mContext)) {
                    stateSelectDrakSky();
                } else {
                    TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_JOIN_FROM_DATA_SOURCE");
                    mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                }

                break;

            // Tapping the radio itself may already have checked it. The repeated setChecked(true)
            // inside stateSelectAccurateWeather then changes nothing, so the listener, and with it
            // the restart, fires only once.
            case R.id.btn_accurate_weather:
            case R.id.rb_accurate_weather:
                stateSelectAccurateWeather();
                break;

            case R.id.btn_weather_bit:
            case R.id.rb_weather_bit:
                stateSelectWeatherBit();
                break;

            // The morning and afternoon rows open their pickers only while they are clickable.
            // setDailyNotificationViews turns that off when daily notifications are disabled.
            case R.id.ll_morning:
                pickTimeMorning();
                break;

            case R.id.ll_afternoon:
                pickTimeAfternoon();
                break;
        }
    }
}
