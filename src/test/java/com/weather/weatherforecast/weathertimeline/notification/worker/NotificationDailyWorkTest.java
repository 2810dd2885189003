package com.weather.weatherforecast.weathertimeline.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 32: the morning and afternoon forecasts, each re-arming its own next run. */
@RunWith(RobolectricTestRunner.class)
public class NotificationDailyWorkTest extends NotificationHost {
    private static final int NOTIFY_DAILY = 1128;

    @Test
    public void theMorningForecastIsPostedAndTheNextMorningBooked() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        AppUnits units = ApplicationModules.getInstances().getDataHelper().getAppUnits();

        WorkInfo info = run(NotificationDailyWork.class, new Data.Builder().putString("KEY_WORK_DAILY", "WORK_MORNING").build());
        Notification notification = awaitNotification(NOTIFY_DAILY);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(title, title.endsWith(app.getString(R.string.msg_good_morning)));
        Matcher temperature = Pattern.compile("(-?\\d+)" + Pattern.quote(units.temperature)).matcher(text);
        assertTrue(text, temperature.find());
        assertEquals(Math.round(weather.getCurrently().getTemperature()), Integer.parseInt(temperature.group(1)), 1);
        assertTrue(text, text.contains("Hanoi, Vietnam"));
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_MORNING"));
        assertEquals(1, next.size());
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void theAfternoonForecastHasItsOwnTitle() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        run(NotificationDailyWork.class, new Data.Builder().putString("KEY_WORK_DAILY", "WORK_AFTERNOON").build());
        Notification notification = awaitNotification(NOTIFY_DAILY);

        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
                .endsWith(app.getString(R.string.msg_good_afternoon)));
        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_AFTERNOON")).size());
    }

    @Test
    public void nothingIsPostedWhileAScreenOfTheAppIsOpen() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        BaseApp.mActivityCount = 1;

        run(NotificationDailyWork.class, new Data.Builder().putString("KEY_WORK_DAILY", "WORK_MORNING").build());
        // The weather still loads; give it the time the posting tests need.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ApiStubServer.await(() -> true);
            Thread.sleep(100);
        }

        assertNull(notifications.getNotification(NOTIFY_DAILY));
        assertNotNull(resolve(workManager.getWorkInfosForUniqueWork("WORK_MORNING")));
    }
}
