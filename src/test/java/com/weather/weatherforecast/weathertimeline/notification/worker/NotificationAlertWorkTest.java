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
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 33: the rain alert when today's chance is 30 % or more, the temperature alert when
 * tomorrow's high differs by a degree or more; otherwise nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationAlertWorkTest extends NotificationHost {
    private static final int NOTIFY_PRECIPITATION = 1126;
    private static final int NOTIFY_TEMPERATURE = 1127;

    @Test
    public void theRainAlertFollowsTodaysChance() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        WorkInfo info = run(NotificationPrecipitationWork.class, Data.EMPTY);
        settle();
        DataDay today = posted().getDaily().getData().get(0);
        int percent = (int) (Double.parseDouble(today.getPrecipProbability()) * 100);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        Notification notification = notifications.getNotification(NOTIFY_PRECIPITATION);
        if (percent >= 30) {
            assertNotNull(notification);
            String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            assertTrue(text, text.contains(String.valueOf(percent)));
            assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
                    .endsWith(app.getString(R.string.lbl_chance_of_precipitation)));
        } else {
            assertNull(notification);
        }
    }

    @Test
    public void theTemperatureAlertFollowsTomorrowsHighAndBooksTheNextEvening() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        WorkInfo info = run(NotificationTemperatureWork.class, Data.EMPTY);
        settle();
        Weather weather = posted();
        // Each high is rounded to a whole degree first.
        long change = Math.round(weather.getDaily().getData().get(1).getTemperatureMax()) - Math.round(weather.getDaily().getData().get(0).getTemperatureMax());

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        Notification notification = notifications.getNotification(NOTIFY_TEMPERATURE);
        if (change != 0) {
            assertNotNull(notification);
            String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            assertTrue(text, text.contains("Hanoi, Vietnam"));
            assertTrue(text, text.contains(app.getString(change > 0
                    ? R.string.tem_change_notification_warmer : R.string.tem_change_notification_cooler)));
        } else {
            assertNull(notification);
        }
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_TEMPERATURE"));
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    /** The weather the worker loaded last, as the app stored it. */
    private Weather posted() {
        return ApplicationModules.getInstances().getDataHelper().getWeatherWithAddressName("Hanoi, Vietnam");
    }

    /** Lets the weather arrive (the alert is posted from its callback, or not at all). */
    private void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            ApiStubServer.await(() -> true);
            Thread.sleep(100);
        }
    }
}
