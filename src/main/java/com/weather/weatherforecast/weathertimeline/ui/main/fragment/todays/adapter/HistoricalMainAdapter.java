package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter;

import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.details.historical.HistoricalAdapter;

import java.util.List;

/**
 * The home card's past-weather row: the same rows as the historical detail screen.
 */
public class HistoricalMainAdapter extends HistoricalAdapter {

    public void addItems(Context context, List<History> listData, AppUnits appUnit) {
        addListItems(context, listData, appUnit);
    }
}
