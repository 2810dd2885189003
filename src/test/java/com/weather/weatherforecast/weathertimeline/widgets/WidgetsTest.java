package com.weather.weatherforecast.weathertimeline.widgets;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Quality;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;
import com.weather.weatherforecast.weathertimeline.widgets.config.WidgetConfigActivity;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;
import com.weather.weatherforecast.weathertimeline.widgets.adapter.WidgetHourlyService;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Trans_4x3;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Home-screen widgets as the host runs them: the provider draws the cached weather of the
 * configured address; the config screen stores its choice and updates the widget; the widget tab
 * pins a widget through the config screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Context context;
    private ShadowAppWidgetManager host;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context);
        }
        // ButterKnife's click debouncer is static and re-enabled from the main looper: a click left
        // pending by an earlier test in this JVM must not swallow this test's clicks.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ApplicationModules.getInstances().initData(context);
        DatabaseHelper db = new DatabaseHelper(context);
        db.insertAddress(address(1L, "Hanoi, Vietnam"), weather("Hanoi, Vietnam", 27.4, "7"));
        db.insertAddress(address(2L, "Paris, France"), weather("Paris, France", 11.6, "1"));
        host = shadowOf(AppWidgetManager.getInstance(context));
        // The launcher knows the app's provider, as it reads it from the manifest.
        host.addInstalledProvider(providerInfo());
    }

    @After
    public void tearDown() {
        ApplicationModules.getInstances().closeDatabase();
    }

    @Test
    public void configuredWidgetShowsTheStoredWeatherOfItsLocation() {
        int id = host.createWidget(Widget_Info_2x1_1.class, R.layout.widget_info_2x1_1);
        idle();
        // Not configured yet: the widget follows the first address.
        assertEquals("Hanoi, Vietnam", text(id, R.id.tv_address_name_widget));
        assertEquals("27°C", text(id, R.id.tv_temperature_widget));

        AppWidgetConfig config = new AppWidgetConfig();
        config.setLocation("Paris, France");
        config.setAlpha(128);
        new WidgetHelper(context).setWidgetConfigWithKey(context, id, config);
        // The host's periodic update, delivered to the widget's own provider.
        host.getAppWidgetProviderFor(id).onReceive(context, new Intent(context, Widget_Info_2x1_1.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle();

        assertEquals("Paris, France", text(id, R.id.tv_address_name_widget));
        assertEquals("12°C", text(id, R.id.tv_temperature_widget));
    }

    @Test
    public void aWidgetSetToTheCurrentLocationWithoutAFixOpensTheSearchAndTheNextWidgetStillUpdates() {
        int id = host.createWidget(Widget_Info_2x1_1.class, R.layout.widget_info_2x1_1);
        int next = host.createWidget(Widget_Info_2x1_1.class, R.layout.widget_info_2x1_1);
        idle();
        AppWidgetConfig config = new AppWidgetConfig();
        config.setLocation(context.getString(R.string.lbl_current_location));
        new WidgetHelper(context).setWidgetConfigWithKey(context, id, config);
        AppWidgetConfig paris = new AppWidgetConfig();
        paris.setLocation("Paris, France");
        new WidgetHelper(context).setWidgetConfigWithKey(context, next, paris);

        host.getAppWidgetProviderFor(id).onReceive(context, new Intent(context, Widget_Info_2x1_1.class)
                .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id, next}));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("Paris, France", text(next, R.id.tv_address_name_widget));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        host.getViewFor(id).findViewById(R.id.view_widget).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void configScreenStoresTheChosenLocationAndUpdatesTheWidget() {
        int id = host.createWidget(Widget_Info_2x1_1.class, R.layout.widget_info_2x1_1);
        AppWidgetProvider provider = host.getAppWidgetProviderFor(id);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(context, WidgetConfigActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, configure).setup().get();
        // Robolectric keeps widgets per AppWidgetManager instance, and the screen's locale context
        // gets its own: the launcher's binding of the new widget is made known to that one too.
        ShadowAppWidgetManager screenHost = shadowOf(AppWidgetManager.getInstance(activity));
        screenHost.addInstalledProvider(providerInfo());
        screenHost.bindAppWidgetId(id, new ComponentName(context, Widget_Info_2x1_1.class));
        TextView location = activity.findViewById(R.id.tv_location);
        assertEquals("Hanoi, Vietnam", location.getText().toString());

        // The location comes back from the search screen.
        location.performClick();
        idle();
        Intent search = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SearchLocationActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("KEY_ADDRESS_NAME", "Paris, France"));
        activity.findViewById(R.id.btn_config_widget).performClick();
        idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Paris, France", new WidgetHelper(context).getAppWidgetConfig(context, id).getLocation());
        // The screen asks the widget's provider to update that one widget. (Robolectric hands an
        // explicit broadcast to every receiver of the action, so it is delivered to the provider
        // here as the system would.)
        Intent update = lastBroadcast();
        assertEquals(Widget_Info_2x1_1.class.getName(), update.getComponent().getClassName());
        assertEquals(id, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        provider.onReceive(context, update);
        idle();
        assertEquals("Paris, France", text(id, R.id.tv_address_name_widget));
        assertEquals("12°C", text(id, R.id.tv_temperature_widget));
    }

    @Test
    public void widgetTabPinsTheChosenWidgetWithItsConfiguration() {
        host.setRequestPinAppWidgetSupported(true);
        ThemeWidgetsActivity themes = Robolectric.buildActivity(ThemeWidgetsActivity.class,
                ThemeWidgetsActivity.getStartIntent(context, 0)).setup().get();
        idle();
        // The first style of the list (each style has its own provider class).
        clickRow(themes.findViewById(R.id.rv_widget_theme_2), 0, R.id.btn_widget);
        Intent config = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(config);
        assertEquals(WidgetConfigActivity.class.getName(), config.getComponent().getClassName());

        WidgetConfigActivity activity = Robolectric.buildActivity(WidgetConfigActivity.class, config).setup().get();
        activity.findViewById(R.id.btn_config_widget).performClick();
        idle();

        assertTrue(activity.isFinishing());
        String clazz = ((com.weather.weatherforecast.weathertimeline.theme.ThemeWidgets)
                config.getSerializableExtra("KEY_APP_WIDGET_ID")).clazz;
        int[] pinned = AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(context, clazz));
        assertEquals(1, pinned.length);
        // Before the launcher gives an id, the configuration is kept under the provider's name.
        assertEquals("Hanoi, Vietnam", new WidgetHelper(context).getAppWidgetConfigWithName(clazz).getLocation());
    }

    @Test
    public void transWidgetListsTheStoredHoursAndItsDailyTabSwitchesToDays() {
        int id = host.createWidget(Widget_Trans_4x3.class, R.layout.widget_trans_4x3);
        idle();
        View root = host.getViewFor(id);
        assertEquals(View.VISIBLE, root.findViewById(R.id.list_hourly_widget).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.list_daily_widget).getVisibility());

        // The host binds the list's service with the intent the provider set on the list (kept
        // in the views it pushed: Robolectric's host view is no AppWidgetHostView, so the list
        // itself drops it).
        Intent adapter = adapterIntent(host.getAppWidgetProviderFor(id), R.id.list_hourly_widget);
        assertEquals(WidgetHourlyService.class.getName(), adapter.getComponent().getClassName());
        RemoteViewsService.RemoteViewsFactory rows = ReflectionHelpers.callInstanceMethod(
                Robolectric.setupService(WidgetHourlyService.class), "onGetViewFactory",
                ReflectionHelpers.ClassParameter.from(Intent.class, adapter));
        rows.onCreate();
        assertEquals(5, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            TextView temperature = rows.getViewAt(i).apply(context, null).findViewById(R.id.tv_temp_item_widget_hourly);
            assertEquals((27 + i) + "\u00B0", temperature.getText().toString());
        }

        // A tap on the daily tab sends the broadcast its PendingIntent carries; the provider
        // stores the tab and asks for an update of every 4x3 widget. (Robolectric would hand these
        // explicit broadcasts to every widget provider, so they are handed to this one, as the
        // system does, and the looper is not run.)
        AppWidgetProvider provider = host.getAppWidgetProviderFor(id);
        root.findViewById(R.id.btn_tab_daily).performClick();
        Intent tab = lastBroadcast();
        assertEquals("TAB_DAILY", tab.getStringExtra("WIDGET_ACTION"));
        provider.onReceive(context, tab);
        Intent update = lastBroadcast();
        assertEquals(Widget_Trans_4x3.class.getName(), update.getComponent().getClassName());
        provider.onReceive(context, update);
        root = host.getViewFor(id);
        assertEquals(View.GONE, root.findViewById(R.id.list_hourly_widget).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.list_daily_widget).getVisibility());
    }

    /** Lays the list out as the screen does and taps the given row's button. */
    public static void clickRow(RecyclerView list, int position, int buttonId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", row);
        row.itemView.findViewById(buttonId).performClick();
    }

    private AppWidgetProviderInfo providerInfo() {
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(context, Widget_Info_2x1_1.class);
        return info;
    }

    private static Intent adapterIntent(AppWidgetProvider provider, int listId) {
        Object views = ReflectionHelpers.getField(provider, "remoteViews");
        for (Object action : (java.util.List<?>) ReflectionHelpers.getField(views, "mActions")) {
            if (action.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent")
                    && (int) ReflectionHelpers.getField(action, "mViewId") == listId) {
                return ReflectionHelpers.getField(action, "mIntent");
            }
        }
        throw new AssertionError("no adapter on list " + listId);
    }

    private Intent lastBroadcast() {
        java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        return sent.get(sent.size() - 1);
    }

    private String text(int id, int viewId) {
        View root = host.getViewFor(id);
        assertNotNull("widget " + id + " has no view", root);
        TextView view = root.findViewById(viewId);
        return view.getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Address address(long id, String name) {
        Address address = new Address();
        address.setId(id);
        address.formatted_address = name;
        address.latitude = 21.03;
        address.longitude = 105.85;
        return address;
    }

    private static Weather weather(String name, double temperature, String offset) {
        Weather weather = new Weather();
        Currently currently = new Currently();
        currently.temperature = temperature;
        currently.icon = "rain";
        weather.setCurrently(currently);
        Hourly hourly = new Hourly();
        hourly.data = new ArrayList<>();
        // Five hours, one degree apart, as many as the 4x3 widget's list shows.
        for (int i = 0; i < 5; i++) {
            DataHour hour = new DataHour();
            hour.setTemperature(temperature + i);
            hourly.data.add(hour);
        }
        weather.setHourly(hourly);
        Daily daily = new Daily();
        daily.data = new ArrayList<>();
        daily.data.add(new DataDay());
        weather.setDaily(daily);
        Quality quality = new Quality();
        quality.setData(new QualityData());
        weather.setAqicn_data(quality);
        weather.setAddressFormatted(name);
        weather.setOffset(offset);
        return weather;
    }
}
