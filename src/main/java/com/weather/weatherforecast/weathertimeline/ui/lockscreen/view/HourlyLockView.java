package com.weather.weatherforecast.weathertimeline.ui.lockscreen.view;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.todays.WeatherNewsAdapter;

/**
 * The lock screen's hourly strip: a horizontal list of the weather's hourly entries, drawn by the
 * same adapter as the news notification's hourly strip, at the address's local time.
 */
@SuppressLint("ViewConstructor")
public class HourlyLockView extends RecyclerView {

    public HourlyLockView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(linearLayoutManager);
        setItemAnimator(new DefaultItemAnimator());
        WeatherNewsAdapter adapter = new WeatherNewsAdapter();
        setAdapter(adapter);
        // With no hourly data the strip stays empty.
        if (weather == null || weather.hourly == null || CollectionUtils.isEmpty(weather.hourly.data)) {
            return;
        }
        // The offset is in hours as text and becomes milliseconds, as in AdapterLockScreen.
        int offset = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
        adapter.addItemsHourly(weather.hourly.data, offset);
        adapter.setAppUnitForViewHolder(appUnits);
    }
}
