/*
 * Builds the daily weather notification. The title is the formatted address and the small icon is
 * picked from the current weather icon. The text joins the rounded current temperature and its
 * unit, the first daily entry's summary, and a fixed closing label. The shared builder from the
 * base class is filled and built here, and the result is flagged to auto-cancel.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationAlertDaily extends BaseNotification {

    public NotificationAlertDaily(Context context, String notificationID, boolean isOnGoing) {
        super(context, notificationID, "APP_COME_FROM_NOTIFICATION_DAILY", isOnGoing);
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {
        // Rounds before unit handling, so 21.6 becomes 22; the unit string itself is then
        // appended.
        String description = WeatherUtils.getTemperatureWithAppUnit(Math.round(weather.getCurrently().getTemperature()), appUnits) + appUnits.temperature;
        // Needs at least one daily entry, because index 0 is cast to DataDay to read its summary.
        String detailsDescription = description + " - " + ((DataDay) weather.getDaily().getData().get(0)).getSummary() + ". " + getContext().getString(R.string.lbl_more_notification);
        int resIconNotification = WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon());
        Notification notification = builder
                .setContentTitle(weather.getAddressFormatted())
                .setContentText(detailsDescription)
                .setSmallIcon(resIconNotification)
                .build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

}
