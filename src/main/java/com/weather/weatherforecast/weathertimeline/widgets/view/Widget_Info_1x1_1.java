/*
 * Shows a 1x1 widget with the city name, the current temperature with its unit and a weather icon,
 * and sets the background view's alpha from the saved config. The address from the config is used
 * only to look up the weather. The city name comes from the weather's own formatted address.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_1x1_1 extends BaseAppWidget {

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, AppUnits units,
            AppWidgetConfig appWidgetConfig) {
        DebugLog.logd("updateWidget ");
        Address address = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather weather = mWidgetHelper.getWeatherByAddress(address);
        // getTemperatureWithAppUnit returns an int already in the app's unit, so only the unit
        // text is appended below.
        int temperatureWithUnits = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);

        remoteViews.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityName(weather.getAddressFormatted()));
        remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + temperatureWithUnits + units.temperature);
        remoteViews.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));
        DebugLog.logd("getAlpha :: " + appWidgetConfig.getAlpha());
        // setInt calls setAlpha on widgetBackground by name, passing the alpha stored in the
        // config.
        remoteViews.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        startActivityWithPendingIntent(context,appWidgetId, R.id.view_widget, remoteViews);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_1x1;
    }
}
