/*
 * Builds the reminder notification for a user event by combining the stored reminder's title and
 * description with current weather. The collapsed view shows only the reminder description. The
 * expanded big-text view reads: current temperature and unit, the localized summary, the address,
 * then the event description in quotes. The base class is given a fixed source tag and true as its
 * last flag.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationReminder extends BaseNotification {

    /**
     * Supplies the title and description, and is dereferenced directly in notification(), so it
     * must be set before that call.
     */
    public ReminderNotification mReminderNotification;

    public NotificationReminder(Context context, String notificationID, ReminderNotification reminderNotification) {
        super(context, notificationID, "APP_COME_FROM_NOTIFICATION_REMINDER", true);
        this.mReminderNotification = reminderNotification;
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {
        StringBuilder strbuilder = new StringBuilder(getContext().getString(R.string.lbl_currently));
        // Gives the rounded Celsius reading only when the unit matches the C type (21.6 gives 22);
        // for any other unit this value is 0.
        int temperatureC = appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_C.getType()) ? (int) Math.round(weather.currently.getTemperature()) : 0;
        // The F branch converts the Celsius reading with Utils.convertCtoF before rounding. Any
        // other unit falls back to temperatureC above, which is 0 unless the unit is C.
        int temperature = appUnits.temperature.equalsIgnoreCase(UnitModel.Temperature.TEMPERATURE_F.getType()) ? (int) Math.round(Utils.convertCtoF(weather.currently.getTemperature())) : temperatureC;
        strbuilder.append(" " + temperature)
                .append(appUnits.temperature)
                .append(" " + getContext().getString(R.string.lbl_and)).append(" ")
                .append(WeatherUtils.geTextSummaryWeather(weather.currently.getSummary(), getContext())).append(" ")
                .append(getContext().getString(R.string.lbl_in)).append(" ")
                .append(weather.getAddressFormatted()).append(". ")
                .append(getContext().getString(R.string.lbl_going_event)).append("' ").append(mReminderNotification.description).append(" '.");

        Notification notification = builder
                .setContentTitle(mReminderNotification.title)
                .setContentText(mReminderNotification.description)
                .setSmallIcon(R.drawable.icon_notificationon_white)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(strbuilder.toString()))
                .setShowWhen(true)
                .build();
        // Auto-cancel removes the notification once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        return notification;
    }
}
