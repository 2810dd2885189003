/*
 * Builds an ongoing notification for layout 6 from one Weather result: a title line with city,
 * country, summary and current temperature, a feels-like line, and a detail line. The constructor
 * localises the context through LocaleHelper.setLocale. notification() converts temperatures to
 * the selected units, fills the views and attaches the click intent, then builds with the
 * inherited builder.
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

public class NotificationOnGoingRow6 extends BaseNotification {

    public NotificationOnGoingRow6(Context context, String from) {
        // Localised context is handed to the superclass so resource strings follow the app
        // language.
        super(LocaleHelper.setLocale(context), from, "APP_COME_FROM_NOTIFICATION_ONGOING");
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {
        Currently currently = weather.currently;

        int currentTemperature = WeatherUtils.getTemperatureWithAppUnit(currently.getTemperature(), appUnits);
        // Max and min come from the first daily entry; an empty list throws
        // IndexOutOfBoundsException.
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(weather.daily.data.get(0).getTemperatureMax(), appUnits);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(weather.daily.data.get(0).getTemperatureMin(), appUnits);
        int feelsLike = WeatherUtils.getTemperatureWithAppUnit(currently.getApparentTemperature(), appUnits);
        // The parsed probability, such as 0.35 becoming 35.0, feeds only the status icon choice.
        double pre = Double.parseDouble(currently.getPrecipProbability()) * 100;

        // Unlike layouts 4 and 5, no background image is set on this layout.
        RemoteViews mView = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_6);
        mView.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()) + " • " + WeatherUtils.geTextSummaryWeather(currently.getSummary(), getContext()) + " • " + currentTemperature + appUnits.temperature);
        mView.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(currently.getIcon(), pre));
        mView.setTextViewText(R.id.tv_feels_like_notification, mContext.getString(R.string.lbl_feels_like) + " " + feelsLike + appUnits.temperature);
        // Max comes before min here, for example "30°/22°. ", followed by wind direction, speed,
        // and humidity rounded to a whole percent (0.62 becomes "62%").
        mView.setTextViewText(R.id.tv_wind_speed_notification, temperatureMax + "°" + "/" + temperatureMin + "°. " + getContext().getString(R.string.lbl_wind) + ": " + WeatherUtils.windDirectionFromDegress(currently.getWindBearing(), mContext) + ", " + WeatherUtils.getWindSpeed(weather, appUnits) + ". " + getContext().getString(R.string.lbl_humidity) + " " + Math.round(currently.getHumidity() * 100) + "%");
        mView.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());

        // The small icon is derived from the converted current temperature.
        builder.setSmallIcon(getSmallIcon(appUnits, currentTemperature));
        builder.setCustomBigContentView(mView);

        return builder.build();
    }
}
