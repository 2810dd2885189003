/*
 * Connects the five view fields of MoonViewerFragment to views found by id in a given root view,
 * following the ButterKnife binding pattern. The constructor assigns each field, and unbind sets
 * them all back to null and forgets the target.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MoonViewerFragment_ViewBinding implements Unbinder {
	private MoonViewerFragment target;

	@UiThread
	public MoonViewerFragment_ViewBinding(MoonViewerFragment target, View source) {
		this.target = target;

		// The lookup fails when the id is absent or the view has another type, rather than leaving
		// the field null.
		target.ivMoonPhase = Utils.findRequiredViewAsType(source, R.id.iv_moon_phase, "field 'ivMoonPhase'", ImageView.class);
		target.tvMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_moon_phase, "field 'tvMoonPhase'", TextView.class);
		target.tvDateMoon = Utils.findRequiredViewAsType(source, R.id.tv_date_moon, "field 'tvDateMoon'", TextView.class);
		target.rvMoonViewer = Utils.findRequiredViewAsType(source, R.id.rv_moon_viewer, "field 'rvMoonViewer'", RecyclerView.class);
		target.tvLunationMoon = Utils.findRequiredViewAsType(source, R.id.tv_lunation_moon, "field 'tvLunationMoon'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MoonViewerFragment target = this.target;
		// target is cleared on the first call, so a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivMoonPhase = null;
		target.tvMoonPhase = null;
		target.tvDateMoon = null;
		target.rvMoonViewer = null;
		target.tvLunationMoon = null;
	}
}
