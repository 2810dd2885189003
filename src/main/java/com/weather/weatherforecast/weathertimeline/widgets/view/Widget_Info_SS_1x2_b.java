/*
 * Binds the alternate 1x2 layout, widget_info_ss_1x2_b, with the same data as
 * Widget_Info_SS_1x2_a. Place name, current temperature, condition icon and clock time zone come
 * from the configured address's weather, followed by the configured alpha and the two click
 * intents.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_SS_1x2_b extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_ss_1x2_b;
    }

    @Override
    public void updateWidget(Context context, RemoteViews views, AppUnits units, AppWidgetConfig config) {
        Address address = mWidgetHelper.getAddressWithAppConfig(config);
        // weather and weather.getCurrently() are read without null checks, so this address must
        // already have weather.
        Weather weather = mWidgetHelper.getWeatherByAddress(address);

        String addressName = WeatherUtils.getCityCountryName(weather.getAddressFormatted());

        int temperatureCurrently = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);

        views.setTextViewText(R.id.tv_address_name_widget, addressName);
        views.setTextViewText(R.id.tv_temperature_widget, temperatureCurrently + "°");

        views.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));

        views.setString(R.id.tv_time_hour_widget, "setTimeZone", weather.getTimezone());

        // Calls the background view's setAlpha(int) by name with the configured alpha.
        views.setInt(R.id.widgetBackground, "setAlpha", config.getAlpha());

        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, views);
        // Tapping the refresh icon fires an intent built from this widget id, the "WIDGET_REFRESH"
        // action and address.id, so address must not be null.
        views.setOnClickPendingIntent(R.id.iv_update_data_widget, getPendingSelfIntent(
                context, appWidgetId, "WIDGET_REFRESH",
                address.id));
    }
}
