/*
 * Click handler for one hourly row of the forecast list. Each click toggles the hour's expanded
 * flag and makes the holder's bound adapter rebind the position captured at creation, so that row
 * is redrawn expanded or collapsed.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;

public final class HourlyExpandListener implements View.OnClickListener {
    public final DetailForecastAdapter.HourlyHolder holder;
    public final DataHour hour;
    public final int position;

    public HourlyExpandListener(DetailForecastAdapter.HourlyHolder holder, DataHour hour, int i) {
        this.holder = holder;
        this.hour = hour;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DataHour dataHour = this.hour;
        dataHour.setIsExpand(!dataHour.getIsExpand());
        this.holder.getBindingAdapter().notifyItemChanged(this.position);
    }
}
