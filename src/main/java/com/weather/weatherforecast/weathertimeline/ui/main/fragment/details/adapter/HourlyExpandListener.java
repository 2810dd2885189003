/*
 * Handles a tap on an hourly row's expand button. It records an analytics event through the owning
 * adapter's context, then pushes a forecast detail fragment opened with the hourly-details key
 * into the detail container.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class HourlyExpandListener implements View.OnClickListener {
	public final DetailMainForecastAdapter.HourlyHolder holder;

	public HourlyExpandListener(DetailMainForecastAdapter.HourlyHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		DetailMainForecastAdapter.HourlyHolder holder = this.holder;
		// The context is cast to MainActivity on the next line, so a different context throws
		// ClassCastException after the event is logged.
		TrackingUtils.subscribeEvent(holder.getAdapter().mContext, "EVENT_EXPAND_ITEM_HOURLY");
		((MainActivity) holder.getAdapter().mContext).pushFragment(true, R.id.fr_container_detail, ForecastDetailFragment.newInstance("KEY_HOURLY_DETAILS"));
	}
}
