/*
 * Fills the small current-conditions widget. It resolves the configured address and loads its
 * weather, then writes place, current temperature, icon, time zone and background alpha into the
 * passed RemoteViews, and binds a whole-widget tap and a refresh button.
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

public class Widget_Info_SS_1x2_a extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_ss_1x2;
    }

    @Override
    public void updateWidget(Context context, RemoteViews views, AppUnits units, AppWidgetConfig config) {
        Address address = mWidgetHelper.getAddressWithAppConfig(config);
        // Neither weather nor its current data is null-checked before use, so both must be present
        // for this address.
        Weather weather = mWidgetHelper.getWeatherByAddress(address);

        String addressName = WeatherUtils.getCityCountryName(weather.getAddressFormatted());

        int temperatureCurrently = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);

        views.setTextViewText(R.id.tv_address_name_widget, addressName);
        // The whole-number temperature is joined to a bare degree sign, e.g. 21 gives "21°", with
        // no unit letter.
        views.setTextViewText(R.id.tv_temperature_widget, temperatureCurrently + "°");

        views.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));

        // setString calls the view's setTimeZone(String) by reflection, so the view in this layout
        // must have that method.
        views.setString(R.id.tv_time_hour_widget, "setTimeZone", weather.getTimezone());

        views.setInt(R.id.widgetBackground, "setAlpha", config.getAlpha());

        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, views);
        views.setOnClickPendingIntent(R.id.iv_update_data_widget, getPendingSelfIntent(
                context, appWidgetId, "WIDGET_REFRESH",
                address.id));
    }
}
