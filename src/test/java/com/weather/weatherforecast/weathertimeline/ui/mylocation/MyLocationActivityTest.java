package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.search.SearchLocationActivity;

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

/** The saved-locations screen as Main opens it: rows with cached temperatures, delete, the current-location switch. */
@RunWith(RobolectricTestRunner.class)
public class MyLocationActivityTest {
    private Application app;
    private DatabaseHelper helper;
    private ActivityController<MyLocationActivity> controller;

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
        helper = ApplicationModules.getInstances().getDataHelper();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MyLocationActivity open() {
        controller = Robolectric.buildActivity(MyLocationActivity.class, MyLocationActivity.getStartIntent(app)).setup();
        return controller.get();
    }

    @Test
    public void savedAddressesAreListedWithTheirTemperaturesAndOneIsDeletedAfterConfirming() throws Exception {
        save("Hanoi, Vietnam", 21.03, 105.85);
        save("Paris, France", 48.85, 2.35);
        MyLocationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_my_location);
        assertEquals(2, list.getAdapter().getItemCount());

        // Celsius by default: the cached temperature, rounded.
        Weather hanoi = helper.getWeatherWithAddressName("Hanoi, Vietnam");
        View hanoiRow = rowNamed(list, "Hanoi, Vietnam");
        assertEquals(UnitModel.Temperature.TEMPERATURE_C.getType(), helper.getAppUnits().temperature);
        assertEquals(String.valueOf(Math.round(hanoi.getCurrently().getTemperature())),
                ((TextView) hanoiRow.findViewById(R.id.tv_temperature_location_item)).getText().toString());

        click(hanoiRow.findViewById(R.id.btn_delete_location_item));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_delete_location));

        assertFalse(dialog.isShowing());
        assertEquals(null, helper.getAddressByName("Hanoi, Vietnam"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(rowNamed(list, "Paris, France"));
    }

    @Test
    public void theLastAddressIsNotDeletedWhileTheCurrentLocationIsOff() throws Exception {
        save("Hanoi, Vietnam", 21.03, 105.85);
        helper.setEnableCurrentLocation(false);
        MyLocationActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_my_location);

        click(rowNamed(list, "Hanoi, Vietnam").findViewById(R.id.btn_delete_location_item));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_location));

        assertEquals(app.getString(R.string.lbl_keep_one_location), ShadowToast.getTextOfLatestToast());
        assertNotNull(helper.getAddressByName("Hanoi, Vietnam"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void theCurrentLocationStaysOnWhenNoOtherAddressIsSaved() {
        MyLocationActivity activity = open();
        Switch currentLocation = activity.findViewById(R.id.sw_enable_current_location);
        assertTrue(currentLocation.isChecked());

        click(activity.findViewById(R.id.fr_current_location));

        assertEquals(app.getString(R.string.lbl_keep_one_location), ShadowToast.getTextOfLatestToast());
        assertTrue(currentLocation.isChecked());
        assertTrue(helper.isEnableCurrentLocation());
    }

    @Test
    public void theCurrentLocationIsTurnedOffWhenAnotherAddressIsSaved() throws Exception {
        save("Hanoi, Vietnam", 21.03, 105.85);
        MyLocationActivity activity = open();

        click(activity.findViewById(R.id.fr_current_location));

        assertFalse(((Switch) activity.findViewById(R.id.sw_enable_current_location)).isChecked());
        assertFalse(helper.isEnableCurrentLocation());
    }

    @Test
    public void tappingARowReturnsItsNameToMain() throws Exception {
        save("Paris, France", 48.85, 2.35);
        MyLocationActivity activity = open();

        click(rowNamed(activity.findViewById(R.id.rv_my_location), "Paris, France").findViewById(R.id.fr_item_my_location));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Paris, France", shadowOf(activity).getResultIntent().getStringExtra("KEY_ADDRESS_NAME"));
    }

    @Test
    public void addOpensTheSearchScreen() {
        MyLocationActivity activity = open();

        click(activity.findViewById(R.id.btn_add_my_location));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchLocationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("KEY_FLAG_SEARCH", -1));
    }

    /** Saves the address with its weather as the app does, through the stand-in server. */
    private void save(String name, double lat, double lon) throws Exception {
        Address address = new Address();
        address.formatted_address = name;
        address.latitude = lat;
        address.longitude = lon;
        address.setId(System.nanoTime());
        boolean[] done = new boolean[1];
        new WeatherDataProvider(app).loadDataWithSource(address, new WeatherDataProvider.WeatherDataObserver() {
            @Override
            public void onNext(Weather weather) {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onComplete() {
            }
        });
        ApiStubServer.await(() -> done[0]);
        assertNotNull(helper.getWeatherWithAddressName(name));
    }

    /** ButterKnife's click listener takes the next click only after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowNamed(RecyclerView list, String name) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.tv_address_location_item)).getText().toString())) {
                return row;
            }
        }
        return null;
    }
}
