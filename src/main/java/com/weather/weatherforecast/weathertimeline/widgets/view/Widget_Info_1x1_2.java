/*
 * Fills the smallest info widget with just the current temperature and icon, plus the configured
 * background alpha and a click that opens the app. The address is only the key for finding the
 * weather; no place name is shown.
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

public class Widget_Info_1x1_2 extends BaseAppWidget {

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, AppUnits units,
            AppWidgetConfig appWidgetConfig) {
        Address address = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather weather = mWidgetHelper.getWeatherByAddress(address);

        // WeatherUtils returns a whole number in the app's unit; the text shown is that number
        // followed by units.temperature.
        int temperatureWithUnits = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);

        remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + temperatureWithUnits + units.temperature);
        remoteViews.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));
        // The alpha reaches the background view through setInt's by-name call to setAlpha.
        remoteViews.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        startActivityWithPendingIntent(context,appWidgetId, R.id.view_widget, remoteViews);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_1x2;
    }
}
