/*
 * Builds the side navigation menu shown inside MainActivity. init() fills in the language name,
 * app version, consent-button visibility, premium badges and the stored weather data source.
 * onViewClicked() routes each menu tap to another screen, dialog or helper. Premium state is read
 * the same way in both places, from Utils.isAppPurchase or ConstantInAppAds.isUnlockPremium, and
 * decides whether the first data source can be picked. The three source rows are kept in step by
 * the stateSelect methods, and notifyChangedIcon saves a chosen source index before relaunching
 * MainActivity in a cleared task through restartApp.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.OneRewardAdsUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.ump.FormError;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.ChangeLanguageDialogFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderWeatherActivity;
import com.weather.weatherforecast.weathertimeline.ui.settings.notification.ConfigNotificationActivity;
import com.weather.weatherforecast.weathertimeline.utils.DialogUtils;
import com.weather.weatherforecast.weathertimeline.utils.OtherSettingUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.Locale;

public class NavigationMenuView extends BaseSubView  {
    @BindView(R.id.tv_title_language)
    TextView tvTitleLanguage;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.rb_dark_sky)
    RadioButton rbDarkSky;
    @BindView(R.id.rb_accurate_weather)
    RadioButton rbAccurateWeather;
    @BindView(R.id.rb_weather_bit)
    RadioButton rbWeatherBit;
    @BindView(R.id.iv_menu_premium)
    ImageView ivMenuPremium;
    @BindView(R.id.tv_dark_sky)
    TextView tvDarkSky;
    @BindView(R.id.tv_accurate)
    TextView tvAccurate;
    @BindView(R.id.tv_weather_bit)
    TextView tvWeatherBit;
    /**
     * Label colours for the data-source rows: black marks an unselected source and blue below
     * marks the selected one.
     */
    @BindColor(R.color.black_app)
    int black;
    @BindColor(R.color.blue_menu)
    int blue;
    @BindView(R.id.tv_menu_pro)
    TextView tvMenuPro;
    /**
     * Hidden by init() once premium is unlocked; in the locked case init() leaves its layout
     * visibility unchanged.
     */
    @BindView(R.id.btn_premium_menu)
    ViewGroup btnPremiumMenu;
    /**
     * Shown only when the consent manager reports that privacy options are required.
     */
    @BindView(R.id.btn_gdpr_settings)
    ViewGroup btnGDPRSetting;

    /**
     * Holds the context passed to the constructor. The constructor, init() and several click
     * branches cast it to MainActivity, so building this view with any other Context fails with
     * ClassCastException.
     */
    Context mContext;

    private String mAddressName;

    private AdManager mAdManager;
    private OneRewardAdsUtils mOneRewardAdsReward;

    public NavigationMenuView(Context context) {
        super(context);
        // Assigned before onCreate() so that any code reached from there which reads mContext
        // already sees the activity.
        mContext = context;

        mAdManager = ((MainActivity) mContext).getAdManager();

        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_navigation;
    }

    /**
     * A single handler serves every menu row and every source radio button. Each id listed here
     * must also be wired in NavigationMenuView_ViewBinding, which forwards clicks to this method,
     * and each id needs a case below to do anything.
     */
    @OnClick({R.id.btn_manage_locations_menu, R.id.btn_radar_menu, R.id.btn_widget_menu,
            R.id.btn_language_menu, R.id.btn_settings_menu, R.id.btn_share_menu,
            R.id.btn_rate_menu, R.id.btn_more_app_menu, R.id.btn_help,
            R.id.btn_policy_menu, R.id.btn_dark_sky, R.id.btn_accurate_weather,
            R.id.btn_weather_bit,  R.id.btn_notification_menu,
            R.id.btn_reminder_menu, R.id.btn_premium_menu, R.id.rb_dark_sky, R.id.rb_accurate_weather, R.id.rb_weather_bit
            , R.id.btn_gdpr_settings})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_language_menu:
                showDialogLanguage();
                break;

            case R.id.btn_manage_locations_menu:
                TrackingUtils.subscribeEvent(mContext, "ACTION_MANAGER_LOCATION_ON_LEFT_MENU");

                ((MainActivity) mContext).startActivityForResult(MyLocationActivity.getStartIntent(mContext), 1004);
                break;

            case R.id.btn_radar_menu:
                // Shows the network-settings dialog when there is no connection.
                if (!UtilsLib.isNetworkConnect(mContext)) {
                    DialogUtils.showDialogNetworkSetting(((MainActivity) mContext));
                }
                break;

            case R.id.btn_widget_menu:
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_THEME_FROM_LEFT_MENU");
                mContext.startActivity(ThemeWidgetsActivity.getStartIntent(mContext, 1));
                break;

            case R.id.btn_settings_menu:
                break;

            case R.id.btn_share_menu:
                OtherSettingUtils.shareApps(mContext);
                break;

            case R.id.btn_rate_menu:
                OtherSettingUtils.rateApps(mContext);
                break;

            case R.id.btn_more_app_menu:
                OtherSettingUtils.moreApps(mContext);
                break;

            case R.id.btn_help:
                OtherSettingUtils.browserSubscriptions(mContext);
                break;

            case R.id.btn_policy_menu:
                OtherSettingUtils.showPrivacyPolicy(mContext);
                break;

            case R.id.btn_dark_sky:
            case R.id.rb_dark_sky:
                // Locked users are sent to the premium screen instead of switching source. Because
                // init() disables rbDarkSky in that case and a disabled RadioButton gets no
                // clicks, this branch is then reached through the btn_dark_sky row.
                if (!Utils.isAppPurchase(mContext) && !ConstantInAppAds.isUnlockPremium) {
                    TrackingUtils.subscribeEvent(mContext, "LOAD_DATA_SOURCE_DARK_SKY_ON_LEFT_MENU");
                    mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                } else {
                    stateSelectDrakSky();
                }
                break;

            case R.id.btn_accurate_weather:
            case R.id.rb_accurate_weather:
                // Updates checkmarks and label colours only; neither this branch nor the other two
                // source branches write the source preference.
                stateSelectAccurateWeather();

                TrackingUtils.subscribeEvent(mContext, "LOAD_DATA_SOURCE_ACCURATE_ON_LEFT_MENU");
                break;

            case R.id.btn_weather_bit:
            case R.id.rb_weather_bit:
                stateSelectWeatherBit();

                TrackingUtils.subscribeEvent(mContext, "LOAD_DATA_SOURCE_WEATHER_BIT_ON_LEFT_MENU");
                break;

            case R.id.btn_notification_menu:
                mContext.startActivity(new Intent(mContext, ConfigNotificationActivity.class));
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_CONFIG_NOTIFICATION_LEFT_MENU");
                break;

            case R.id.btn_reminder_menu:
                mContext.startActivity(ReminderWeatherActivity.getStartIntent(mContext));
                TrackingUtils.subscribeEvent(mContext, "EVENT_OPEN_REMINDER_LEFT_MENU");
                break;

            case R.id.btn_premium_menu:
                TrackingUtils.subscribeEvent(mContext, "EVENT_PREMIUM_JOIN_FROM_BANNER_TOP_NAV");
                mContext.startActivity(PremiumActivity.getStartIntent(mContext));
                break;
            case R.id.btn_gdpr_settings:
                // Shows the consent SDK's privacy options form over the hosting activity, with
                // onPrivacyFormResult as the callback.
                GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                        GoogleMobileAdsConsentManager.getInstance(((MainActivity) mContext));
                googleMobileAdsConsentManager.showPrivacyOptionsForm(
                        ((MainActivity) mContext),
                        NavigationMenuView::onPrivacyFormResult
                );
                break;
            default:
                break;
        }
    }

    /**
     * Static, so it can be handed over as a method reference without holding this view; any
     * FormError it receives is dropped.
     */
    public static void onPrivacyFormResult(FormError formError) {
        // Nothing to do once the privacy options form is dismissed.
    }

    @Override
    public void init(Context context) {
        super.init(context);


        // Turns a stored code such as "pt-BR" into Locale("pt", "BR") and a plain "en" into
        // Locale("en"). For a code with more than one hyphen, only the first two parts are used.
        String localeLanguage = LocaleHelper.getLanguageCode(context);
        String[] langSplit = localeLanguage.split("-");
        Locale defaultLocale;
        if (langSplit.length > 1) {
            defaultLocale = new Locale(langSplit[0], langSplit[1]);
        } else {
            defaultLocale = new Locale(localeLanguage);
        }
        GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(((MainActivity) mContext));

        if(googleMobileAdsConsentManager.isPrivacyOptionsRequired()){
            btnGDPRSetting.setVisibility(VISIBLE);
        }else{
            btnGDPRSetting.setVisibility(GONE);
        }
        // getDisplayName(defaultLocale) names the language in itself; for example, Locale("fr")
        // gives "français" rather than the English name.
        tvTitleLanguage.setText(defaultLocale.getDisplayName(defaultLocale));
        tvVersionName.setText(Utils.getVersionCode(mContext));

        // This is the same unlock test as the Dark Sky click branch, so the enabled state of
        // rbDarkSky matches what a click on that row allows.
        if (Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockPremium) {
            rbDarkSky.setEnabled(true);

            ivMenuPremium.setVisibility(GONE);
            tvMenuPro.setVisibility(GONE);
            btnPremiumMenu.setVisibility(View.GONE);
        } else {
            rbDarkSky.setEnabled(false);

            ivMenuPremium.setVisibility(VISIBLE);
            tvMenuPro.setVisibility(VISIBLE);
        }

        // Reads the stored source index, falling back to the remote default when the key has never
        // been written.
        int sourceWeatherData =
                PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER",
                        mContext, MyRemoteServer.getDefaultTypeDataSource());

        // 0 = Dark Sky, 1 = Accurate Weather, 2 = Weather Bit; any other value leaves all unchecked.
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);
        // All three buttons were unchecked just above, so at most one ends up checked. Labels are
        // only turned blue here and are not reset to black.
        switch (sourceWeatherData) {
            case 1:
                tvAccurate.setTextColor(blue);

                rbAccurateWeather.setChecked(true);
                break;

            case 2:
                tvWeatherBit.setTextColor(blue);

                rbWeatherBit.setChecked(true);
                break;

            case 0:
                rbDarkSky.setChecked(true);
                tvDarkSky.setTextColor(blue);
                break;

            default:
                break;
        }

        // Listeners are attached only after the initial setChecked calls, so restoring the saved
        // state does not trigger them. The second argument is the same 0/1/2 source index that the
        // switch above uses.
        rbDarkSky.setOnCheckedChangeListener(new DataSourceToggleListener(this, 0));
        rbAccurateWeather.setOnCheckedChangeListener(new DataSourceToggleListener(this, 1));
        rbWeatherBit.setOnCheckedChangeListener(new DataSourceToggleListener(this, 2));
    }

    private void showDialogLanguage() {
        FragmentManager fm = ((MainActivity) mContext).getSupportFragmentManager();
        // Any dialog already shown under this tag is removed first, so repeated taps never stack
        // two language dialogs. The remove and the show are separate transactions, each committed
        // asynchronously.
        Fragment prev = fm.findFragmentByTag("fragment_menu_name");
        if (prev != null) {
            fm.beginTransaction().remove(prev).commit();
        }
        // Create and show the dialog.
        ChangeLanguageDialogFragment fragment = new ChangeLanguageDialogFragment();
        fragment.show(fm, "fragment_menu_name");
    }

    /**
     * Each stateSelect method sets all three buttons and all three labels together. Exactly one
     * source is checked and blue afterwards, whatever the previous state was.
     */
    private void stateSelectAccurateWeather() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(true);
        rbWeatherBit.setChecked(false);

        tvDarkSky.setTextColor(black);
        tvAccurate.setTextColor(blue);
        tvWeatherBit.setTextColor(black);
    }

    private void stateSelectDrakSky() {
        rbDarkSky.setChecked(true);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(false);

        tvDarkSky.setTextColor(blue);
        tvAccurate.setTextColor(black);
        tvWeatherBit.setTextColor(black);
    }

    private void stateSelectWeatherBit() {
        rbDarkSky.setChecked(false);
        rbAccurateWeather.setChecked(false);
        rbWeatherBit.setChecked(true);

        tvDarkSky.setTextColor(black);
        tvAccurate.setTextColor(black);
        tvWeatherBit.setTextColor(blue);
    }


    /**
     * Saves the chosen index under the same key that init() reads and sets the
     * IS_REALTIME_DATA_PURCHASE flag before relaunching MainActivity.
     */
    private void notifyChangedIcon(int whichSourceData) {
        PreferencesHelper.getInstances().setBooleanSPR("IS_REALTIME_DATA_PURCHASE", true,
                mContext);

        PreferencesHelper.getInstances().setIntSPR("KEY_DATA_SOURCE_WEATHER",
                whichSourceData, mContext);

        // Handler() binds to the calling thread's Looper, here the main thread. The 300 ms delay
        // lets the current call return before the task is torn down.
        new Handler().postDelayed(() -> restartApp(mContext, MainActivity.class), 300);
    }

    /**
     * Does nothing for a null context. NEW_TASK allows starting from a non-activity context, and
     * CLEAR_TASK finishes every activity in the task first, so the target starts fresh rather than
     * being brought forward.
     */
    public static void restartApp(Context context, Class<?> activity) {
        if (context != null) {
            Intent intent = new Intent(context, activity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        }
    }
}
