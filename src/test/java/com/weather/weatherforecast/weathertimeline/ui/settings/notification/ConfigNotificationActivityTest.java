package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.FirebaseApp;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.local.database.DatabaseHelper;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import java.util.ArrayList;
import java.util.List;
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

/**
 * Per-address daily notification: the row's switch and its morning time, saved on the address,
 * with the address's daily work booked and cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigNotificationActivityTest {
    private Application app;
    private ExecutorService workExecutor;

    @BeforeClass
    public static void keepTrafficLocal() {
        ApiStubServer.keepTrafficLocal();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app);
        }
        ApplicationModules.getInstances().initData(app);
        // WorkManager on one background thread with an in-memory database, as in SettingsFragmentTest.
        workExecutor = Executors.newSingleThreadExecutor();
        Configuration configuration = new Configuration.Builder()
                .setExecutor(workExecutor).setTaskExecutor(workExecutor).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, configuration,
                new WorkManagerTaskExecutor(workExecutor), true));
    }

    @After
    public void tearDown() {
        WorkManagerImpl.setDelegate(null);
        workExecutor.shutdownNow();
        ApplicationModules.getInstances().closeDatabase();
    }

    private static Address address(String name) {
        Address address = new Address();
        address.formatted_address = name;
        address.latitude = 21.03;
        address.longitude = 105.85;
        return address;
    }

    /** The smallest forecast the database stores with an address. */
    private static Weather weather(String name) {
        Weather weather = new Weather();
        weather.setCurrently(new Currently());
        Hourly hourly = new Hourly();
        hourly.data = new ArrayList<>();
        weather.setHourly(hourly);
        Daily daily = new Daily();
        daily.data = new ArrayList<>();
        weather.setDaily(daily);
        weather.setAddressFormatted(name);
        return weather;
    }

    private boolean pending(String tag) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosByTag(tag).get();
        return !infos.isEmpty() && !infos.get(0).getState().isFinished();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rowSwitchAndMorningTimeAreSavedOnTheAddressAndBookItsDailyWork() throws Exception {
        DatabaseHelper helper = new DatabaseHelper(app);
        helper.insertAddress(address("Hanoi, Vietnam"), weather("Hanoi, Vietnam"));
        ConfigNotificationActivity activity = Robolectric.buildActivity(ConfigNotificationActivity.class,
                new Intent(app, ConfigNotificationActivity.class)).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_config_notification);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hanoi, Vietnam", ((TextView) row.findViewById(R.id.tv_address_notification)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.view_settings).getVisibility());

        row.findViewById(R.id.sw_notification).performClick();
        idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.view_settings).getVisibility());
        assertTrue(helper.getListAddressLocation().get(0).isNotification);
        long id = helper.getListAddressLocation().get(0).getId();
        assertTrue(pending("WORK_MORNING" + id));
        assertTrue(pending("WORK_AFTERNOON" + id));

        row.findViewById(R.id.ll_morning).performClick();
        idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_MORNING_FRAGMENT");
        // The picker opens at 06:00; OK confirms it.
        picker.getDialog().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        idle();
        assertEquals("06:00", ((TextView) row.findViewById(R.id.tv_time_morning)).getText().toString());
        assertEquals(6, helper.getListAddressLocation().get(0).hourMorning);
        assertEquals(0, helper.getListAddressLocation().get(0).minuteMorning);

        row.findViewById(R.id.sw_notification).performClick();
        idle();
        assertFalse(helper.getListAddressLocation().get(0).isNotification);
        assertFalse(pending("WORK_MORNING" + id));
        assertFalse(pending("WORK_AFTERNOON" + id));
    }
}
