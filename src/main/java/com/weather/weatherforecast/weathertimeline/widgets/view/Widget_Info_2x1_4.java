/*
 * Renders a compact widget with the current temperature, the date at the location's offset and a
 * large condition icon, then wires the root view's click through the base class. The address and
 * then the weather are resolved from the widget's config, and every view update reads from the
 * single Weather that results.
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

public class Widget_Info_2x1_4 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);

        String nameAddress = WeatherUtils.getCityCountryName(mWeather.getAddressFormatted());
        int currentTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getCurrently().getTemperature(), units);

        rm.setTextViewText(R.id.tv_temperature_widget, currentTemper + units.temperature);
        // getOffset turns the weather's stored offset into the int that getCurrentDateWidget
        // takes, so the date is computed for the location's offset.
        rm.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(mWeather.getOffset())));
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        rm.setInt(R.id.widgetBackground, "setAlpha", appWidgetConfig.getAlpha());
        // Clicking anywhere on view_widget fires the pending intent that the base class builds for
        // this appWidgetId.
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_2x1_4;
    }
}
