package com.weather.weatherforecast.weathertimeline.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.google.android.gms.ads.AdActivity;
import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.DetailForecastMainFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog.DialogApplyPermissionFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.GraphFragment;
import com.weather.weatherforecast.weathertimeline.ui.proversion.premium.PremiumActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

/**
 * The main screen as the launcher opens it, with the stand-in server behind every weather call:
 * first-run permissions, current conditions, refresh, the hourly, daily and graph tabs with the
 * unpaid gate, the exit dialog, a city added from search and the quiet update check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String CITY = "Hanoi, Vietnam";
    private static final double LAT = 21.03;
    private static final double LON = 105.85;

    private Application app;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() throws Exception {
        ApiStubServer.use();
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        // The radar button turns forever and the widget card's icon fades in and out forever:
        // Robolectric's stand-in view animations would never let the main looper go idle, so the
        // views animate as on a device (as they are drawn).
        ShadowView.setUseRealViewAnimations(true);
        SearchLocationActivity.isOpenSearchActivity = false;
        ConstantInAppAds.isUnlockDaily = false;
        ConstantInAppAds.isUnlockHourly = false;
    }

    @After
    public void tearDown() {
        ApplicationModules.getInstances().closeDatabase();
    }

    @Test
    public void firstRunAsksForNotificationsThenLocationAndFallsBackToSearch() throws Exception {
        // Nothing saved and no IP location either.
        ApiStubServer.useClosedPort();
        MainActivity main = open();
        ShadowActivity shadow = shadowOf(main);

        ShadowActivity.PermissionsRequest notifications = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, notifications.requestedPermissions);
        main.onRequestPermissionsResult(notifications.requestCode, notifications.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        // The location guide comes first; its button leads to the system request.
        DialogApplyPermissionFragment guide = fragment(main, DialogApplyPermissionFragment.class);
        assertNotNull("no location guide", guide);
        guide.getDialog().findViewById(R.id.btn_apply).performClick();
        idle();
        ShadowActivity.PermissionsRequest location = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                location.requestedPermissions);
        main.onRequestPermissionsResult(location.requestCode, location.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        ApiStubServer.await(() -> SearchLocationActivity.isOpenSearchActivity);
        assertEquals(SearchLocationActivity.class.getName(), startedAfterPermissions().getComponent().getClassName());
    }

    @Test
    public void currentConditionsComeFromTheServersAnswer() throws Exception {
        MainActivity main = openWithWeather();

        long key = new JSONObject(ApiStubServer.text("/locations/v1/cities/geoposition/search.json?q=" + LAT + "," + LON)).getLong("Key");
        JSONObject current = new JSONArray(ApiStubServer.text("/currentconditions/v1/" + key)).getJSONObject(0);
        Weather weather = main.getWeatherData();
        assertEquals(CITY, text(main, R.id.tv_title_address_main));
        // The big number is the first hour's temperature (the server gives °F; the app shows °C).
        JSONObject firstHour = new JSONArray(ApiStubServer.text("/forecasts/v1/hourly/72hour/" + key)).getJSONObject(0);
        double fahrenheit = firstHour.getJSONObject("Temperature").getDouble("Value");
        assertEquals((fahrenheit - 32) * 5 / 9, Integer.parseInt(text(main, R.id.tv_temperature_current)), 1.0);
        assertEquals(current.getInt("RelativeHumidity") + " %", text(main, R.id.tv_humidity_current));
        assertEquals(current.getJSONObject("Temperature").getJSONObject("Metric").getDouble("Value"),
                weather.currently.getTemperature(), 1.0);
        assertFalse(text(main, R.id.tv_status_summary_current).isEmpty());
    }

    @Test
    public void pullToRefreshLoadsThePageAgain() throws Exception {
        MainActivity main = openWithWeather();
        Weather first = main.getWeatherData();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh_weather);

        SwipeRefreshLayout.OnRefreshListener listener = ReflectionHelpers.getField(swipe, "mListener");
        listener.onRefresh();
        assertTrue(swipe.isRefreshing());

        ApiStubServer.await(() -> main.getWeatherData() != first && !swipe.isRefreshing());
        assertEquals(CITY, main.getWeatherData().getAddressFormatted());
    }

    @Test
    public void hourlyStripAndHourlyTabShowEveryHour() throws Exception {
        MainActivity main = openWithWeather();
        int hours = main.getWeatherData().hourly.data.size();
        assertEquals(72, hours);

        RecyclerView strip = main.findViewById(R.id.rv_hourly_weather);
        assertEquals(hours, strip.getAdapter().getItemCount());
        FrameLayout chart = main.findViewById(R.id.fr_chart_hourly);
        assertEquals(1, chart.getChildCount());

        RecyclerView tab = tabList(main, 1);
        assertEquals(hours, tab.getAdapter().getItemCount());
        assertTrue(main.getWeatherData().hourly.data.get(0).getIsExpand());
    }

    @Test
    public void unpaidSeesSevenDaysAndMoreOpensPremium() throws Exception {
        MainActivity main = openWithWeather();
        assertFalse(Utils.isAppPurchase(main));
        assertEquals(15, main.getWeatherData().daily.data.size());

        assertEquals(7, ((RecyclerView) main.findViewById(R.id.rv_daily_today)).getAdapter().getItemCount());
        assertEquals(7, tabList(main, 2).getAdapter().getItemCount());

        main.findViewById(R.id.btn_more_forecast).performClick();
        // ButterKnife's debounced clicks are enabled again through the main looper.
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void graphsShow24HoursAnd7DaysUnpaid() throws Exception {
        MainActivity main = openWithWeather();
        GraphFragment graphs = fragment(main, GraphFragment.class);
        View page = graphs.getView();
        RecyclerView columns = page.findViewById(R.id.rv_graph_hourly);
        ApiStubServer.await(() -> columns.getAdapter() != null && columns.getAdapter().getItemCount() > 0);

        assertEquals(24, columns.getAdapter().getItemCount());
        FrameLayout temperature = page.findViewById(R.id.fr_chart_temperature);
        assertEquals(ScreenUtils.getScreenWidth(main) / 7 * 24, temperature.getLayoutParams().width);
        // The chart, and so every point it draws, lies inside its frame.
        View chart = temperature.findViewById(R.id.line_chart);
        int[] chartAt = new int[2];
        int[] frameAt = new int[2];
        chart.getLocationInWindow(chartAt);
        temperature.getLocationInWindow(frameAt);
        assertTrue(chart.getHeight() > 0 && chartAt[1] - frameAt[1] + chart.getHeight() <= temperature.getHeight());

        page.findViewById(R.id.btn_tab_daily).performClick();
        ApiStubServer.await(() -> columns.getAdapter().getItemCount() == 7);
        assertEquals(ScreenUtils.getScreenWidth(main) / 7 * 7, temperature.getLayoutParams().width);
    }

    @Test
    public void backWithAnEmptyStackShowsTheExitDialog() throws Exception {
        MainActivity main = openWithWeather();

        main.onBackPressed();
        idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(main.isFinishing());
        // The exit button dismisses the dialog and leaves the app.
        dialog.findViewById(R.id.btn_exit_app).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anAppOpenAdClickedOverTheMainScreenClosesItsAdScreenOnlyOnce() throws Exception {
        openWithWeather();
        // As the ad SDK reports a click on the app open ad shown when the app came back.
        AppOpenConfig.setIsAppOpenClick(true);

        // Back from the click, the ad screen is closed; a later full-screen ad stays open.
        assertTrue(Robolectric.buildActivity(AdActivity.class).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(AdActivity.class).setup().get().isFinishing());
    }

    @Test
    public void theThemeSlideShowOnTheTodayCardStopsWhenTheScreenCloses() throws Exception {
        // As remote config picks the slide show for the widget themes card.
        MyRemoteServer.setRemoteLayoutIntroThemes(1);
        Set<Thread> before = timers();
        saveCity();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ApiStubServer.await(() -> ((ViewGroup) controller.get().findViewById(R.id.fr_theme_current)).getChildCount() > 0);
        Set<Thread> started = timers();
        started.removeAll(before);

        // Its timer thread ends (another library keeps a timer of its own).
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 2000;
        while (started.stream().allMatch(Thread::isAlive) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertFalse("the slide show still runs", started.stream().allMatch(Thread::isAlive));
    }

    private static Set<Thread> timers() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void aCityAddedFromSearchIsTheOneShown() throws Exception {
        MainActivity main = openWithWeather();
        Address paris = new Address();
        paris.formatted_address = "Paris, France";
        paris.latitude = 48.85;
        paris.longitude = 2.35;
        ApplicationModules.getInstances().getDaoSectio\u1e47\u0323\u0323().getAddressDao().insertOrReplace(paris);

        // What the search screen posts once it has saved the city.
        EventBus.getDefault().post(new MessageEvent(Event.EVENT_INSERT_ADDRESS));

        ApiStubServer.await(() -> "Paris, France".equals(text(main, R.id.tv_title_address_main)));
    }

    @Test
    public void updateCheckWithoutTheStoreFailsQuietly() throws Exception {
        MainActivity main = openWithWeather();

        main.checkForAppUpdate();
        idle();

        assertFalse(main.isFinishing());
        // Only the first-run permission prompt was started: no update flow.
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(main).getNextStartedActivityForResult()) != null) {
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started.intent.getAction());
        }
        assertEquals(CITY, text(main, R.id.tv_title_address_main));
    }

    /** A saved city, stored as the app keeps one (an address row), so the main screen loads it. */
    private void saveCity() {
        Address city = new Address();
        city.formatted_address = CITY;
        city.latitude = LAT;
        city.longitude = LON;
        ApplicationModules.getInstances().getDaoSectio\u1e47\u0323\u0323().getAddressDao().insertOrReplace(city);
    }

    /** MainActivity as the launcher starts it. */
    private MainActivity open() {
        Intent intent = new Intent(app, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private MainActivity openWithWeather() throws InterruptedException {
        saveCity();
        MainActivity main = open();
        ApiStubServer.await(() -> main.getWeatherData() != null && !text(main, R.id.tv_temperature_current).isEmpty());
        return main;
    }

    private Intent startedAfterPermissions() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        throw new AssertionError("nothing was started");
    }

    private static RecyclerView tabList(MainActivity main, int page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DetailForecastMainFragment && page == (fragment.getArguments() != null
                    && "KEY_DAILY_DETAILS".equals(fragment.getArguments().getString("TAG_FRAGMENT")) ? 2 : 1)) {
                return fragment.getView().findViewById(R.id.rv_hourly_daily_weather);
            }
        }
        throw new AssertionError("no forecast tab " + page);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        return null;
    }

    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? "" : view.getText().toString().trim();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
