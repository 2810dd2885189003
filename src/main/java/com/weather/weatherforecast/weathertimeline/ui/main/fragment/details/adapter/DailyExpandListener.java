/*
 * Handles a tap on a daily row's expand button. It logs an analytics event with the owning
 * adapter's context, then asks that context, as a MainActivity, to push a forecast detail fragment
 * opened with the daily-details key into the detail container.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public final class DailyExpandListener implements View.OnClickListener {
	public final DetailMainForecastAdapter.DailyHolder holder;

	public DailyExpandListener(DetailMainForecastAdapter.DailyHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		DetailMainForecastAdapter.DailyHolder holder = this.holder;
		// The next line casts the adapter's context to MainActivity. Any other context throws
		// ClassCastException, and it does so only after this event is already logged.
		TrackingUtils.subscribeEvent(holder.getAdapter().mContext, "EVENT_EXPAND_ITEM_DAILY");
		((MainActivity) holder.getAdapter().mContext).pushFragment(true, R.id.fr_container_detail, ForecastDetailFragment.newInstance("KEY_DAILY_DETAILS"));
	}
}
