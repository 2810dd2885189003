/*
 * Supplies a fixed three-row daily forecast list for a widget. Its data is read through a
 * WidgetHelper that the factory creates for itself, rather than through the shared module
 * instance. Each load, on creation and on every data change, fetches the current address, its
 * weather and the units, and keeps the day list and the UTC offset in milliseconds. Each row shows
 * the weekday, a month/day date, an icon chosen from the icon code and the rain chance, and the
 * minimum and maximum temperatures on two lines, each followed by the unit string.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetHelper;

import java.util.ArrayList;
import java.util.List;

public class WidgetK3DailyFactory implements RemoteViewsService.RemoteViewsFactory {
    private RemoteViews remoteViews;

    private List<DataDay> listDailyWeather = new ArrayList<>();
    private Context mContext;
    int offset = 0;
    private AppUnits mAppUnit;
    private Weather mWeather;
    /**
     * Widget id from the intent, or INVALID_APPWIDGET_ID when the extra is missing.
     */
    private int appWidgetId;
    /**
     * Each factory creates its own helper in the constructor, before onCreate triggers the first
     * load.
     */
    private WidgetHelper mWidgetHelper;

    public WidgetK3DailyFactory(Context applicationContext, Intent intent) {
        mContext = applicationContext;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        mWidgetHelper = new WidgetHelper(mContext);
    }

    private void loadDataForWidget() {
        Address address = mWidgetHelper.getCurrentAddress();
        mWeather = mWidgetHelper.getWeatherByAddress(address);
        // Units are read before the null check, so they refresh even when there is no weather
        // record.
        mAppUnit = mWidgetHelper.getAppUnit();
        if (mWeather != null) {
            // The offset is in hours; for example, "7" gives 7 × 3600 × 1000 = 25,200,000 ms.
            offset = (int) (Float.parseFloat(mWeather.getOffset().trim()) * 60.0f * 60.0f * 1000.0f);
            listDailyWeather = mWeather.getDaily().getData();
        }
    }

    @Override
    public void onCreate() {
        loadDataForWidget();
    }

    @Override
    public void onDataSetChanged() {
        loadDataForWidget();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        // The host is always told there are three rows, whatever the length of the day list.
        return 3;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A fresh RemoteViews per call, so fields left unset on this row keep the layout's
        // defaults.
        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.adapter_k3_daily_widget_item);
        if (!CollectionUtils.isEmpty(listDailyWeather)) {
            DataDay dailyWeather = listDailyWeather.get(position);
            if (dailyWeather != null) {
                remoteViews.setTextViewText(R.id.tv_day_item_widget_daily, TimeUtils.getDateTimeByOffSet(dailyWeather.getTime() * 1000L, offset, "EEE"));
                // The chance of rain is scaled from 0 to 1 into a percentage, for example "0.2"
                // becomes 20.0, before it is used to select the icon.
                double precipProbability = Double.parseDouble(dailyWeather.getPrecipProbability()) * 100;
                remoteViews.setImageViewResource(R.id.iv_summary_item_widget_daily, WeatherUtils.getIconNormalWhiteWeather(dailyWeather.getIcon(), precipProbability));
                // The same day time, in milliseconds and shifted by the offset, is formatted a
                // second time as month/day, for example "03/07".
                remoteViews.setTextViewText(R.id.tv_date_month_widget_item, TimeUtils.getDateTimeByOffSet(dailyWeather.getTime() * 1000L, offset, "MM/dd"));
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    // The stored unit string is appended after each rounded value; for example,
                    // 12.4 and 19.6 show as "12" plus the unit on one line and "20" plus the unit
                    // on the next.
                    remoteViews.setTextViewText(R.id.tv_min_max_temperature_widget_item, Math.round(dailyWeather.getTemperatureMin()) + mAppUnit.temperature + "\n" + Math.round(dailyWeather.getTemperatureMax()) + mAppUnit.temperature);
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    // In the F branch, each Celsius value is converted before rounding, and the
                    // same unit string is appended.
                    remoteViews.setTextViewText(R.id.tv_min_max_temperature_widget_item, Math.round(Utils.convertCtoF(dailyWeather.getTemperatureMin())) + mAppUnit.temperature + "\n" + Math.round(Utils.convertCtoF(dailyWeather.getTemperatureMax())) + mAppUnit.temperature);
                }
            }
        }
        // An empty fill-in intent; the host merges it with the widget's click template when the
        // row is tapped.
        Intent fillIntent = new Intent();
        remoteViews.setOnClickFillInIntent(R.id.ll_item_widget_daily, fillIntent);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returns the last row built, or null before the first one, which makes the host show its
        // default loading view.
        return remoteViews;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
