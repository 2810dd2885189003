/*
 * Builds an ongoing notification whose expanded view shows the current conditions and the first
 * daily entry's range for one Weather result. notification() converts temperatures to the chosen
 * units and derives the precipitation percentage used to pick the icon. It then fills
 * layout_custom_ongoing_notification_4 with the values and the click intent, and passes it to the
 * inherited builder. The context reaches the superclass unchanged, with no LocaleHelper call.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

/**
 * Each call to notification() reuses the inherited builder and sets its small icon and big content
 * view again before building.
 */
public class NotificationOnGoingRow4 extends BaseNotification {

    public NotificationOnGoingRow4(Context context, String from) {
        super(context, from, "APP_COME_FROM_NOTIFICATION_ONGOING");
    }

    @Override
    public Notification notification(Weather weather, AppUnits appUnits) {

        // All temperatures go through getTemperatureWithAppUnit, so each value shown is an int in
        // the unit selected in appUnits.
        int currentTemperature = WeatherUtils.getTemperatureWithAppUnit(weather.currently.getTemperature(), appUnits);
        // The first element of daily data supplies max and min; an empty daily list throws
        // IndexOutOfBoundsException here.
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(((DataDay) weather.daily.getData().get(0)).getTemperatureMax(), appUnits);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(((DataDay) weather.daily.getData().get(0)).getTemperatureMin(), appUnits);
        int feelsLike = WeatherUtils.getTemperatureWithAppUnit(weather.currently.getApparentTemperature(), appUnits);
        // The probability arrives as a String, so a null value throws NullPointerException and a
        // non-numeric one throws NumberFormatException. "0.35" becomes 35.0, which
        // getIconNormalWeather receives with the icon name.
        double pre = Double.parseDouble(weather.currently.getPrecipProbability()) * 100;

        RemoteViews mView = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_4);
        mView.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(weather.currently.getIcon(), pre));
        mView.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(weather.currently.getSummary(), getContext()));
        // Min and max show only a degree sign, while the current and feels-like values append
        // appUnits.temperature.
        mView.setTextViewText(R.id.tv_min_max_temperature_notification, temperatureMin + "°" + "/" + temperatureMax + "°");
        mView.setTextViewText(R.id.tv_temperature_on_going_notification, currentTemperature + appUnits.temperature + " • " + mContext.getString(R.string.lbl_feels_like) + ": " + feelsLike + appUnits.temperature);
        mView.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        // Humidity is a fraction scaled to a whole percent: 0.62 gives Math.round(62.0) = 62,
        // shown as "62 %".
        mView.setTextViewText(R.id.tv_humidity_notification, (Math.round(weather.currently.getHumidity() * 100) + " %"));
        // Pressure is rounded before unit conversion, so 1013.4 enters pressureWithAppUnits as
        // 1013.
        mView.setTextViewText(R.id.tv_pressure_notification, WeatherUtils.pressureWithAppUnits(appUnits, (Math.round((weather.currently.getPressure())))) + " " + appUnits.pressure);
        // The UV value is truncated by the int cast, so 5.8 shows as "5(...)", and the title is
        // looked up for 5.
        mView.setTextViewText(R.id.tv_uv_index_notification, (int) weather.currently.getUvIndex() + "(" + WeatherUtils.getUVIndexTitle(mContext, (int) weather.currently.getUvIndex()) + ")");
        // Precipitation intensity is printed raw with an "in" suffix, whatever the selected units.
        mView.setTextViewText(R.id.tv_precipitation_notification, (weather.currently.getPrecipIntensity()) + "in");
        mView.setTextViewText(R.id.tv_wind_speed_notification, WeatherUtils.getWindSpeed(weather, appUnits));
        mView.setImageViewResource(R.id.iv_background_notification, WeatherUtils.getBackgroundNotification(weather.currently.getIcon()));
        mView.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());

        // The small icon is derived from the converted current temperature and the units.
        builder.setSmallIcon(getSmallIcon(appUnits, currentTemperature));
        // Only the expanded view is customised; the collapsed content comes from whatever the
        // builder already holds.
        builder.setCustomBigContentView(mView);
        return builder.build();
    }
}
