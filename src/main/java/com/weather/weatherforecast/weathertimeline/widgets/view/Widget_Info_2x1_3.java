/*
 * Renders a widget with the location's current temperature, the apparent ("feels like")
 * temperature and today's low and high beside a condition icon. The address comes from the
 * widget's config and the weather from the helper's lookup by that address. All four temperatures
 * go through the same unit conversion, so they agree with units.temperature. getLayoutId supplies
 * the layout that owns the ids written here.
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

public class Widget_Info_2x1_3 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);
        // Apparent and actual current temperatures are both converted by getTemperatureWithAppUnit
        // to whole numbers in the user's unit.
        int feelsLike = WeatherUtils.getTemperatureWithAppUnit(mWeather.getCurrently().getApparentTemperature(), units);
        int temper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getCurrently().getTemperature(), units);
        // Index 0 of the daily data is read as today's forecast for both the high and the low.
        int maxTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getDaily().getData().get(0).getTemperatureMax(), units);
        int minTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getDaily().getData().get(0).getTemperatureMin(), units);

        rm.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityCountryName(mWeather.getAddressFormatted()));
        // The label comes from string resources, so it follows the device language. A feelsLike of
        // 19 shows as the label, then ": 19", then the unit string.
        rm.setTextViewText(R.id.tv_feels_like_widget, context.getString(R.string.lbl_feels_like) + ": " + feelsLike + units.temperature);
        rm.setTextViewText(R.id.tv_temperature_widget, temper + units.temperature);
        // The low comes first, then the high, each with a bare degree sign rather than the unit
        // string. A low of 14 and a high of 25 show as "14°/25°".
        rm.setTextViewText(R.id.tv_min_max_temperature_widget_item, minTemper + "°/" + maxTemper + "°");
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        rm.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_2x1_3;
    }
}
