/*
 * Fills the 4x1 hourly widget variant that adds today's high and low and an air quality index to
 * the current temperature, city name and hourly list. Data comes from WidgetHelper's address and
 * weather for the config, plus the quality record that the data helper finds by the weather's
 * quality id. Every view is set on the shared RemoteViews, which BaseAppWidget.onUpdate pushes
 * after this method returns.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.QualityData;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Hourly_4x1_2 extends BaseAppWidget {

    @Override
    public void updateWidget(Context context, RemoteViews remoteViews, AppUnits units,
            AppWidgetConfig appWidgetConfig) {
        Address address = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather weather = mWidgetHelper.getWeatherByAddress(address);
        String cityName = WeatherUtils.getCityName(address.getFormatted_address());
        remoteViews.setTextViewText(R.id.tv_address_name_widget, cityName);

        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
            remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + Math.round(weather.getCurrently().getTemperature()));
            // Entry 0 of the daily data gives the high and low; these get units.temperature
            // appended, while the main temperature shows the bare number and the unit goes in its
            // own view.
            remoteViews.setTextViewText(R.id.tv_temperature_max_widget, "" + Math.round(weather.getDaily().getData().get(0).getTemperatureMax()) + units.temperature);
            remoteViews.setTextViewText(R.id.tv_temperature_min_widget, "" + Math.round(weather.getDaily().getData().get(0).getTemperatureMin()) + units.temperature);
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            // For F, each of the three values goes through convertCtoF before rounding; a unit
            // matching neither branch leaves all three texts unset.
            remoteViews.setTextViewText(R.id.tv_temperature_widget, "" + Math.round(Utils.convertCtoF(weather.getCurrently().getTemperature())));
            remoteViews.setTextViewText(R.id.tv_temperature_max_widget, "" + Math.round(Utils.convertCtoF(weather.getDaily().getData().get(0).getTemperatureMax())) + units.temperature);
            remoteViews.setTextViewText(R.id.tv_temperature_min_widget, "" + Math.round(Utils.convertCtoF(weather.getDaily().getData().get(0).getTemperatureMin())) + units.temperature);
        }

        // The AQI value is shown as text and also picks the icon through iconAriQualityIndex.
        QualityData   tmp         = ApplicationModules.getInstances().getDataHelper().getQualityData(weather.getQualityId());
        remoteViews.setImageViewResource(R.id.iv_aqi_widget, WeatherUtils.iconAriQualityIndex(tmp.getAqi()));
        remoteViews.setTextViewText(R.id.tv_aqi_widget, "" + tmp.getAqi());
        remoteViews.setTextViewText(R.id.tv_type_temperature_widget, units.temperature);


        remoteViews.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(weather.getCurrently().getIcon()));
        // The current weather icon picks both the background and the large status image.
        remoteViews.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(weather.getCurrently().getIcon()));


        // The 4-item hourly list, the refresh click and the app-opening clicks are set up the same
        // way as in Widget_Hourly_4x1_1.
        setRemoteHourlyAdapter(context, remoteViews,4);
        WeatherUtils.refreshWidgetHourlyItem(mContext, appWidgetId);
        remoteViews.setOnClickPendingIntent(R.id.iv_update_data_widget, getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", address.id));
        startActivityWithPendingIntent(context,appWidgetId, R.id.view_widget, remoteViews);
        startActivityWithPendingIntent(context,appWidgetId, R.id.btn_item_list, remoteViews);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_hourly2_4x1;
    }
}
