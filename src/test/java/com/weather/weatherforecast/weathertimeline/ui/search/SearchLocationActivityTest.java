package com.weather.weatherforecast.weathertimeline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.eventbus.Event;
import com.weather.weatherforecast.weathertimeline.data.eventbus.MessageEvent;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.mapbox.GeoPlace;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.search.helper.DataPlaceHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The search screen as Main opens it (no extras, for a result): a typed query found in the bundled
 * city list is added with its weather; the detect item names the position the device holds.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {
    private Application app;
    private Events events;
    private ActivityController<SearchLocationActivity> controller;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApiStubServer.use();
        events = new Events();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * Opens the screen and waits for its popular list (AccuWeather's top cities), which would
     * replace later lists. The bundled cities are read on the starting thread, so they are shown
     * before it and never after.
     */
    private SearchLocationActivity open() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            controller = Robolectric.buildActivity(SearchLocationActivity.class, new Intent(app, SearchLocationActivity.class)).setup();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        RecyclerView list = controller.get().findViewById(R.id.rv_suggest_location);
        String firstTopCity = new JSONArray(ApiStubServer.text("/locations/v1/topcities/150.json"))
                .getJSONObject(0).getString("LocalizedName");
        ApiStubServer.await(() -> list.getAdapter().getItemCount() > 0 && firstTopCity.equals(addressAt(list, 0)));
        return controller.get();
    }

    @Test
    public void typedTwoWordSearchFindsTheBundledCityAndAddsItWithItsWeather() throws Exception {
        SearchLocationActivity activity = open();

        RecyclerView list = search(activity, "new york");
        assertEquals("New York, United States", addressAt(list, 0));
        assertEquals(1, list.getAdapter().getItemCount());

        row(list, 0).performClick();
        ApiStubServer.await(activity::isFinishing);

        DatabaseHelper helper = ApplicationModules.getInstances().getDataHelper();
        Address saved = helper.getAddressByName("New York, United States");
        assertNotNull(saved);
        assertEquals(40.7128, saved.getLatitude(), 1e-6);
        assertEquals(-74.0060, saved.getLongitude(), 1e-6);
        assertFalse(saved.isCurrentAddress);
        Weather weather = helper.getWeatherWithAddressName("New York, United States");
        assertNotNull(weather);
        assertTrue(events.received.contains(Event.EVENT_INSERT_ADDRESS));
        // Main opened it for a result: it gets RESULT_OK and reads the new address from the database.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aCapitalisedQueryFindsTheBundledCityAndAClearedBoxListsTheBundledCities() throws Exception {
        SearchLocationActivity activity = open();

        RecyclerView list = search(activity, "Paris");
        assertEquals("Paris, France", addressAt(list, 0));

        ((SearchView) activity.findViewById(R.id.sv_location)).setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        // The twelve cities of assets/location/cities.json, by name.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Buenos Aires, Argentina", addressAt(list, 0));
    }

    @Test
    public void aCityInNoListComesFromMapboxAndIsKeptForTheSameQuery() throws Exception {
        SearchLocationActivity activity = open();

        RecyclerView list = search(activity, "springfield");

        // The stand-in's Mapbox answers a search with three places named as typed.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("springfield", addressAt(list, 0));
        assertEquals(3, new DataPlaceHelper(app).getListData(GeoPlace.class, "springfield").size());
    }

    @Test
    public void offlineAPickedCityOpensTheNetworkDialogAndIsNotAdded() throws Exception {
        SearchLocationActivity activity = open();
        RecyclerView list = search(activity, "buenos aires");

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        row(list, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(app.getString(R.string.network_not_found), title.getText().toString());
        assertFalse(activity.isFinishing());
        assertNull(ApplicationModules.getInstances().getDataHelper().getAddressByName("Buenos Aires, Argentina"));
    }

    @Test
    public void detectNamesThePositionTheDeviceHoldsAndAddsItAsTheCurrentLocation() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.85);
        fix.setLongitude(2.35);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        SearchLocationActivity activity = open();

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_detect_location));
        View current = activity.findViewById(R.id.view_current_address);
        ApiStubServer.await(() -> current.getVisibility() == View.VISIBLE);

        JSONObject place = new JSONObject(ApiStubServer.text("/locations/v1/cities/geoposition/search.json?q=48.85,2.35"));
        String name = place.getString("LocalizedName");
        assertEquals(name, ((TextView) activity.findViewById(R.id.tv_last_name)).getText().toString());

        current.performClick();
        ApiStubServer.await(activity::isFinishing);
        Address saved = ApplicationModules.getInstances().getDataHelper().getCurrentAddress();
        assertEquals(name, saved.getFormatted_address());
        assertEquals(48.85, saved.getLatitude(), 1e-6);
        assertTrue(events.received.contains(Event.EVENT_INSERT_ADDRESS_CURRENT));
    }

    @Test
    public void detectWithTheSettingOffOnlySaysSo() throws Exception {
        ApplicationModules.getInstances().getDataHelper().setEnableCurrentLocation(false);
        SearchLocationActivity activity = open();

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_detect_location));

        assertEquals(app.getString(R.string.lbl_enable_detect_location), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.view_current_address).getVisibility());
    }

    /** Types the query and waits (the helper waits for a 2 s pause in typing) for the list it brings. */
    private static RecyclerView search(SearchLocationActivity activity, String query) throws Exception {
        RecyclerView list = activity.findViewById(R.id.rv_suggest_location);
        SearchView searchView = activity.findViewById(R.id.sv_location);
        String before = list.getAdapter().getItemCount() > 0 ? addressAt(list, 0) : null;
        searchView.setQuery(query, false);
        ApiStubServer.await(() -> list.getAdapter().getItemCount() > 0
                && activity.findViewById(R.id.progress_loading_search).getVisibility() == View.GONE
                && !addressAt(list, 0).equals(before));
        return list;
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.view_item_search_location);
    }

    private static String addressAt(RecyclerView list, int position) {
        row(list, position);
        TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_address_search);
        return name.getText().toString();
    }

    public static final class Events {
        final List<Event> received = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(MessageEvent event) {
            received.add(event.event);
        }
    }
}
