/*
 * Connects an HourlyHolder to the nine views of one inflated hourly row and later disconnects
 * them. The constructor finds each id in the row view and assigns it to the holder field of the
 * same name. unbind nulls all nine fields so the holder no longer references the row's views.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailMainForecastAdapter$HourlyHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled; set to null by unbind, so a non-null value means the binding is still
	 * active.
	 */
	private DetailMainForecastAdapter.HourlyHolder target;

	@UiThread
	public DetailMainForecastAdapter$HourlyHolder_ViewBinding(DetailMainForecastAdapter.HourlyHolder target,
			View source) {
		this.target = target;

		// A required lookup: if the id is absent or the view has another class, ButterKnife throws
		// an error that includes the quoted field description.
		target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
		target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
		target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
		target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
		target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
		target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
		target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
		target.tvHourDetail = Utils.findRequiredViewAsType(source, R.id.tv_hour_detail, "field 'tvHourDetail'", TextView.class);
		target.frNativeHourlyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_hourly_item, "field 'frNativeHourlyItem'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailMainForecastAdapter.HourlyHolder target = this.target;
		// target is nulled first, so calling unbind twice throws here rather than clearing the
		// fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivExpand = null;
		target.tvDateDetail = null;
		target.tvStatusDetail = null;
		target.tvTemperature = null;
		target.btnExpandGroup = null;
		target.frExpandDetail = null;
		target.ivStatusSummary = null;
		target.tvHourDetail = null;
		target.frNativeHourlyItem = null;
	}
}
