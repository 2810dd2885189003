/*
 * Click handler for one daily row of the forecast list. Each click flips the day's expanded flag
 * and asks the holder's bound adapter to rebind the stored position, so that row is redrawn in its
 * new state.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;

public final class DailyExpandListener implements View.OnClickListener {
    public final DetailForecastAdapter.DailyHolder holder;
    public final DataDay day;
    public final int position;

    public DailyExpandListener(DetailForecastAdapter.DailyHolder holder, DataDay day, int i) {
        this.holder = holder;
        this.day = day;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DataDay dataDay = this.day;
        dataDay.setIsExpand(!dataDay.getIsExpand());
        this.holder.getBindingAdapter().notifyItemChanged(this.position);
    }
}
