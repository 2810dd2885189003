/*
 * Builds an ongoing notification from two custom layouts, a normal one for the collapsed view and
 * a big one for the expanded view, both filled with the same summary, temperature, city and
 * country, unit and weather icon. The small icon is chosen by BaseNotification.getSmallIcon from
 * the units and the converted whole-number temperature.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationOnGoingRow extends BaseNotification {

    public NotificationOnGoingRow(Context context, String channelId) {
        // Uses the three-argument base constructor, unlike the daily and alert notifications,
        // which pass further sound or flag arguments.
        super(LocaleHelper.setLocale(context), channelId, "APP_COME_FROM_NOTIFICATION_ONGOING");
        this.mContext = context;

    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        Currently currently = weather.currently;
        int temperature = WeatherUtils.getTemperatureWithAppUnit(currently.temperature, units);
        // The probability arrives as a string fraction: "0.35" becomes 35.0, a percentage for the
        // icon choice. A non-numeric string throws NumberFormatException, and null throws
        // NullPointerException.
        double precipProbability = Double.parseDouble(currently.getPrecipProbability()) * 100;

        RemoteViews notificationLayoutBig = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_0);
        RemoteViews notificationLayoutNormal = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_0_normal);

        notificationLayoutBig.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(currently.getSummary(), getContext()));
        notificationLayoutBig.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperature);
        notificationLayoutBig.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        notificationLayoutBig.setTextViewText(R.id.tv_temperature_type_notification, "" + units.temperature);
        notificationLayoutBig.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(currently.getIcon(), precipProbability));

        // The normal layout uses the same view ids as the big layout, so both receive identical
        // values.
        notificationLayoutNormal.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(currently.getSummary(), getContext()));
        notificationLayoutNormal.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperature);
        notificationLayoutNormal.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        notificationLayoutNormal.setTextViewText(R.id.tv_temperature_type_notification, "" + units.temperature);
        notificationLayoutNormal.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(currently.getIcon(), precipProbability));

        // Passing the converted int keeps the status-bar icon in step with the number shown in the
        // layouts.
        builder.setSmallIcon(BaseNotification.getSmallIcon(units, temperature));
        // Setting both views lets the system show the normal layout collapsed and the big one when
        // expanded.
        builder.setCustomContentView(notificationLayoutNormal);
        builder.setCustomBigContentView(notificationLayoutBig);

        return builder.build();
    }
}
