package com.weather.weatherforecast.weathertimeline.notification.worker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkInfo;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.NotificationHost;
import com.weather.weatherforecast.weathertimeline.todays.NotificationNewManager;
import com.weather.weatherforecast.weathertimeline.todays.view.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 34: the "today's weather" news notification, and the news screen for a stored address. */
@RunWith(RobolectricTestRunner.class)
public class WeatherNewsWorkTest extends NotificationHost {

    @Test
    public void theNewsNotificationShowsTheStandInWeatherAndBooksTomorrow() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);

        WorkInfo info = run(WeatherNewsWork.class, Data.EMPTY);
        Notification notification = awaitNotification(NotificationNewManager.notify_code);

        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
        assertEquals("Hanoi, Vietnam", text(notification.contentView, R.id.tv_address_name_news));
        String temperature = text(notification.contentView, R.id.tv_temperature_news);
        assertEquals(Math.round(weather.getCurrently().getTemperature()),
                Integer.parseInt(temperature.replaceAll("[^0-9-]", "")), 1);
        List<WorkInfo> next = resolve(workManager.getWorkInfosForUniqueWork("WORK_NEW"));
        assertEquals(WorkInfo.State.ENQUEUED, next.get(0).getState());
    }

    @Test
    public void theNewsScreenShowsTheStoredWeatherOfTheAddress() throws Exception {
        Weather weather = storeAddress("Hanoi, Vietnam", 21.03, 105.85);
        long id = ApplicationModules.getInstances().getDataHelper().getAddressByName("Hanoi, Vietnam").getId();
        Intent intent = new Intent(app, NewsActivity.class)
                .putExtra("KEY_ADDRESS_ID", id)
                .putExtra("KEY_DAILY_WEATHER", "TAG_MORNING_WEATHER");

        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.msg_good_morning),
                ((TextView) activity.findViewById(R.id.tv_title_weather_news)).getText().toString());
        assertEquals(Math.round(weather.getCurrently().getTemperature()) + "\u00b0",
                ((TextView) activity.findViewById(R.id.tv_temperature_news)).getText().toString());
    }
}
