/*
 * Supplies the rows of an hourly forecast list in a home screen widget. On creation and on each
 * data change, it reads the current address, its stored weather and the unit setting through the
 * shared widget helper. The whole load is wrapped so that any failure is only logged. Each row
 * shows the hour in the location's local time as HH:mm, an icon chosen from the icon code and the
 * rain chance, and one rounded temperature in the chosen unit. The row count comes from the
 * intent.
 */
package com.weather.weatherforecast.weathertimeline.widgets.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.local.ApplicationModules;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.settings.UnitModel;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

public class WidgetHourlyFactory implements RemoteViewsService.RemoteViewsFactory {
    private RemoteViews remoteViews;
    private List<DataHour> listHourlyWeather = new ArrayList<>();
    private Context mContext;
    /**
     * UTC offset of the location in milliseconds, applied when formatting each hour.
     */
    int offset = 0;
    private AppUnits mAppUnit;
    /**
     * Row count reported to the host, taken from the "ITEM_SIZE" extra, or 6 when that extra is
     * absent.
     */
    public int MAX_ITEM;
    private Weather mWeather;


    public WidgetHourlyFactory(Context applicationContext, Intent intent) {
        mContext = applicationContext;
        MAX_ITEM = intent.getIntExtra("ITEM_SIZE", 6);
    }

    private void reloadData() {
        // If any step throws, the remaining steps are skipped and earlier values stay; for
        // example, if parsing the offset fails, the hour list is not replaced because it is
        // assigned afterwards.
        try {
            Address address = ApplicationModules.getInstances().getWidgetHelper().getCurrentAddress();
            mWeather = ApplicationModules.getInstances().getWidgetHelper().getWeatherByAddress(address);
            // Units are read before the null check, so they refresh even when no weather is
            // stored.
            mAppUnit = ApplicationModules.getInstances().getWidgetHelper().getAppUnit();
            if (mWeather != null) {
                // Hours become milliseconds; for example, "-3" gives -10,800,000 ms.
                offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60.0f * 60.0f * 1000.0f);
                listHourlyWeather = mWeather.getHourly().getData();
            }
        } catch (Exception e) {
            DebugLog.loge(e);
        }
    }

    @Override
    public void onCreate() {
        reloadData();
    }

    @Override
    public void onDataSetChanged() {
        reloadData();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public int getCount() {
        return MAX_ITEM;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A fresh RemoteViews per call keeps one row's values from leaking into the next.
        remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.adapter_hourly_widgets);
        if (!CollectionUtils.isEmpty(listHourlyWeather)) {
            DataHour hourlyWeather = listHourlyWeather.get(position);
            if (hourlyWeather != null) {
                // Seconds are scaled to milliseconds and shown on a 24-hour clock in the
                // location's time.
                remoteViews.setTextViewText(R.id.tv_hour_item_widget_hourly, TimeUtils.getDateTimeByOffSet(hourlyWeather.getTime() * 1000L, offset, "HH:mm"));
                // A probability of 0 to 1 becomes a percentage, for example "0.8" becomes 80.0,
                // before it is used to pick the icon.
                double probability = Double.parseDouble(hourlyWeather.getPrecipProbability()) * 100;
                remoteViews.setImageViewResource(R.id.iv_summary_item_widget_hourly, WeatherUtils.getIconNormalWhiteWeather(hourlyWeather.getIcon(), probability));
                // Temperatures are stored in Celsius; only the F branch converts them, and any
                // other unit leaves the view's layout text.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    remoteViews.setTextViewText(R.id.tv_temp_item_widget_hourly, Math.round(hourlyWeather.getTemperature()) + "\u00B0");
                }

                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(mAppUnit.temperature)) {
                    remoteViews.setTextViewText(R.id.tv_temp_item_widget_hourly, Math.round(Utils.convertCtoF(hourlyWeather.getTemperature())) + "\u00B0");
                }
            }
        }
        // The host merges this fill-in intent with the widget's click template when the row is
        // tapped.
        Intent fillIntent = new Intent(Intent.ACTION_MAIN);
        remoteViews.setOnClickFillInIntent(R.id.ll_item_widget_daily, fillIntent);
        return remoteViews;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returns the last row built, or null before the first one, in which case the host uses
        // its default loading view.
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
