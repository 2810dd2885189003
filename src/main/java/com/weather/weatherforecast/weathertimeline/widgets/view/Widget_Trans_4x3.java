/*
 * Fills the transparent 4x3 widget with current conditions, today's high and low, an updated-at
 * time, and hourly and daily lists of which only one is visible. The visible list follows
 * mWidgetHelper.getTabWidget(). The two tab buttons send switch intents carrying "TAB_HOURLY" or
 * "TAB_DAILY", the same strings that choice is compared against.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Trans_4x3 extends BaseAppWidget {

    @Override
    public int getLayoutId() {
        return R.layout.widget_trans_4x3;
    }

    @Override
    public void updateWidget(Context context, RemoteViews views, AppUnits units, AppWidgetConfig config) {
        final Address address = mWidgetHelper.getAddressWithAppConfig(config);
        final Weather weather = mWidgetHelper.getWeatherByAddress(address);

        int temperatureCurrently = WeatherUtils.getTemperatureWithAppUnit(weather.getCurrently().getTemperature(), units);
        // Today's high and low come from the first daily entry, cast to DataDay, so the daily data
        // must hold at least one element of that type.
        int temperatureMaxToday = WeatherUtils.getTemperatureWithAppUnit(
                ((DataDay) weather.getDaily().getData().get(0)).getTemperatureMax(), units);
        int temperatureMinToday = WeatherUtils.getTemperatureWithAppUnit(
                ((DataDay) weather.getDaily().getData().get(0)).getTemperatureMin(), units);

        // Only the city part is shown here, via getCityName, unlike the city-and-country call in
        // the Info widgets.
        String addressName = WeatherUtils.getCityName(weather.getAddressFormatted());

        String tabWidget = mWidgetHelper.getTabWidget();
        // Only "TAB_HOURLY", in any letter case, shows the hourly list and its line; every other
        // value, including "TAB_DAILY", shows the daily pair. A null tab value would throw here.
        if (tabWidget.equalsIgnoreCase("TAB_HOURLY")) {
            views.setViewVisibility(R.id.list_hourly_widget, View.VISIBLE);
            views.setViewVisibility(R.id.list_daily_widget, View.GONE);
            views.setViewVisibility(R.id.tv_line_hourly, View.VISIBLE);
            views.setViewVisibility(R.id.tv_line_daily, View.GONE);
        } else {
            views.setViewVisibility(R.id.list_daily_widget, View.VISIBLE);
            views.setViewVisibility(R.id.list_hourly_widget, View.GONE);
            views.setViewVisibility(R.id.tv_line_daily, View.VISIBLE);
            views.setViewVisibility(R.id.tv_line_hourly, View.GONE);
        }

        views.setTextViewText(R.id.tv_address_name_widget, addressName);
        views.setTextViewText(R.id.tv_time_date_widget,
                TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(weather.getOffset())));
        views.setString(R.id.tv_time_hour_widget, "setTimeZone", weather.getTimezone());

        views.setImageViewResource(R.id.iv_background_widget,
                WeatherUtils.getBackgroundWidgetWeather(weather.getCurrently().getIcon()));

        // Temperatures here append units.temperature instead of a bare degree sign.
        views.setTextViewText(R.id.tv_temperature_widget, temperatureCurrently + units.temperature);

        views.setTextViewText(R.id.tv_temperature_max_widget, temperatureMaxToday + units.temperature);
        views.setTextViewText(R.id.tv_temperature_min_widget, temperatureMinToday + units.temperature);

        // The update time is shifted by the weather's offset and formatted with the "HH:mm"
        // pattern, so the label reads the lbl_updated string, a space, then e.g. "14:05".
        String timeUpdate = TimeUtils.getDateTimeByOffSet(weather.getUpdatedTime(),
                WeatherUtils.getOffset(weather.getOffset()), "HH:mm");
        views.setTextViewText(R.id.tv_update_time_widget, mContext.getString(R.string.lbl_updated) + " " + timeUpdate);

        views.setImageViewResource(R.id.iv_status_weather_widget,
                WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));
        views.setTextViewText(R.id.tv_status_summary_widget,
                WeatherUtils.geTextSummaryWeather(weather.getCurrently().getSummary(), context));

        views.setInt(R.id.widgetBackground, "setAlpha", config.getAlpha());
        // Both adapters are set on every update whichever tab is shown, so both lists hold data
        // regardless of visibility.
        setRemoteHourlyAdapter(context, views, 5);
        setRemoteDailyAdapter(context, views, 5);

        WeatherUtils.refreshWidgetHourlyItem(mContext, appWidgetId);

        views.setOnClickPendingIntent(R.id.btn_tab_hourly,
                getPendingSelfSwitchIntent(context, appWidgetId,
                        "TAB_HOURLY", address.id));
        views.setOnClickPendingIntent(R.id.btn_tab_daily,
                getPendingSelfSwitchIntent(context, appWidgetId,
                        "TAB_DAILY", address.id));

        // Both the widget root and btn_item_list get the same open-activity intent for this widget
        // id.
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, views);
        startActivityWithPendingIntent(context, appWidgetId, R.id.btn_item_list, views);
    }
}
