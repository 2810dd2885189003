/*
 * Renders the first hourly 4x2 widget. It shows the location name, the date, a clock view given
 * the forecast's time zone, the condition background and icon, the summary, the current
 * temperature with today's high and low, the update time and an hourly list. The address and then
 * the weather are loaded from the widget's config, and all views read that one Weather.
 * Temperatures are used as stored for C and passed through convertCtoF for F. After that come the
 * hourly adapter, a refresh intent and activity intents on the root and the list button.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_Hourly_4x2_1 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);

        rm.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityCountryName(mWeather.getAddressFormatted()));

        rm.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(mWeather.getOffset())));
        // Calls setTimeZone by name on tv_hour_widget with the weather's zone id string, so that
        // view needs a setTimeZone(String) method. This zone is separate from the numeric offset
        // used for the date and the update time.
        rm.setString(R.id.tv_hour_widget, "setTimeZone", mWeather.getTimezone());
        rm.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(mWeather.getCurrently().getIcon()));
        // If the unit matches neither C nor F, this call sets none of the three temperature views.
        // The high and low carry the unit string, and the current value carries none because
        // tv_type_temperature_widget shows it.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
            rm.setTextViewText(R.id.tv_temperature_widget, Math.round(mWeather.getCurrently().getTemperature()) + "");
            rm.setTextViewText(R.id.tv_temperature_max_widget, Math.round(mWeather.getDaily().getData().get(0).getTemperatureMax()) + units.temperature);
            rm.setTextViewText(R.id.tv_temperature_min_widget, Math.round(mWeather.getDaily().getData().get(0).getTemperatureMin()) + units.temperature);
        }

        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            // convertCtoF is applied before Math.round, so the converted value is rounded only
            // once.
            rm.setTextViewText(R.id.tv_temperature_widget, Math.round(Utils.convertCtoF(mWeather.getCurrently().getTemperature())) + "");
            rm.setTextViewText(R.id.tv_temperature_max_widget, Math.round(Utils.convertCtoF(mWeather.getDaily().getData().get(0).getTemperatureMax())) + units.temperature);
            rm.setTextViewText(R.id.tv_temperature_min_widget, Math.round(Utils.convertCtoF(mWeather.getDaily().getData().get(0).getTemperatureMin())) + units.temperature);
        }
        int timeZone = WeatherUtils.getOffset(mWeather.getOffset());
        // The update time is formatted as HH:mm at the location's offset, then logged and shown
        // after the localized label.
        String timeUpdate = TimeUtils.getDateTimeByOffSet(mWeather.getUpdatedTime(), timeZone, "HH:mm");
        DebugLog.logd("Refresh  :: " + timeUpdate);
        rm.setTextViewText(R.id.tv_update_time_widget, mContext.getString(R.string.lbl_updated) + " " + timeUpdate);
        rm.setTextViewText(R.id.tv_type_temperature_widget, units.temperature);
        rm.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(mWeather.getCurrently().getIcon()));
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        rm.setTextViewText(R.id.tv_status_summary_widget, WeatherUtils.geTextSummaryWeather(mWeather.getCurrently().getSummary(), context));
        // The hourly adapter is bound on rm before the hourly items for this widget id are
        // refreshed.
        setRemoteHourlyAdapter(context, rm, 5);

        WeatherUtils.refreshWidgetHourlyItem(mContext, appWidgetId);
        // The refresh view targets this widget with action WIDGET_REFRESH and the id of the
        // resolved address.
        rm.setOnClickPendingIntent(R.id.view_update_widget,
                getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", mAddress.id));
        // The root view and btn_item_list both get the base class's activity intent for this
        // appWidgetId.
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
        startActivityWithPendingIntent(context, appWidgetId, R.id.btn_item_list, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_hourly1_4x2;
    }
}
