/*
 * Builds the large widget's RemoteViews from one location's weather. It shows the location name, a
 * background and icon chosen from the current condition, the summary, precipitation, wind,
 * pressure, humidity, today's high and low, air quality, the last-update time, the date and an
 * hourly list. It reads one Weather, loaded by the address from the widget's config, plus an
 * air-quality record that the application's data helper fetches by that weather's quality id.
 * Temperatures are written as stored when the unit is C and through convertCtoF when it is F, so
 * the stored values are treated as Celsius. Clicks are wired last: a self refresh intent and two
 * activity intents.
 */
package com.weather.weatherforecast.weathertimeline.widgets.view;

import android.content.Context;
import android.widget.RemoteViews;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.config.AppWidgetConfig;

public class Widget_Info_4x4 extends BaseAppWidget {
    @Override
    public void updateWidget(Context context, RemoteViews rm, AppUnits units, AppWidgetConfig appWidgetConfig) {
        Address mAddress = mWidgetHelper.getAddressWithAppConfig(appWidgetConfig);
        Weather mWeather = mWidgetHelper.getWeatherByAddress(mAddress);

        rm.setTextViewText(R.id.tv_address_name_widget, WeatherUtils.getCityCountryName(mWeather.getAddressFormatted()));
        rm.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(mWeather.getCurrently().getIcon()));
        rm.setTextViewText(R.id.tv_temperature_type, units.temperature);
        rm.setImageViewResource(R.id.iv_background_widget, WeatherUtils.getBackgroundWidgetWeather(mWeather.getCurrently().getIcon()));
        // Precipitation probability is stored as a string fraction. Parsing "0.35" and multiplying
        // by 100 gives 35.0, which picks the icon variant. A non-numeric string makes
        // Double.parseDouble throw NumberFormatException, a null one throws NullPointerException,
        // and either ends the whole update.
        double realCount = Double.parseDouble(mWeather.getCurrently().getPrecipProbability()) * 100;
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getIconNormalWeather(mWeather.getCurrently().getIcon(), realCount));
        rm.setTextViewText(R.id.tv_status_summary_widget, WeatherUtils.geTextSummaryWeather(mWeather.getCurrently().getSummary(), context));
        // Precipitation intensity is printed as stored, followed by " in".
        rm.setTextViewText(R.id.tv_precipitation_widget, mWeather.getCurrently().getPrecipIntensity() + " in");
        rm.setTextViewText(R.id.tv_wind_speed_widget, WeatherUtils.getWindSpeed(mWeather, units));
        rm.setTextViewText(R.id.tv_wind_direction_widget, WeatherUtils.windDirectionFromDegress(mWeather.getCurrently().getWindBearing(), mContext));
        rm.setTextViewText(R.id.tv_pressure_widget, WeatherUtils.getPressure(mWeather.getCurrently().getPressure(), units));
        // Humidity is a fraction: 0.634 becomes 63.4, rounds to 63 and shows as "63 %".
        rm.setTextViewText(R.id.tv_humidity_widget, Math.round((mWeather.getCurrently().getHumidity() * 100)) + " %");
        // The unit string is matched case-insensitively against each enum type. If it matches
        // neither C nor F, this call sets none of the three temperature views. Math.round rounds
        // halves up, so 21.5 shows as 22 and -0.5 as 0.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
            rm.setTextViewText(R.id.tv_temperature_widget, Math.round(mWeather.getCurrently().getTemperature()) + "");

            rm.setTextViewText(R.id.tv_temperature_max_widget, Math.round(mWeather.getDaily().getData().get(0).getTemperatureMax()) + "°");

            rm.setTextViewText(R.id.tv_temperature_min_widget, Math.round(mWeather.getDaily().getData().get(0).getTemperatureMin()) + "°");
        }

        // For Fahrenheit, each stored value goes through convertCtoF before rounding. The high and
        // low get a degree sign, and the current value gets none because tv_temperature_type shows
        // the unit.
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            rm.setTextViewText(R.id.tv_temperature_widget, Math.round(Utils.convertCtoF(mWeather.getCurrently().getTemperature())) + "");
            rm.setTextViewText(R.id.tv_temperature_min_widget, Math.round(Utils.convertCtoF(mWeather.getDaily().getData().get(0).getTemperatureMin())) + "°");
            rm.setTextViewText(R.id.tv_temperature_max_widget, Math.round(Utils.convertCtoF(mWeather.getDaily().getData().get(0).getTemperatureMax())) + "°");
        }
        // The AQI comes from a separate store keyed by the weather's quality id. It selects both
        // the icon and the localized title.
        int aqi = ApplicationModules.getInstances().getDataHelper().getQualityData(mWeather.getQualityId()).getAqi();
        rm.setImageViewResource(R.id.iv_aqi_widget, WeatherUtils.iconAriQualityIndex(aqi));
        rm.setTextViewText(R.id.tv_aqi_widget, WeatherUtils.getTitleAirQuality(mContext, aqi));
        int timeZone = WeatherUtils.getOffset(mWeather.getOffset());
        // The updated time is the weather's updatedTime formatted as HH:mm at the location's
        // offset, for example the localized label followed by " 14:05".
        String timeUpdate = TimeUtils.getDateTimeByOffSet(mWeather.getUpdatedTime(), timeZone, "HH:mm");
        rm.setTextViewText(R.id.tv_update_time_widget, mContext.getString(R.string.lbl_updated) + " " + timeUpdate);
        rm.setTextViewText(R.id.tv_type_temperature_widget, units.temperature);
        // These calls set the status icon and summary again after the earlier calls, so the large
        // icon and this summary are what the widget finally shows.
        rm.setImageViewResource(R.id.iv_status_weather_widget, WeatherUtils.getLargeIconWeather(mWeather.getCurrently().getIcon()));
        rm.setTextViewText(R.id.tv_status_summary_widget, WeatherUtils.geTextSummaryWeather(mWeather.getCurrently().getSummary(), context));
        rm.setTextViewText(R.id.tv_time_date_widget, TimeUtils.getCurrentDateWidget(context, WeatherUtils.getOffset(mWeather.getOffset())));

        // The hourly list is bound on rm, and then refreshWidgetHourlyItem is asked to reload the
        // hourly items for this widget id.
        setRemoteHourlyAdapter(context, rm, 5);
        WeatherUtils.refreshWidgetHourlyItem(mContext, appWidgetId);
        // The refresh view sends a pending intent back to this widget with action WIDGET_REFRESH
        // and the address id, so the handler knows which address to reload.
        rm.setOnClickPendingIntent(R.id.view_update_widget,
                getPendingSelfIntent(context, appWidgetId, "WIDGET_REFRESH", mAddress.id));
        // Both the root view and btn_item_list get the base class's activity intent for this
        // appWidgetId.
        startActivityWithPendingIntent(context, appWidgetId, R.id.view_widget, rm);
        startActivityWithPendingIntent(context, appWidgetId, R.id.btn_item_list, rm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_info_4x4;
    }
}
