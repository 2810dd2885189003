package com.weather.weatherforecast.weathertimeline.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.Application;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.AqiFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.current.IndexDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.historical.HistoricalFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.moon.MoonViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.moon.MoonViewerPresenter;
import com.weather.weatherforecast.weathertimeline.ui.details.wind.WindViewerFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogAqiFragment;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.billing.BillingUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The detail screens, each opened from its Today card on the main screen (weather from the
 * stand-in server for a stored city), and closed again through the back path: no ad fills, so the
 * ad close callback pops the screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private static final String NAME = "Hanoi, Vietnam";
    private Application app;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void storeACity() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApiStubServer.use();
        // The Today widget card fades its icons in an endless chain: frames run only as the test
        // moves the clock (pump), or idling would never end.
        ShadowChoreographer.setPaused(true);
        // As the search screen adds a city: its weather is loaded, then both are stored.
        Address address = new Address();
        address.setId(1L);
        address.formatted_address = NAME;
        address.latitude = 21.03;
        address.longitude = 105.85;
        List<Weather> loaded = new ArrayList<>();
        List<Throwable> failed = new ArrayList<>();
        new WeatherDataProvider(app).loadDataWithSource(address, new WeatherDataProvider.WeatherDataObserver() {
            @Override public void onNext(Weather weather) { loaded.add(weather); }
            @Override public void onError(Throwable e) { failed.add(e); }
            @Override public void onComplete() { }
        });
        ApiStubServer.await(() -> !loaded.isEmpty() || !failed.isEmpty());
        assertTrue("the stand-in server's weather did not load: " + failed, failed.isEmpty());
        new DatabaseHelper(app).insertAddress(address, loaded.get(0));
    }

    @After
    public void closeDatabase() {
        ShadowChoreographer.setPaused(false);
        ApplicationModules.getInstances().closeDatabase();
    }

    /** Moves the main looper's clock a frame at a time until the condition holds, for at most 30 s. */
    private static void pump(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The main screen as the launcher opens it, once the Today cards hold the city's weather. */
    private MainActivity openMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pump(() -> activity.getWeatherData() != null && card(activity, R.id.fr_sun_moon_current) != null);
        return activity;
    }

    private static View card(MainActivity activity, int container) {
        ViewGroup frame = activity.findViewById(container);
        return frame == null || frame.getChildCount() == 0 ? null : frame.getChildAt(0);
    }

    private static Fragment detail(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fr_container_detail);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T opened(MainActivity activity, Class<T> type) throws InterruptedException {
        pump(() -> type.isInstance(detail(activity)) && detail(activity).getView() != null);
        // The pushed screen covers the main screen and takes its touches until back.
        View root = detail(activity).getView();
        assertTrue(root.isClickable() && root.getBackground().getOpacity() == PixelFormat.OPAQUE);
        return (T) detail(activity);
    }

    private static int rows(Fragment fragment, int list) {
        RecyclerView recycler = fragment.getView().findViewById(list);
        return recycler.getAdapter() == null ? 0 : recycler.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The toolbar's navigation (back) button, as the user taps it. */
    private static void tapToolbarBack(Fragment fragment, int toolbarId) {
        Toolbar toolbar = fragment.getView().findViewById(toolbarId);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no navigation button");
    }

    private static void assertBackOnMain(MainActivity activity) throws InterruptedException {
        pump(() -> detail(activity) == null);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void weatherIndexOpensFromTheDetailsCardAndGoesBack() throws Exception {
        MainActivity activity = openMain();

        card(activity, R.id.fr_detail_current).findViewById(R.id.btn_more_forecast).performClick();

        IndexDetailFragment index = opened(activity, IndexDetailFragment.class);
        assertEquals(WeatherUtils.getListWeatherDetailsHome(activity).size(), rows(index, R.id.rv_weather_detail));
        long temperature = Math.round(activity.getWeatherData().currently.getTemperature());
        assertTrue(text(index.getView(), R.id.tv_temperature_current_detail).startsWith(
                (temperature >= 0 && temperature < 10 ? "0" : "") + temperature));
        tapToolbarBack(index, R.id.toolbar_daily_details);
        assertBackOnMain(activity);

        // The current conditions card on top leads there too.
        card(activity, R.id.fr_current_today).findViewById(R.id.fr_current_target).performClick();
        opened(activity, IndexDetailFragment.class);
    }

    @Test
    public void hourlyDetailsListEveryHourWithTheFirstRowOpenUntilTapped() throws Exception {
        MainActivity activity = openMain();

        card(activity, R.id.fr_hourly_today).findViewById(R.id.btn_more_hourly).performClick();

        ForecastDetailFragment hourly = opened(activity, ForecastDetailFragment.class);
        Weather weather = activity.getWeatherData();
        assertEquals(activity.getString(R.string.lbl_hourly_weather), text(hourly.getView(), R.id.tv_title_forecast));
        assertEquals(NAME, text(hourly.getView(), R.id.tv_address_forecast));
        assertEquals(weather.hourly.data.size(), rows(hourly, R.id.rv_hourly_daily_weather));
        assertTrue(weather.hourly.data.get(0).getIsExpand());
        assertEquals(Math.round(weather.hourly.data.get(0).getApparentTemperature()) + " °C", feelsLike(hourly.getView()));
        // A tap on the open row's header closes it.
        RecyclerView list = hourly.getView().findViewById(R.id.rv_hourly_daily_weather);
        pump(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_expand_group).performClick();
        assertFalse(weather.hourly.data.get(0).getIsExpand());
        hourly.getView().findViewById(R.id.btn_back_forecast).performClick();
        assertBackOnMain(activity);
    }

    /** The value of the "Feels like" cell in the screen's open forecast row, once it shows its icon. */
    public static String feelsLike(View screen) throws InterruptedException {
        pump(() -> screen.findViewById(R.id.rv_item_detail) != null);
        RecyclerView cells = screen.findViewById(R.id.rv_item_detail);
        for (int i = 0; i < cells.getChildCount(); i++) {
            View cell = cells.getChildAt(i);
            if (text(cell, R.id.tv_title_detail_expand).equals(cell.getContext().getString(R.string.lbl_feels_like))) {
                assertNotNull(((ImageView) cell.findViewById(R.id.iv_thumbnail_detail_expand)).getDrawable());
                return text(cell, R.id.tv_value_detail_expand);
            }
        }
        throw new AssertionError("no Feels like cell");
    }

    @Test
    public void dailyDetailsShowSevenDaysToTheUnpaid() throws Exception {
        MainActivity activity = openMain();

        card(activity, R.id.fr_daily_current).findViewById(R.id.btn_more_daily).performClick();

        ForecastDetailFragment daily = opened(activity, ForecastDetailFragment.class);
        assertTrue(activity.getWeatherData().daily.data.size() > 7);
        assertEquals(activity.getString(R.string.lbl_daily_forecast), text(daily.getView(), R.id.tv_title_forecast));
        assertEquals(7, rows(daily, R.id.rv_hourly_daily_weather));
        assertTrue(activity.getWeatherData().daily.data.get(0).getIsExpand());
        daily.getView().findViewById(R.id.btn_back_forecast).performClick();
        assertBackOnMain(activity);
    }

    @Test
    public void dailyDetailsShowFourteenDaysToAPurchaser() throws Exception {
        // The test's own call stands in for a verified purchase.
        BillingUtils.verifyPurchase(app, true);
        MainActivity activity = openMain();

        card(activity, R.id.fr_daily_current).findViewById(R.id.btn_more_daily).performClick();

        ForecastDetailFragment daily = opened(activity, ForecastDetailFragment.class);
        assertEquals(14, rows(daily, R.id.rv_hourly_daily_weather));
        assertEquals(View.GONE, daily.getView().findViewById(R.id.ll_banner_forecast).getVisibility());
    }

    @Test
    public void pastDayShowsTheHistoryTheTodayCardLoaded() throws Exception {
        MainActivity activity = openMain();
        pump(() -> activity.getHistories().size() == 24);

        card(activity, R.id.fr_historical_current).findViewById(R.id.btn_more_historical).performClick();

        HistoricalFragment history = opened(activity, HistoricalFragment.class);
        assertEquals(24, rows(history, R.id.rv_history_detail));
        tapToolbarBack(history, R.id.toolbar_history_detail);
        assertBackOnMain(activity);
    }

    @Test
    public void airQualityCardOpensTheIndexAndPollutants() throws Exception {
        MainActivity activity = openMain();
        int expected = new JSONObject(ApiStubServer.text("/feed/geo:21.03;105.85/")).getJSONObject("data").getInt("aqi");
        View card = card(activity, R.id.fr_air_quality_current);
        pump(() -> text(card, R.id.tv_aqi_index_today).equals(String.valueOf(expected)));
        assertEquals(WeatherUtils.getTitleAirQuality(activity, expected), text(card, R.id.tv_aqi_title_today));

        card.findViewById(R.id.btn_more_air_quality).performClick();

        AqiFragment aqi = opened(activity, AqiFragment.class);
        pump(() -> text(aqi.getView(), R.id.tv_air_quality_detail).equals(String.valueOf(expected)));
        assertEquals(WeatherUtils.getDescriptionAriQuality(activity, expected),
                text(aqi.getView(), R.id.tv_description_content_quality));
        assertTrue(rows(aqi, R.id.rv_pollutants) > 0);
        tapToolbarBack(aqi, R.id.toolbar_air_quality_detail);
        assertBackOnMain(activity);
    }

    @Test
    public void airQualityIndexTapShowsTheSheetUntilClosed() throws Exception {
        MainActivity activity = openMain();
        int expected = new JSONObject(ApiStubServer.text("/feed/geo:21.03;105.85/")).getJSONObject("data").getInt("aqi");
        View card = card(activity, R.id.fr_air_quality_current);
        pump(() -> text(card, R.id.tv_aqi_index_today).equals(String.valueOf(expected)));

        card.findViewById(R.id.view_aqi_today).performClick();

        pump(() -> sheet(activity) != null && sheet(activity).getView() != null);
        DialogAqiFragment sheet = sheet(activity);
        assertEquals(String.valueOf(expected), text(sheet.getView(), R.id.tv_index_quality));
        assertEquals(NAME, text(sheet.getView(), R.id.tv_address_aqi_dialog));
        sheet.getView().findViewById(R.id.iv_close_aqi).performClick();
        pump(() -> sheet(activity) == null);
    }

    private static DialogAqiFragment sheet(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogAqiFragment) {
                return (DialogAqiFragment) f;
            }
        }
        return null;
    }

    @Test
    public void sunAndMoonCardOpensTheMoonCalendar() throws Exception {
        MainActivity activity = openMain();

        card(activity, R.id.fr_sun_moon_current).findViewById(R.id.ll_container_moon).performClick();

        MoonViewerFragment moon = opened(activity, MoonViewerFragment.class);
        assertTrue(rows(moon, R.id.rv_moon_viewer) >= 30);
        assertFalse(text(moon.getView(), R.id.tv_moon_phase).isEmpty());
        tapToolbarBack(moon, R.id.toolbar_moon_details);
        assertBackOnMain(activity);
    }

    @Test
    public void moonScreenNamesThePhaseByTheMoonsAgeAtNoon() throws Exception {
        MainActivity activity = openMain();
        card(activity, R.id.fr_sun_moon_current).findViewById(R.id.ll_container_moon).performClick();
        MoonViewerFragment moon = opened(activity, MoonViewerFragment.class);
        MoonViewerPresenter presenter = new MoonViewerPresenter(activity);
        presenter.attachView(moon);

        // 2024-04-08 18:21 UTC new moon: at noon that day the moon is still 29 days old.
        assertEquals(activity.getString(R.string.txt_waning_crescent), phaseOn(presenter, moon, 2024, 4, 8));
        assertEquals(activity.getString(R.string.txt_new_moon), phaseOn(presenter, moon, 2024, 4, 9));
        assertTrue(illumination(moon) <= 5);
        assertEquals(activity.getString(R.string.txt_waxing_crescent), phaseOn(presenter, moon, 2024, 4, 15));
        assertEquals(activity.getString(R.string.txt_first_quarter), phaseOn(presenter, moon, 2024, 4, 16));
        assertEquals(activity.getString(R.string.txt_waxing_gibbous), phaseOn(presenter, moon, 2024, 4, 23));
        assertEquals(activity.getString(R.string.txt_full_moon), phaseOn(presenter, moon, 2024, 4, 24));
        assertTrue(illumination(moon) >= 95);
        assertEquals(activity.getString(R.string.txt_waning_gibbous), phaseOn(presenter, moon, 2024, 5, 1));
        assertEquals(activity.getString(R.string.txt_third_quarter), phaseOn(presenter, moon, 2024, 5, 2));
    }

    private static String phaseOn(MoonViewerPresenter presenter, MoonViewerFragment moon, int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day, 12, 0);
        presenter.update(calendar, true);
        return text(moon.getView(), R.id.tv_moon_phase);
    }

    /** The lit percentage at the end of the illumination row, e.g. "Illumination 98%" gives 98. */
    private static int illumination(MoonViewerFragment moon) {
        String row = text(moon.getView(), R.id.tv_lunation_moon);
        return Integer.parseInt(row.substring(row.lastIndexOf(' ') + 1, row.length() - 1));
    }

    @Test
    public void windCardOpensTheDailyWindForecast() throws Exception {
        MainActivity activity = openMain();

        card(activity, R.id.fr_wind_current).findViewById(R.id.btn_more_wind).performClick();

        WindViewerFragment wind = opened(activity, WindViewerFragment.class);
        assertEquals(activity.getWeatherData().daily.data.size(), rows(wind, R.id.rv_wind_main));
        assertEquals(1, ((ViewGroup) wind.getView().findViewById(R.id.fr_wind_graph)).getChildCount());
        tapToolbarBack(wind, R.id.toolbar_wind_details);
        assertBackOnMain(activity);
    }
}
