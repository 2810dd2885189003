/*
 * Fills the 2x1 info widget with city and country, current temperature, a weather icon and the
 * current date at the location, plus the background alpha and a click that opens the app. Every
 * value is read from the weather that WidgetHelper finds for the config's address.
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

public class Widget_Info_2x1_1 extends BaseAppWidget {

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, AppUnits units,
            AppWidgetConfig appWidgetConfig) {
        Address address = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather weather = mWidgetHelper.getWeatherByAddress(address);
        // City and country are taken from the weather's formatted address, not from the Address
        // object.
        String cityCountry = WeatherUtils.getCityCountryName(weather.getAddressFormatted());
        int temperatureWithUnits = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);


        remoteViews.setTextViewText(R.id.tv_address_name_widget, cityCountry);

        remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + temperatureWithUnits + units.temperature);
        remoteViews.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));

        // The date is computed from the weather's own offset, after WeatherUtils.getOffset
        // converts it.
        remoteViews.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(weather.getOffset())));
        // The background alpha comes from the config, as in the other info widgets.
        remoteViews.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        startActivityWithPendingIntent(context,appWidgetId, R.id.view_widget, remoteViews);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_2x1_1;
    }
}
