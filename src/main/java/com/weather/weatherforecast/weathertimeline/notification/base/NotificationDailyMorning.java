/*
 * Builds a tap-dismissed morning greeting with the current temperature in the user's units, the
 * summary with an emoji, and the formatted address, shown in full through BigTextStyle; it follows
 * the same steps as the afternoon notification except for the greeting resource.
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

public class NotificationDailyMorning extends BaseNotification {
    /**
     * Holds the channel id given to the constructor.
     */
    private String WORK_TAG;
    /**
     * This private field hides the mContext inherited from BaseNotification, so the constructor's
     * assignment leaves the inherited field untouched; string lookups below go through
     * getContext().
     */
    private Context mContext;
    public NotificationDailyMorning(Context context, String channelId, boolean isSoundEnable) {
        super(LocaleHelper.setLocale(context), channelId, context.getString(R.string.msg_good_morning), isSoundEnable, true);
        mContext = context;
        WORK_TAG = channelId;
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        Currently currently = weather.currently;
        double temperatureOrg = currently.getTemperature();

        // Rounded before conversion: 14.5 becomes 15, which the converter then maps to the chosen
        // unit.
        long temperature = Math.round(temperatureOrg);
        String temperatureString = WeatherUtils.getTemperatureWithAppUnit(temperature, units) + units.temperature;
        String weatherIcon = WeatherUtils.getEmojiWeatherStatus(currently.getIcon());

        // Same sentence shape as the afternoon text: temperature, summary with emoji, address,
        // then the lbl_more_notification string.
        String description = getContext().getString(R.string.lbl_currently) + " " + temperatureString + " "
                + getContext().getString(R.string.lbl_and) + " " + currently.getSummary() + weatherIcon + " "
                + getContext().getString(R.string.lbl_in) + " " + weather.getAddressFormatted() + ". "
                + getContext().getString(R.string.lbl_more_notification);
        final String title = "\uD83E\uDD17 " + getContext().getString(R.string.msg_good_morning);
        int weatherIconRes = WeatherUtils.getLargeIconWeather(currently.getIcon());

        Notification morning = builder
                .setSmallIcon(weatherIconRes)
                .setContentTitle(title)
                .setContentText(description)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setShowWhen(true)
                .build();

        // Auto-cancel removes it when tapped.
        morning.flags |= Notification.FLAG_AUTO_CANCEL;

        return morning;
    }

}
