package com.weather.weatherforecast.weathertimeline.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** Job 38: a due reminder is posted with the current weather, and the next week's run is booked. */
@RunWith(RobolectricTestRunner.class)
public class ReminderWorkTest extends NotificationHost {

    @Test
    public void aDueReminderIsPostedWithTheWeatherAndRearmed() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        ReminderHelper.instances = null;
        ReminderNotification reminder = new ReminderNotification();
        reminder.jobName = "REMINDER_1";
        reminder.title = "Picnic";
        reminder.description = "Lake walk";
        reminder.hour = 7;
        reminder.dayOfWeekRepeat = 2;
        reminder.isReminder = true;
        ReminderHelper.newInstance(app).saveListReminder(Collections.singletonList(reminder));

        // The input WorkHelper.scheduleReminderNotification gives the work.
        WorkInfo info = run(ReminderWork.class, new Data.Builder()
                .putString("KEY_JOB_NAME", "REMINDER_1").putString("KEY_WORK_TAG", "WORK_REMINDER").build());
        ApiStubServer.await(() -> !notifications.getAllNotifications().isEmpty());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("Picnic", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Lake walk", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        String big = notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString();
        assertTrue(big, big.contains("Hanoi, Vietnam") && big.contains("Lake walk"));
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_REMINDER"));
        assertEquals(1, next.size());
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void theTemperatureAlertLeavesABookedReminderAlone() throws Exception {
        ReminderNotification reminder = new ReminderNotification();
        reminder.jobName = "REMINDER_2";
        reminder.hour = 7;
        reminder.dayOfWeekRepeat = 2;
        WorkHelper.scheduleReminderNotification(app, reminder);

        // What MainPresenter.initJob, the 19:00 re-arm and the alert switch call.
        WorkHelper.scheduleTemperatureNotification(app);
        WorkHelper.cancelTemperatureJob(app);

        List<WorkInfo> booked = resolve(workManager.getWorkInfosForUniqueWork("WORK_REMINDERREMINDER_2"));
        assertEquals(WorkInfo.State.ENQUEUED, booked.get(0).getState());
    }
}
