/*
 * Builds an ongoing notification with a single expanded custom layout showing a
 * precipitation-aware weather icon, today's min/max, current temperature and unit, summary, city
 * and country, plus an air-quality icon and label. It follows the same sequence as
 * NotificationOnGoingRow1 but drops wind speed and adds the status icon, and its AQI also comes
 * from the ApplicationModules data helper keyed by the weather's quality id.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class NotificationOnGoingRow2 extends BaseNotification {

    public NotificationOnGoingRow2(Context context, String channelId) {
        // No context is stored here; the base class receives the localized one.
        super(LocaleHelper.setLocale(context), channelId, "APP_COME_FROM_NOTIFICATION_ONGOING");
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {

        int temperatureNotification = WeatherUtils.getTemperatureWithAppUnit(weather.currently.getTemperature(), units);
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMax(), units);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMin(), units);
        // Fraction string to percentage: "0.6" gives 60.0. Parsing throws on null or non-numeric
        // input.
        double precipProbability = Double.parseDouble(weather.currently.getPrecipProbability()) * 100;
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_new);
        notificationLayout.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(weather.currently.getSummary(), getContext()));
        notificationLayout.setImageViewResource(R.id.iv_status_on_going_notification, WeatherUtils.getIconNormalWeather(weather.currently.getIcon(), precipProbability));
        // Shows the minimum then the maximum, for example "8°/19°".
        notificationLayout.setTextViewText(R.id.tv_min_max_temperature_notification, (temperatureMin + "°/" + temperatureMax + "°"));
        notificationLayout.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperatureNotification);
        notificationLayout.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        notificationLayout.setTextViewText(R.id.tv_temperature_type_notification, "" + units.temperature);


        // The AQI comes from locally stored quality data, not from the Weather object, and feeds
        // both the icon and the label.
        int aqi = ApplicationModules.getInstances().getDataHelper().getQualityData(weather.getQualityId()).getAqi();
        notificationLayout.setImageViewResource(R.id.iv_aqi_notification, WeatherUtils.iconAriQualityIndex(aqi));
        notificationLayout.setTextViewText(R.id.tv_aqi_notification, WeatherUtils.getTitleAirQuality(getContext(), aqi));
        notificationLayout.setTextViewText(R.id.tv_title_update, getContext().getString(R.string.lbl_updated));
        // The themes button fires the pending intent supplied by BaseNotification.
        notificationLayout.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());
        builder.setSmallIcon(BaseNotification.getSmallIcon(units, temperatureNotification));
        // Only the expanded view is set on the inherited builder.
        builder.setCustomBigContentView(notificationLayout);
        return builder.build();
    }
}
