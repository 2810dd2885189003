/*
 * Fills a custom RemoteViews layout with current conditions for the location: local date, city,
 * temperature and unit, summary, wind, humidity, today's daily summary and icons, then builds a
 * notification from the inherited builder. A second layout, newWindow, is inflated without any
 * data; on Android 12 (API S) and later it becomes the collapsed view and the filled layout the
 * expanded one, while older versions show only the filled layout.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Currently;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationCurrentIndex extends BaseNotification {

    public NotificationCurrentIndex(Context mContext, String channelId, boolean isSoundEnable) {
        super(LocaleHelper.setLocale(mContext), channelId, mContext.getString(R.string.lbl_today_weather_news), isSoundEnable, true);
        // The caller's context goes into the inherited mContext field, while the base constructor
        // received the localized one.
        this.mContext = mContext;

    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        Currently currently = weather.currently;
        RemoteViews newWindow = new RemoteViews(getPackageName(), R.layout.notification_new_window_current);
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_current_window);

        float offsetInHour = Float.parseFloat(weather.getOffset());
        // The offset string is in hours, possibly fractional: "5.5" becomes 5.5 × 3,600,000 =
        // 19,800,000 ms. A non-numeric string makes Float.parseFloat throw NumberFormatException.
        int offsetInMilliSeconds = (int) (offsetInHour * 60 * 60 * 1000);

        notificationLayout.setTextViewText(R.id.tv_date_time_news, " " + TimeUtils.getCurrentDate(getContext(), offsetInMilliSeconds));
        notificationLayout.setTextViewText(R.id.tv_address_name_news, WeatherUtils.getCityName(weather.getAddressFormatted()));
        notificationLayout.setTextViewText(R.id.tv_temperature_news, WeatherUtils.getTemperatureWithUnit(getContext(), currently.getTemperature(), units));
        notificationLayout.setTextViewText(R.id.tv_temperature_type_news, units.temperature);
        notificationLayout.setTextViewText(R.id.tv_status_summary_news, WeatherUtils.geTextSummaryWeather(currently.getSummary(), getContext()));



        // Math.round returns a whole number, kept as a long so the text reads like
        // "12" followed by the unit.
        long windSpeedConvert = Math.round(WeatherUtils.windSpeedWithAppUnits(units, currently.getWindSpeed()));
        notificationLayout.setTextViewText(R.id.tv_wind_speed_notification, getContext().getString(R.string.lbl_wind_speed) + ": " + windSpeedConvert + " " + units.windspeed);
        // Humidity arrives as a fraction: 0.634 × 100 rounds to 63, shown as "63 %".
        notificationLayout.setTextViewText(R.id.tv_humidity_notification, getContext().getString(R.string.lbl_humidity) + ": " + Math.round(currently.getHumidity() * 100) + " %");
        // Reads the first daily entry, so the daily list must not be empty.
        notificationLayout.setTextViewText(R.id.description_weather_notification, "" + weather.daily.data.get(0).getSummary());
        notificationLayout.setTextViewText(R.id.title_notification_news, getContext().getString(R.string.lbl_current_weather));
        notificationLayout.setImageViewResource(R.id.iv_background_notification, R.drawable.bg_shining);
        notificationLayout.setImageViewResource(R.id.iv_status_weather_news, WeatherUtils.getLargeIconWeather(currently.getIcon()));
        // Passes the location's timezone id to that view's setTimeZone method through RemoteViews
        // reflection.
        notificationLayout.setString(R.id.tv_time_hour_notification, "setTimeZone", weather.getTimezone());


        builder.setSmallIcon(WeatherUtils.getLargeIconWeather(currently.getIcon()));
        // Below API S the filled layout is the only custom view; from S on, the collapsed slot
        // gets newWindow and the filled layout is set as the big view.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            builder.setCustomContentView(notificationLayout);
        } else {
            builder.setCustomContentView(newWindow);
            builder.setCustomBigContentView(notificationLayout);
        }
        return builder.build();
    }


}
