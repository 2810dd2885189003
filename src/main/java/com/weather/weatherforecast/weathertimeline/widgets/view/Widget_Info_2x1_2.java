/*
 * Fills a small widget's RemoteViews with one location's current conditions: the location name,
 * the current temperature, the date at the location's offset and a large condition icon.
 * updateWidget first resolves the address from the widget's config, then loads that address's
 * weather through the inherited helper, so every later line reads from that one Weather object.
 * getLayoutId names the layout whose view ids these calls write to.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_2x1_2 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);
        // maxTemper holds the current temperature, not a daily maximum, converted to a whole
        // number in the user's unit.
        int maxTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getCurrently().getTemperature(), units);
        rm.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityCountryName(mWeather.getAddressFormatted()));
        rm.setTextViewText(R.id.tv_temperature_widget, maxTemper + units.temperature);
        rm.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(mWeather.getOffset())));
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        // Calls setAlpha(int) by name on the background view with the configured alpha, so the
        // widget's translucency follows its config.
        rm.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_2x1_2;
    }
}
