/*
 * Fills the 4x1 hourly widget from the address and weather that WidgetHelper finds for the config,
 * then binds the hourly list adapter and the click actions. BaseAppWidget.onUpdate calls
 * updateWidget with its shared views after setting appWidgetId and mContext, which the calls here
 * read.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Hourly_4x1_1 extends BaseAppWidget {

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, AppUnits units,
            AppWidgetConfig appWidgetConfig) {
        Address address = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather weather = mWidgetHelper.getWeatherByAddress(address);
        String cityName = WeatherUtils.getCityName(address.getFormatted_address());

        remoteViews.setTextViewText(R.id.tv_address_name_widget, cityName);
        remoteViews.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(weather.getCurrently().getIcon()));

        // The stored temperature is shown as is for the C unit and passed through convertCtoF for
        // F; Math.round rounds half up, e.g. 21.5 shows "22". A unit that matches neither branch
        // leaves the text unset.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
            remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + Math.round(weather.getCurrently().getTemperature()));
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + Math.round(Utils.convertCtoF(weather.getCurrently().getTemperature())));
        }
        remoteViews.setTextViewText(R.id.tv_type_temperature_widget, units.temperature);
        // 4 goes to WidgetHourlyService as ITEM_SIZE.
        setRemoteHourlyAdapter(context, remoteViews,4);
        WeatherUtils.refreshWidgetHourlyItem(mContext,appWidgetId);
        // The refresh click comes back to onReceive as WIDGET_REFRESH for this id.
        remoteViews.setOnClickPendingIntent(R.id.iv_update_data_widget, getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", address.id));
        // Both the whole widget and the list button open the app with the same kind of
        // PendingIntent.
        startActivityWithPendingIntent(context,appWidgetId, R.id.view_widget, remoteViews);
        startActivityWithPendingIntent(context,appWidgetId, R.id.btn_item_list, remoteViews);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_hourly1_4x1;
    }
}
