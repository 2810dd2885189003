/*
 * Renders the second hourly 4x2 widget. It shows the location name, the date, a clock view given
 * the forecast's time zone, the current temperature with today's high and low, the condition icon
 * and summary, and an hourly list. Every temperature goes through getTemperatureWithAppUnit, so a
 * single path serves both units without branching. Click handling follows: a refresh intent for
 * this address and activity intents on the root and the list button.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_Hourly_4x2_2 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);

        // All three values are whole numbers in the user's unit, and the high and low come from
        // index 0 of the daily data.
        int temper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getCurrently().getTemperature(), units);
        int maxTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getDaily().getData().get(0).getTemperatureMax(), units);
        int minTemper = WeatherUtils.getTemperatureWithAppUnit(mWeather.getDaily().getData().get(0).getTemperatureMin(), units);

        rm.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityCountryName(mWeather.getAddressFormatted()));
        rm.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(mWeather.getOffset())));
        // setTimeZone is invoked by name on tv_time_hour_widget with the weather's zone id, so
        // that view must have a setTimeZone(String) method.
        rm.setString(R.id.tv_time_hour_widget, "setTimeZone", mWeather.getTimezone());

        // The current value shows only a degree sign, while the high and low append the unit
        // string. Values of 22, 25 and 14 show as "22°", then 25 and 14 each followed by the unit.
        rm.setTextViewText(R.id.tv_temperature_widget, temper + "°");
        rm.setTextViewText(R.id.tv_temperature_max_widget, maxTemper + units.temperature);
        rm.setTextViewText(R.id.tv_temperature_min_widget, minTemper + units.temperature);

        int timeZone = WeatherUtils.getOffset(mWeather.getOffset());
        // The update time is formatted as HH:mm at the location's offset and only logged; this
        // method writes it to no view.
        String timeUpdate = TimeUtils.getDateTimeByOffSet(mWeather.getUpdatedTime(), timeZone, "HH:mm");
        DebugLog.logd("Refresh  :: " + timeUpdate);

        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        rm.setTextViewText(R.id.tv_status_summary_widget, WeatherUtils.geTextSummaryWeather(mWeather.getCurrently().getSummary(), context));
        // The adapter is bound on rm before the refresh of this widget id's hourly items is
        // requested.
        setRemoteHourlyAdapter(context, rm, 5);
        WeatherUtils.refreshWidgetHourlyItem(mContext, appWidgetId);
        rm.setOnClickPendingIntent(R.id.view_update_widget,
                getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", mAddress.id));
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
        startActivityWithPendingIntent(context, appWidgetId, R.id.btn_item_list, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_hourly2_4x2;
    }
}
