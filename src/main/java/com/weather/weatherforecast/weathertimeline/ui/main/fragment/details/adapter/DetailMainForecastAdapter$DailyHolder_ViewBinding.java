/*
 * Connects a DailyHolder to the ten views of one inflated daily row and later disconnects them.
 * The constructor looks up each id inside the row view and stores the match in the holder's
 * matching field. unbind then nulls every one of those fields, so the holder stops keeping the
 * row's views alive.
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

public class DetailMainForecastAdapter$DailyHolder_ViewBinding implements Unbinder {
	/**
	 * Holder being filled; unbind sets this to null, which marks the binding as released.
	 */
	private DetailMainForecastAdapter.DailyHolder target;

	@UiThread
	public DetailMainForecastAdapter$DailyHolder_ViewBinding(DetailMainForecastAdapter.DailyHolder target,
			View source) {
		this.target = target;

		// Each lookup is required. A missing id, or a view that is not of the given class, makes
		// ButterKnife throw, and the quoted text names the field in that error.
		target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
		target.frNativeDailyItem = Utils.findRequiredViewAsType(source, R.id.fr_native_daily_item, "field 'frNativeDailyItem'", FrameLayout.class);
		target.tvDateDetail = Utils.findRequiredViewAsType(source, R.id.tv_date_detail, "field 'tvDateDetail'", TextView.class);
		target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
		target.ivStatusSummary = Utils.findRequiredViewAsType(source, R.id.iv_status_summary, "field 'ivStatusSummary'", ImageView.class);
		target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
		target.tvMaxDetail = Utils.findRequiredViewAsType(source, R.id.tv_max_detail, "field 'tvMaxDetail'", TextView.class);
		target.tvMinDetail = Utils.findRequiredViewAsType(source, R.id.tv_min_detail, "field 'tvMinDetail'", TextView.class);
		target.btnExpandGroup = Utils.findRequiredViewAsType(source, R.id.btn_expand_group, "field 'btnExpandGroup'", RelativeLayout.class);
		target.frExpandDetail = Utils.findRequiredViewAsType(source, R.id.fr_expand_detail, "field 'frExpandDetail'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		DetailMainForecastAdapter.DailyHolder target = this.target;
		// Clearing target before the fields means a second unbind call fails here instead of
		// repeating the work.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivExpand = null;
		target.frNativeDailyItem = null;
		target.tvDateDetail = null;
		target.tvStatusDetail = null;
		target.ivStatusSummary = null;
		target.tvTemperature = null;
		target.tvMaxDetail = null;
		target.tvMinDetail = null;
		target.btnExpandGroup = null;
		target.frExpandDetail = null;
	}
}
