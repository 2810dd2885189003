/*
 * Click handler for one pollutant row: it makes the entry at the captured position the only
 * selected one, then refreshes the whole adapter. The refresh rebinds every row, so the colors
 * update and QualityListener is called for the newly selected entry.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter;

import android.view.View;

public final class PollutantClickListener implements View.OnClickListener {
    public final AirQualityAdapter.QualityHolder holder;
    /**
     * Fixed when the listener is created during onBind; it indexes the adapter's listPollutants.
     */
    public final int position;

    public PollutantClickListener(AirQualityAdapter.QualityHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AirQualityAdapter.QualityHolder currentHolder = this.holder;
        int position = this.position;

        // Visits every entry. For example, with three entries and position 1, the flags end as
        // false, true, false, whatever they were before.
        for (int i = 0; i < currentHolder.adapter.listPollutants.size(); i++) {
            if (position == i) {
                Pollutants pollutants = currentHolder.adapter.listPollutants.get(position);
                pollutants.isSelect = true;
                currentHolder.adapter.listPollutants.set(position, pollutants);
            } else {
                Pollutants indexClick = currentHolder.adapter.listPollutants.get(i);
                indexClick.isSelect = false;
                currentHolder.adapter.listPollutants.set(i, indexClick);
            }
        }
        // A full refresh is needed because the previously selected row, at any position, must be
        // recolored too.
        currentHolder.adapter.notifyDataSetChanged();
    }
}
