package com.weather.weatherforecast.weathertimeline.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.local.preferences.PreferencesHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.details.DetailScreensTest;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.PrivacyActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowView;

/**
 * The settings screen as the main screen opens it (its settings button), over a saved address
 * whose forecast the database holds; the stand-in server answers any refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private Application app;
    private ExecutorService workExecutor;
    private MainActivity activity;
    private Locale locale;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        locale = Locale.getDefault();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApiStubServer.use();
        // The main screen's endless animations (radar button, widget card) run as drawn, as in
        // MainActivityTest, so the main looper can go idle.
        ShadowView.setUseRealViewAnimations(true);
        // WorkManager on one background thread with an in-memory database, as work-testing's
        // helper sets it up.
        workExecutor = Executors.newSingleThreadExecutor();
        Configuration configuration = new Configuration.Builder()
                .setExecutor(workExecutor).setTaskExecutor(workExecutor).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(workExecutor), true));
        ApplicationModules.getInstances().initData(app);
        Address address = new Address();
        address.formatted_address = "Hanoi, Vietnam";
        address.latitude = 21.03;
        address.longitude = 105.85;
        ApplicationModules.getInstances().getDataHelper().insertAddress(address, forecast("Hanoi, Vietnam", 30));
    }

    @After
    public void tearDown() {
        // The language change sets the JVM's default locale; later tests parse numbers under it.
        Locale.setDefault(locale);
        WorkManagerImpl.setDelegate(null);
        workExecutor.shutdownNow();
        ApplicationModules.getInstances().closeDatabase();
    }

    /** Opens the main screen, waits for the saved forecast, then presses its settings button. */
    private View openSettings() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ApiStubServer.await(() -> activity.getWeatherData() != null);
        activity.findViewById(R.id.btn_settings_main).performClick();
        ApiStubServer.await(() -> activity.findViewById(R.id.tg_temperature_setting) != null);
        return activity.findViewById(R.id.toolbar_settings).getRootView();
    }

    private String currentTemperature() {
        TextView view = activity.findViewById(R.id.tv_temperature_current);
        return view == null ? "" : view.getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toggle of a unit row that shows this label. */
    private void chooseUnit(int toggleId, String label) {
        ViewGroup row = activity.findViewById(toggleId);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (child instanceof TextView && label.contentEquals(((TextView) child).getText())) {
                child.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no toggle " + label);
    }

    private List<WorkInfo> work(String tag) throws Exception {
        return WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
    }

    private static boolean pending(List<WorkInfo> infos) {
        for (WorkInfo info : infos) {
            if (!info.getState().isFinished()) return true;
        }
        return false;
    }

    // The toggle reaches the main screen at once (DatabaseHelper.setSettingUnit -> MainPresenter.updateUnit
    // -> MainActivity.setAppUnits -> every page's reloadData).
    @Test
    public void fahrenheitShowsOnTheMainScreen() throws Exception {
        openSettings();
        // The main screen shows the weather it loaded, in °C.
        int celsius = Integer.parseInt(currentTemperature());
        String[] dailyCelsius = firstDayOfTheDailyCard();

        // The toggle is one row, as high as its labels.
        ViewGroup toggle = activity.findViewById(R.id.tg_temperature_setting);
        View label = toggle.getChildAt(0);
        label.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertEquals(label.getMeasuredHeight(), toggle.getHeight());

        chooseUnit(R.id.tg_temperature_setting, "°F");

        assertEquals("°F", new DatabaseHelper(app).getAppUnits().temperature);
        activity.getSupportFragmentManager().popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(celsius * 9 / 5.0 + 32, Integer.parseInt(currentTemperature()), 1.5);
        String[] dailyFahrenheit = firstDayOfTheDailyCard();
        for (int i = 0; i < 2; i++) {
            assertEquals(Integer.parseInt(dailyCelsius[i]) * 9 / 5.0 + 32, Integer.parseInt(dailyFahrenheit[i]), 1.5);
        }
        // The daily detail's open row converts its Feels like cell too.
        activity.findViewById(R.id.btn_more_daily).performClick();
        ApiStubServer.await(() -> activity.findViewById(R.id.tv_title_forecast) != null);
        double apparent = activity.getWeatherData().daily.data.get(0).getApparentTemperatureMax();
        assertEquals(Math.round(apparent * 1.8 + 32) + " °F",
                DetailScreensTest.feelsLike(activity.findViewById(R.id.tv_title_forecast).getRootView()));
    }

    /** The low and high of the Today page's daily card's first day ("26°/34°"). */
    private String[] firstDayOfTheDailyCard() {
        RecyclerView daily = activity.findViewById(R.id.rv_daily_today);
        TextView minMax = daily.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_min_max_temperature_daily_item);
        return minMax.getText().toString().replace("\u00B0", "").split("/");
    }

    @Test
    public void darkSkyOpensThePremiumScreenForAnUnpaidUser() throws Exception {
        openSettings();
        assertFalse(activity.findViewById(R.id.rb_dark_sky).isEnabled());
        int source = PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", app, -1);
        shadowOf(app).clearNextStartedActivities();

        click(R.id.btn_dark_sky);

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(source, PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", app, -1));
        assertFalse(((android.widget.RadioButton) activity.findViewById(R.id.rb_dark_sky)).isChecked());
    }

    @Test
    public void weatherbitIsStoredAndTheAppRestartsAfterThreeSeconds() throws Exception {
        openSettings();
        shadowOf(app).clearNextStartedActivities();

        click(R.id.rb_weather_bit);

        assertEquals(2, PreferencesHelper.getInstances().getInt("KEY_DATA_SOURCE_WEATHER", app, -1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fr_progress_restart_app).getVisibility());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent restart = shadowOf(app).getNextStartedActivity();
        while (restart != null && !StartActivity.class.getName().equals(restart.getComponent().getClassName())) {
            restart = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(restart);
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void temperatureChangeSwitchSchedulesThenCancelsItsWork() throws Exception {
        new DatabaseHelper(app).setTemperatureNotification(false);
        openSettings();
        assertFalse(pending(work("WORK_TEMPERATURE")));

        click(R.id.ll_view_temperature_change_setting);
        assertTrue(new DatabaseHelper(app).isTemperatureNotification());
        assertTrue(pending(work("WORK_TEMPERATURE")));

        click(R.id.ll_view_temperature_change_setting);
        assertFalse(new DatabaseHelper(app).isTemperatureNotification());
        assertFalse(pending(work("WORK_TEMPERATURE")));
    }

    @Test
    public void ongoingSwitchSchedulesThenCancelsItsWork() throws Exception {
        new DatabaseHelper(app).setOngoingNotification(false);
        openSettings();

        click(R.id.ll_view_on_going_setting);
        assertTrue(pending(WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORK_ON_GOING").get()));

        click(R.id.ll_view_on_going_setting);
        assertFalse(new DatabaseHelper(app).isOnGoingNotification());
        assertFalse(pending(WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORK_ON_GOING").get()));
    }

    @Test
    public void rainAndSnowSwitchSchedulesThenCancelsItsWork() throws Exception {
        new DatabaseHelper(app).setPrecipitationNotification(false);
        openSettings();

        click(R.id.ll_view_rain_snow_setting);
        assertTrue(new DatabaseHelper(app).isRainAndSnowNotification());
        assertTrue(pending(WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORK_PRECIPITATION").get()));

        click(R.id.ll_view_rain_snow_setting);
        assertFalse(new DatabaseHelper(app).isRainAndSnowNotification());
        assertFalse(pending(WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORK_PRECIPITATION").get()));
    }

    @Test
    public void newsSwitchSchedulesThenCancelsTheMorningNews() throws Exception {
        new DatabaseHelper(app).setWeatherNews(false);
        openSettings();
        assertFalse(pending(work("WORK_NEW")));

        click(R.id.sw_news_screen_setting);
        assertTrue(new DatabaseHelper(app).isWeatherNews());
        assertTrue(pending(work("WORK_NEW")));

        click(R.id.sw_news_screen_setting);
        assertFalse(new DatabaseHelper(app).isWeatherNews());
        assertFalse(pending(work("WORK_NEW")));
    }

    @Test
    public void liveWallpaperRowStoresItsOwnSettingAndLeavesTheNewsAlone() throws Exception {
        new DatabaseHelper(app).setWeatherNews(false);
        openSettings();

        click(R.id.ll_view_live_wallpaper_setting);
        assertTrue(new DatabaseHelper(app).isLiveWallpaper());
        assertFalse(new DatabaseHelper(app).isWeatherNews());
        assertFalse(pending(work("WORK_NEW")));
    }

    @Test
    public void morningTimeSchedulesTheDailyWorkAndTheDailySwitchCancelsIt() throws Exception {
        openSettings();
        assertTrue(new DatabaseHelper(app).isDailyNotification());

        click(R.id.ll_morning);
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        // The picker opens at 06:00; OK confirms it.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("06:00", ((TextView) activity.findViewById(R.id.tv_time_morning)).getText().toString());
        assertEquals(6, new DatabaseHelper(app).getTimeSettings().hourMorning);
        assertTrue(pending(work("WORK_MORNING")));
        assertTrue(pending(work("WORK_AFTERNOON")));

        click(R.id.ll_view_daily_setting);
        assertFalse(new DatabaseHelper(app).isDailyNotification());
        assertFalse(pending(work("WORK_MORNING")));
        assertFalse(pending(work("WORK_AFTERNOON")));
    }

    @Test
    public void choosingALanguageStoresTheLocaleAndTheApiLanguage() throws Exception {
        openSettings();
        click(R.id.btn_change_language_settings);
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("fragment_menu_name")
                .getView().findViewById(R.id.rv_country_dialog);
        int german = 4;
        assertEquals("de", LocaleHelper.getLanguageCodeByDisplayName(app, LocaleHelper.getListCountries(app).get(german)));
        list.scrollToPosition(german);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(german).itemView.findViewById(R.id.rb_check_country).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        list.getRootView().findViewById(R.id.tv_ok).performClick();
        // Runs what is due now (ButterKnife's click re-enable); the restart, a second later, stays queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("de", LocaleHelper.getLanguageCode(app));
        assertEquals(german, LocaleHelper.getSelectedLanguagePosition(app));
        assertEquals("de", PreferencesHelper.getInstances().getStringSPR("KEY_LANGUAGE_ACCURATE", app, ""));
        // The restart (which ends the process) waits a second on the main looper and is never run here.
    }

    @Test
    public void shareRateFeedbackAndPrivacyRowsBuildTheirIntents() throws Exception {
        openSettings();
        shadowOf(app).clearNextStartedActivities();

        click(R.id.btn_share_app_settings);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        click(R.id.btn_rate_app_settings);
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        click(R.id.btn_send_feedback_settings);
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        click(R.id.tv_privacy);
        Intent privacy = shadowOf(app).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
    }

    private static Weather forecast(String addressName, double temperature) {
        long now = System.currentTimeMillis() / 1000;
        Weather weather = new Weather();
        Currently currently = new Currently();
        currently.temperature = temperature;
        currently.setTime(now);
        weather.setCurrently(currently);
        Hourly hourly = new Hourly();
        hourly.data = new ArrayList<>();
        for (int i = 0; i < 72; i++) {
            DataHour hour = new DataHour();
            hour.setTime(now + i * 3600L);
            hour.setTemperature(temperature - i % 5);
            hourly.data.add(hour);
        }
        weather.setHourly(hourly);
        Daily daily = new Daily();
        daily.data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DataDay day = new DataDay();
            day.setTime(now + i * 86400L);
            day.setTemperatureMax(temperature + i);
            day.setTemperatureMin(temperature - 8);
            daily.data.add(day);
        }
        weather.setDaily(daily);
        QualityData qualityData = new QualityData();
        qualityData.setAqi(40);
        Quality quality = new Quality();
        quality.setData(qualityData);
        weather.setAqicn_data(quality);
        weather.setAddressFormatted(addressName);
        weather.setTimezone("Asia/Ho_Chi_Minh");
        weather.setOffset("7");
        weather.setLatitude("21.03");
        weather.setLongitude("105.85");
        return weather;
    }
}
