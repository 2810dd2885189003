package com.weather.weatherforecast.weathertimeline.notification.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 36: a battery or power event (BatteryChangeCallback), or the screen turning on
 * (ScreenStateReceiver), asks BaseApp.showNotifications for the current-weather notification, at
 * most once every three hours.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentNotificationTest extends NotificationHost {
    private static final int NOTIFY_CURRENT = 1125;

    @Test
    public void powerConnectedPostsTheCurrentWeatherOnceInThreeHours() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> first = resolve(workManager.getWorkInfosForUniqueWork("WORK_CURRENT"));
        assertEquals(1, first.size());
        assertNotNull(awaitNotification(NOTIFY_CURRENT));
        assertEquals("Hanoi", text(notifications.getNotification(NOTIFY_CURRENT).bigContentView, R.id.tv_address_name_news));

        // Within three hours another event schedules nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first.get(0).getId(), resolve(workManager.getWorkInfosForUniqueWork("WORK_CURRENT")).get(0).getId());

        // Three hours after the last one, the next event schedules it again.
        app.getSharedPreferences("weatherchart", Context.MODE_PRIVATE).edit()
                .putLong("battery_time", System.currentTimeMillis() / 1000 - 3 * 60 * 60).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_LOW));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(first.get(0).getId(), resolve(workManager.getWorkInfosForUniqueWork("WORK_CURRENT")).get(0).getId());
    }

    @Test
    public void theScreenTurningOnAsksForTheCurrentWeather() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_CURRENT")).size());
        assertNotNull(awaitNotification(NOTIFY_CURRENT));
    }
}
