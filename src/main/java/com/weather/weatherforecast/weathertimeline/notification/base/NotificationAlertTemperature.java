/*
 * Raises a temperature-change alert only when tomorrow's maximum differs from today's maximum,
 * both in the user's units, by at least one rounded degree; otherwise it returns null, which the
 * caller must handle. The message is two string resources joined and then filled by literal
 * placeholder replacement, and it is built on the builder inherited from BaseNotification.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class NotificationAlertTemperature extends BaseNotification {

    public NotificationAlertTemperature(Context context, String channelId) {
        // Strings below are read through getContext(), which is the context that
        // LocaleHelper.setLocale returned and the base class keeps.
        super(LocaleHelper.setLocale(context), channelId, "COME_FROM_LOCATION", true);
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        List<DataDay> dataDay = weather.daily.getData();
        boolean cooler = false;
        boolean warmer = false;
        double temperature = WeatherUtils.getTemperatureWithAppUnit(dataDay.get(0).getTemperatureMax(), units);
        // Reading index 1 needs at least two daily entries; with fewer, List.get throws
        // IndexOutOfBoundsException.
        double temperature2Min = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(1).getTemperatureMin(), units);
        double temperature2Max = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(1).getTemperatureMax(), units);
        double temperatureChangeAbsolute = Math.abs(temperature2Max - temperature);
        // Rounds the gap to whole degrees: 20.4 today and 21.6 tomorrow give 1.2, rounded to 1,
        // which counts; 20.0 and 20.4 give 0.4, rounded to 0, which leads to a null result.
        double think = Math.round(temperatureChangeAbsolute * 1);

        // The comparisons are strict, so cooler and warmer are never both true, and equal maxima
        // set neither.
        if (temperature > temperature2Max && think >= 1) {
            cooler = true;
        }
        if (temperature < temperature2Max && think >= 1) {
            warmer = true;
        }


        if (!(cooler || warmer)) {
            return null;
        }

        String description = "";

        if (warmer) {
            description = getContext().getString(R.string.speak_highest_temperature_is) + " " +
                    getContext().getString(R.string.tem_change_notification_message) ;
            // The casts truncate, so a maximum of 21.6 appears as 21; the cooler branch below
            // fills the first slot with tomorrow's minimum instead.
            description = description.replace("%1$s", "" + (int) temperature2Max)
                    .replace("%2$s", weather.getAddressFormatted())
                    .replace("%3$s", "" + (int) think)
                    .replace("%4$s", getContext().getString(R.string.tem_change_notification_warmer));
        }
        if (cooler) {
            description = getContext().getString(R.string.speak_lowest_temperature_is) + " " +
                    getContext().getString(R.string.tem_change_notification_message);
            description = description.replace("%1$s", "" + (int) temperature2Min)
                    .replace("%2$s", weather.getAddressFormatted())
                    .replace("%3$s", "" + (int) think)
                    .replace("%4$s", getContext().getString(R.string.tem_change_notification_cooler));
        }

        Notification alert = builder
                .setContentTitle(getContext().getString(R.string.temperture_change_notification_settings_row_label))
                .setContentText(description)
                .setSmallIcon(R.drawable.ic_alerts_red)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setShowWhen(true)
                .build();
        // Auto-cancel removes the alert once the user taps it.
        alert.flags |= Notification.FLAG_AUTO_CANCEL;


        return alert;

    }
}
