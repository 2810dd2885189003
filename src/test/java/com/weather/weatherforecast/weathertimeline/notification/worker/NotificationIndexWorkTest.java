package com.weather.weatherforecast.weathertimeline.notification.worker;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.ApiStubServer;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 35: the air-quality and UV-index notifications, first run and daily, with the stand-in's values. */
@RunWith(RobolectricTestRunner.class)
public class NotificationIndexWorkTest extends NotificationHost {
    private static final int NOTIFY_UV = 1123;
    private static final int NOTIFY_AQI = 1124;

    @Test
    public void theFirstAirQualityNotificationShowsTheStandInIndexAndBooksTheDailyOne() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        long key = new JSONObject(ApiStubServer.text("/locations/v1/cities/geoposition/search.json?q=21.03,105.85")).getLong("Key");
        JSONObject expected = new JSONObject(ApiStubServer.text("/airquality/v2/currentconditions/" + key + "?pollutants=true")).getJSONObject("data");

        WorkInfo info = run(NotificationAQIFirstWork.class, Data.EMPTY);
        Notification notification = awaitNotification(NOTIFY_AQI);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        int index = Integer.parseInt(text(notification.contentView, R.id.tv_index_aqi_notification));
        assertEquals(expected.getDouble("overallPlumeLabsIndex"), index, 5);
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_AQI"));
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void theDailyUvNotificationShowsTheIndexOfTheFirstAddress() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        run(NotificationUVWork.class, Data.EMPTY);
        Notification notification = awaitNotification(NOTIFY_UV);

        int index = Integer.parseInt(text(notification.contentView, R.id.tv_index_uvi_notification));
        assertEquals((int) weather.getCurrently().getUvIndex(), index, 1);
        assertEquals("Hanoi, Vietnam", text(notification.bigContentView, R.id.tv_address_uvi_notification));
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_UVI"));
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void theFirstUvRunBooksTheDailyOne() throws Exception {
        storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        run(NotificationUVFirstWork.class, Data.EMPTY);
        awaitNotification(NOTIFY_UV);

        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_UVI"));
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }
}
