/*
 * Builds an ongoing notification from one custom layout used as both the collapsed and the
 * expanded view, showing the weather icon, current temperature, summary, today's min/max, city and
 * country, an update label, and a background image chosen from the current icon. Unlike the other
 * ongoing rows, each temperature has the unit string appended directly, and no air-quality data is
 * read.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationOnGoingRow3 extends BaseNotification {

    public NotificationOnGoingRow3(Context context, String channelId) {
        super(LocaleHelper.setLocale(context), channelId, "APP_COME_FROM_NOTIFICATION_ONGOING");
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        int temperatureNotification = WeatherUtils.getTemperatureWithAppUnit(weather.currently.getTemperature(), units);
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMax(), units);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMin(), units);
        // "0.25" becomes 25.0 for the icon choice; null or non-numeric input throws during
        // parsing.
        double precipProbability = Double.parseDouble(weather.currently.getPrecipProbability()) * 100;

        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_3);
        notificationLayout.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(weather.currently.getIcon(), precipProbability));
        notificationLayout.setTextViewText(R.id.tv_temperature_on_going_notification, temperatureNotification + units.temperature);
        notificationLayout.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(weather.currently.getSummary(), getContext()));
        // With a unit string of "°C", a min of 9 and a max of 21 show as "9°C/21°C".
        notificationLayout.setTextViewText(R.id.tv_min_max_temperature_notification, (temperatureMin + units.temperature + "/" + temperatureMax + units.temperature));
        notificationLayout.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        notificationLayout.setTextViewText(R.id.tv_title_update, getContext().getString(R.string.lbl_updated));
        // The background image is picked from the same icon code as the status icon.
        notificationLayout.setImageViewResource(R.id.iv_background_notification, WeatherUtils.getBackgroundNotification(weather.currently.getIcon()));
        notificationLayout.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());
        builder.setSmallIcon(BaseNotification.getSmallIcon(units, temperatureNotification));
        // The same RemoteViews instance is set as the normal content here and as the big content
        // on the next line, so both states look identical.
        builder.setContent(notificationLayout);
        builder.setCustomBigContentView(notificationLayout);
        return builder.build();
    }
}
