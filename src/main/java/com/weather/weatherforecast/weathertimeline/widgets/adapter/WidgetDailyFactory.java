/*
 * Supplies the rows of a daily forecast list in a home screen widget. On creation and on each data
 * change, it reads the current address, that address's stored weather and the unit setting from
 * the shared widget helper. It keeps the day list and the location's UTC offset in milliseconds.
 * getViewAt turns one day into a row that shows the weekday, an icon chosen from the icon code and
 * the rain chance, and rounded minimum and maximum temperatures in the chosen unit. The number of
 * rows comes from the intent, not from the size of the day list.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetDailyFactory implements RemoteViewsService.RemoteViewsFactory {
    /**
     * Holds the last row built, which is also returned as the loading view; before the first
     * getViewAt it is null, so the host falls back to its default loading view.
     */
    private RemoteViews remoteViews;

    private List<DataDay> listDailyWeather = new ArrayList<>();
    private Context mContext;
    /**
     * UTC offset of the location in milliseconds, passed to the time formatter for each day.
     */
    private int offset = 0;
    /**
     * Number of rows reported to the host, read from the "ITEM_SIZE" extra, or 4 when that extra
     * is absent.
     */
    private int ITEM_SIZE;
    private AppUnits mAppUnit;

    public WidgetDailyFactory(Context applicationContext, Intent intent) {
        mContext = applicationContext;
        ITEM_SIZE = intent.getIntExtra("ITEM_SIZE", 4);
    }


    private void reloadDataForWidget() {
        Address address = ApplicationModules.getInstances().getWidgetHelper().getCurrentAddress();
        Weather weather = ApplicationModules.getInstances().getWidgetHelper().getWeatherByAddress(address);
        // When no weather is stored, the list, offset and units from the previous load stay as
        // they were.
        if (weather != null) {
            setWeatherIcon(weather);
        }
    }

    private void setWeatherIcon(Weather weather) {
        // Units are refreshed only here, so they update only when a weather record exists.
        mAppUnit = ApplicationModules.getInstances().getWidgetHelper().getAppUnit();
        // The offset is in hours and may be fractional; for example, "5.5" gives 5.5 × 3600 × 1000
        // = 19,800,000 ms.
        offset = (int) (Float.parseFloat(weather.getOffset().trim()) * 60.0f * 60.0f * 1000.0f);
        listDailyWeather = weather.getDaily().getData();
    }

    @Override
    public void onCreate() {
        reloadDataForWidget();
    }

    @Override
    public void onDataSetChanged() {
        reloadDataForWidget();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return ITEM_SIZE;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A new RemoteViews is built on every call, so text set for one row never carries over to
        // another.
        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.adapter_daily_widgets);
        // With an empty or null list, the row is returned with only the layout's defaults and the
        // click fill-in.
        if (!CollectionUtils.isEmpty(listDailyWeather)) {
            DataDay dailyWeather = listDailyWeather.get(position);
            if (dailyWeather != null) {
                // Times are in seconds and are scaled to milliseconds; "EEE" gives the short
                // weekday name in the location's local time.
                remoteViews.setTextViewText(R.id.tv_day_item_widget_daily, TimeUtils.getDateTimeByOffSet(dailyWeather.getTime() * 1000L, offset, "EEE"));
                // The probability string runs from 0 to 1 and is scaled to a percentage, for
                // example "0.35" becomes 35.0, which the icon lookup uses together with the icon
                // code.
                double precipProbability = Double.parseDouble(dailyWeather.getPrecipProbability()) * 100;
                remoteViews.setImageViewResource(R.id.iv_summary_item_widget_daily, WeatherUtils.getIconNormalWhiteWeather(dailyWeather.getIcon(), precipProbability));
                // Stored temperatures are treated as Celsius and converted only in the F branch; a
                // unit that matches neither check leaves the temperature views with the layout's
                // text.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    // Math.round returns a long, so 21.6 shows as "22°".
                    remoteViews.setTextViewText(R.id.tv_temp_min_item_widget_daily, Math.round(dailyWeather.getTemperatureMin()) + "\u00B0");
                    remoteViews.setTextViewText(R.id.tv_temp_max_item_widget_daily, Math.round(dailyWeather.getTemperatureMax()) + "\u00B0");
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    remoteViews.setTextViewText(R.id.tv_temp_min_item_widget_daily, Math.round(Utils.convertCtoF(dailyWeather.getTemperatureMin())) + "\u00B0");
                    remoteViews.setTextViewText(R.id.tv_temp_max_item_widget_daily, Math.round(Utils.convertCtoF(dailyWeather.getTemperatureMax())) + "\u00B0");
                }
            }
        }
        // The host merges this fill-in intent with the widget's pending intent template when the
        // row is tapped.
        Intent fillIntent = new Intent(Intent.ACTION_MAIN);
        remoteViews.setOnClickFillInIntent(R.id.ll_item_widget_daily, fillIntent);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which matches hasStableIds returning true.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
