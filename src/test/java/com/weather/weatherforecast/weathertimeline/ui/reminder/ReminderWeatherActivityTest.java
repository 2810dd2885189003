package com.weather.weatherforecast.weathertimeline.ui.reminder;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.notification.worker.ReminderWork;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Job 38: the reminder screen as the drawer opens it; a reminder made through the create form is
 * stored and its work booked, the list shows it, its switch and delete button act on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderWeatherActivityTest {
    private Application app;
    private ExecutorService executor;
    private ExecutorService taskExecutor;
    private WorkManager workManager;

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
        ApplicationModules.getInstances().initData(app);
        // ReminderHelper keeps the first context it is given.
        ReminderHelper.instances = null;
        executor = Executors.newSingleThreadExecutor();
        taskExecutor = Executors.newSingleThreadExecutor();
        dropWorkManager();
        WorkManager.initialize(app, new Configuration.Builder().setExecutor(executor).setTaskExecutor(taskExecutor).build());
        workManager = WorkManager.getInstance(app);
    }

    @After
    public void tearDown() throws Exception {
        executor.shutdownNow();
        taskExecutor.shutdownNow();
        dropWorkManager();
        ReminderHelper.instances = null;
        ApplicationModules.getInstances().closeDatabase();
    }

    private static void dropWorkManager() throws Exception {
        WorkManagerImpl.setDelegate(null);
        Field defaultInstance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }

    /** ButterKnife's click guard is re-armed by a main-looper message. */
    private static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A switch has no click listener of its own: its tap toggles it and reports the change. */
    private static void toggle(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WorkInfo reminderWork(String name) throws Exception {
        long end = System.currentTimeMillis() + 30_000;
        List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get(30, TimeUnit.SECONDS);
        while (infos.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            infos = workManager.getWorkInfosForUniqueWork(name).get(30, TimeUnit.SECONDS);
        }
        assertEquals(1, infos.size());
        return infos.get(0);
    }

    @Test
    public void createListToggleAndDeleteAReminder() throws Exception {
        ReminderWeatherActivity activity = Robolectric.buildActivity(ReminderWeatherActivity.class,
                ReminderWeatherActivity.getStartIntent(app)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());

        click(activity.findViewById(R.id.btn_add_reminder));
        Fragment create = activity.getSupportFragmentManager().findFragmentById(R.id.fr_container_reminder);
        View form = create.requireView();
        ((EditText) form.findViewById(R.id.et_title_event)).setText("Picnic");
        ((EditText) form.findViewById(R.id.et_description)).setText("Lake walk");

        // Repeat on Tuesday (Calendar.TUESDAY, the dialog's fourth row).
        click(form.findViewById(R.id.btn_select_repeat_time));
        DialogFragment repeat = (DialogFragment) create.getChildFragmentManager().findFragmentByTag("fragment_repeat_name");
        View dialog = repeat.requireView();
        RecyclerView rows = dialog.findViewById(R.id.rv_reminder_dialog);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        click(rows.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ll_item_repeat));
        click(dialog.findViewById(R.id.tv_ok));
        assertEquals(TimeUtils.getDayOfWeekByPosition(3, activity),
                ((TextView) form.findViewById(R.id.tv_day_of_week)).getText().toString());

        // 07:30 on the time picker's clock, then its OK button.
        click(form.findViewById(R.id.btn_select_time));
        DialogFragment picker = (DialogFragment) create.getChildFragmentManager().findFragmentByTag("TAG_TIME_FRAGMENT");
        View clock = picker.requireView();
        ((RadialPickerLayout) clock.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(7, 30));
        click(clock.findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));
        assertEquals("07:30", ((TextView) form.findViewById(R.id.tv_reminder_time)).getText().toString());

        click(form.findViewById(R.id.btn_save_reminder));
        List<ReminderNotification> stored = ReminderHelper.newInstance(app).getList();
        assertEquals(1, stored.size());
        ReminderNotification reminder = stored.get(0);
        assertEquals("Picnic", reminder.title);
        assertEquals("Lake walk", reminder.description);
        assertEquals(7, reminder.hour);
        assertEquals(30, reminder.minute);
        assertEquals(3, reminder.dayOfWeekRepeat);
        assertTrue(reminder.isReminder);
        String name = "WORK_REMINDER" + reminder.jobName;
        WorkInfo booked = reminderWork(name);
        assertEquals(WorkInfo.State.ENQUEUED, booked.getState());
        assertTrue(booked.getTags().contains(ReminderWork.class.getName()));

        // The list shows it, once the form is closed.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fr_list_reminder).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rv_list_reminder);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Picnic", ((TextView) row.findViewById(R.id.tv_title_notification)).getText().toString());
        assertEquals("7:30", ((TextView) row.findViewById(R.id.tv_time_notification)).getText().toString());

        // Switch off: saved off and its work cancelled. Switch on again: the work is booked anew.
        toggle(row.findViewById(R.id.sw_reminder));
        assertFalse(ReminderHelper.newInstance(app).getList().get(0).isReminder);
        assertEquals(WorkInfo.State.CANCELLED, reminderWork(name).getState());
        toggle(row.findViewById(R.id.sw_reminder));
        assertTrue(ReminderHelper.newInstance(app).getList().get(0).isReminder);
        WorkInfo rebooked = reminderWork(name);
        assertNotEquals(booked.getId(), rebooked.getId());
        assertEquals(WorkInfo.State.ENQUEUED, rebooked.getState());

        // Edit mode shows the row's remove button; it drops the reminder.
        assertEquals(View.GONE, row.findViewById(R.id.btn_remove_item).getVisibility());
        click(activity.findViewById(R.id.btn_edit_reminder));
        list.layout(0, 0, 1000, 2000);
        View remove = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_remove_item);
        assertEquals(View.VISIBLE, remove.getVisibility());
        click(remove);
        assertTrue(ReminderHelper.newInstance(app).getList().isEmpty());
        assertEquals(WorkInfo.State.CANCELLED, reminderWork(name).getState());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
    }
}
