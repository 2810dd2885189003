package com.weather.weatherforecast.weathertimeline.notification.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The first-run schedules of TimeTickerReceiver (registered by BaseApp for TIME_TICK): the current
 * weather 10 min after install, AQI after 20, UV after 30, the news after 40, each once.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeTickerReceiverTest extends NotificationHost {

    @Test
    public void tenMinutesAfterInstallTheCurrentWeatherRunIsDue() throws Exception {
        installedMinutesAgo(11);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_CURRENT")).size());
        assertEquals(0, resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST")).size());
    }

    @Test
    public void twentyFiveMinutesAfterInstallOnlyTheAirQualityRunIsDueAndOnlyOnce() throws Exception {
        installedMinutesAgo(25);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> aqi = resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST"));

        assertEquals(1, aqi.size());
        assertEquals(0, resolve(workManager.getWorkInfosForUniqueWork("WORK_UVI_FIRST")).size());
        assertEquals(0, resolve(workManager.getWorkInfosForUniqueWork("WORK_NEW_FIRST")).size());

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(aqi.get(0).getId(), resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST")).get(0).getId());
    }

    @Test
    public void fortyMinutesAfterInstallTheUvAndNewsRunsAreDueToo() throws Exception {
        installedMinutesAgo(41);

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST")).size());
        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_UVI_FIRST")).size());
        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_NEW_FIRST")).size());
    }

    @Test
    public void nothingIsScheduledWhileAScreenIsOpenAndTheFirstTickAfterItClosesCatchesUp() throws Exception {
        installedMinutesAgo(41);
        BaseApp.mActivityCount = 1;

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST")).size());
        assertEquals(0, resolve(workManager.getWorkInfosForUniqueWork("WORK_NEW_FIRST")).size());

        BaseApp.mActivityCount = 0;
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI_FIRST")).size());
        assertEquals(1, resolve(workManager.getWorkInfosForUniqueWork("WORK_NEW_FIRST")).size());
    }

    private void installedMinutesAgo(int minutes) {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - minutes * 60_000L;
    }
}
