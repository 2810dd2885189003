/*
 * Builds a tap-dismissed afternoon greeting whose text gives the current temperature in the user's
 * units, the summary with a matching emoji, and the formatted address, shown in full through
 * BigTextStyle.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationDailyAfternoon extends BaseNotification {

    public NotificationDailyAfternoon(Context context, String channelId, boolean isSoundEnable) {
        super(LocaleHelper.setLocale(context), channelId, context.getString(R.string.msg_good_afternoon), isSoundEnable, true);
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        Currently currently = weather.currently;
        double temperatureOrg = currently.getTemperature();

        // Rounding happens before unit conversion, so the converter receives a whole number; 20.6
        // becomes 21 first.
        long temperature = Math.round(temperatureOrg);
        String temperatureString = WeatherUtils.getTemperatureWithAppUnit(temperature, units) + units.temperature;
        String weatherIcon = WeatherUtils.getEmojiWeatherStatus(currently.getIcon());

        // Yields text shaped as the "currently" label, temperature and unit, "and", summary plus
        // emoji, "in", address, a period, then the lbl_more_notification string, joined by spaces.
        String description = getContext().getString(R.string.lbl_currently) + " " + temperatureString + " "
                + getContext().getString(R.string.lbl_and) + " " + currently.getSummary() + weatherIcon + " "
                + getContext().getString(R.string.lbl_in) + " " + weather.getAddressFormatted() + ". "
                + getContext().getString(R.string.lbl_more_notification);
        // The title puts a fixed emoji character before the greeting resource.
        final String title = "\uD83E\uDD17 " + getContext().getString(R.string.msg_good_afternoon);
        // The same weather icon resource used for large icons serves as the small icon here.
        final int weatherIconRes = WeatherUtils.getLargeIconWeather(currently.getIcon());
        Notification afternoon = builder
                .setSmallIcon(weatherIconRes)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setShowWhen(true)
                .build();

        // Auto-cancel removes the notification when the user taps it.
        afternoon.flags |= Notification.FLAG_AUTO_CANCEL;

        return afternoon;
    }


}
