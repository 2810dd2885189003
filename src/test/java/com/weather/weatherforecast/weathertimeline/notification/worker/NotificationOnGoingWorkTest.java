package com.weather.weatherforecast.weathertimeline.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 31: the ongoing notification shows the first address's current weather in the layout the theme picks. */
@RunWith(RobolectricTestRunner.class)
public class NotificationOnGoingWorkTest extends NotificationHost {

    @Test
    public void theOngoingNotificationCarriesTheStandInWeather() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        WorkInfo info = run(NotificationOnGoingWork.class, Data.EMPTY);
        Notification notification = awaitNotification(NotificationKeys.NOTIFICATION_ONGOING_ID);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.layout.layout_custom_ongoing_notification_0_normal, notification.contentView.getLayoutId());
        int shown = Integer.parseInt(text(notification.contentView, R.id.tv_temperature_on_going_notification));
        assertEquals(Math.round(weather.getCurrently().getTemperature()), shown, 1);
        assertEquals("Hanoi, Vietnam", text(notification.bigContentView, R.id.tv_address_on_going_notification));
    }

    @Test
    public void theThemeTypePicksTheRowLayout() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        ApplicationModules.getInstances().getDataHelper().setTypeOngoingNotification(3);

        run(NotificationOnGoingWork.class, Data.EMPTY);
        Notification notification = awaitNotification(NotificationKeys.NOTIFICATION_ONGOING_ID);

        assertEquals(R.layout.layout_custom_ongoing_notification_3, notification.contentView.getLayoutId());
    }

    @Test
    public void withNoAddressNothingIsPosted() throws Exception {
        WorkInfo info = run(NotificationOnGoingWork.class, Data.EMPTY);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals(0, notifications.size());
    }
}
