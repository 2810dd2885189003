/*
 * Builds an ongoing notification whose only custom view is an expanded layout showing current
 * temperature, today's min/max, summary, city and country, wind speed and an air-quality icon and
 * label. The AQI value is not taken from the Weather object but looked up by its quality id
 * through the ApplicationModules data helper, and a button in the layout fires the pending intent
 * supplied by BaseNotification.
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

public class NotificationOnGoingRow1 extends BaseNotification {

    public NotificationOnGoingRow1(Context context, String channelId) {
        super(LocaleHelper.setLocale(context), channelId, "APP_COME_FROM_NOTIFICATION_ONGOING");
        this.mContext = context;
    }

    @Override
    public Notification notification(Weather weather, AppUnits units) {
        int temperatureNotification = WeatherUtils.getTemperatureWithAppUnit(weather.currently.getTemperature(), units);
        // Index 0 is today, so the daily list must hold at least one entry.
        int temperatureMax = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMax(), units);
        int temperatureMin = WeatherUtils.getTemperatureWithAppUnit(weather.daily.getData().get(0).getTemperatureMin(), units);
        RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.layout_custom_ongoing_notification_1);

        notificationLayout.setTextViewText(R.id.tv_status_notification, WeatherUtils.geTextSummaryWeather(weather.currently.getSummary(), getContext()));
        // The minimum comes first: a min of 12 and a max of 25 display as "12°/25°".
        notificationLayout.setTextViewText(R.id.tv_min_max_temperature_notification, (temperatureMin + "°/" + temperatureMax + "°"));
        notificationLayout.setTextViewText(R.id.tv_temperature_on_going_notification, "" + temperatureNotification);
        notificationLayout.setTextViewText(R.id.tv_address_on_going_notification, WeatherUtils.getCityCountryName(weather.getAddressFormatted()));
        notificationLayout.setTextViewText(R.id.tv_temperature_type_notification, "" + units.temperature);
        notificationLayout.setTextViewText(R.id.tv_wind_speed_notification, WeatherUtils.getWindSpeed(weather, units));


        // Reads stored air-quality data synchronously through the global ApplicationModules
        // instance; the integer AQI then drives both the icon and the title text.
        int aqi = ApplicationModules.getInstances().getDataHelper().getQualityData(weather.getQualityId()).getAqi();
        notificationLayout.setImageViewResource(R.id.iv_aqi_notification, WeatherUtils.iconAriQualityIndex(aqi));
        notificationLayout.setTextViewText(R.id.tv_aqi_notification, WeatherUtils.getTitleAirQuality(getContext(), aqi));
        notificationLayout.setTextViewText(R.id.tv_title_update, getContext().getString(R.string.lbl_updated));
        // Tapping the themes button fires BaseNotification's pending intent.
        notificationLayout.setOnClickPendingIntent(R.id.btn_open_themes, getPendingIntent());
        builder.setSmallIcon(BaseNotification.getSmallIcon(units, temperatureNotification));
        // Only the big content view is set; the collapsed view is left to the builder's existing
        // state.
        builder.setCustomBigContentView(notificationLayout);
        return builder.build();
    }
}
