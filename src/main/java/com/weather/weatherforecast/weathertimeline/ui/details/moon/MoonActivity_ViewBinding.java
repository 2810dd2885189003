/*
 * Binds MoonActivity's five view fields to the views with matching ids in a source view and routes
 * clicks on the back button to the activity through a BackForecastListener. The clicked view is
 * kept in backForecastView so that unbind can remove the listener. unbind clears the fields and
 * that listener only once; a second call throws.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.R;

import clicks.BackForecastListener;

import binding.ButterKnifeUtils;

public class MoonActivity_ViewBinding implements Unbinder {
  public MoonActivity target;

  public View backForecastView;

  @UiThread
  public MoonActivity_ViewBinding(final MoonActivity target, View source) {
    this.target = target;

    View view;
    target.ivMoonPhase = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'ivMoonPhase'", R.id.iv_moon_phase), R.id.iv_moon_phase, "field 'ivMoonPhase'", ImageView.class);
    target.tvMoonPhase = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvMoonPhase'", R.id.tv_moon_phase), R.id.tv_moon_phase, "field 'tvMoonPhase'", TextView.class);
    target.tvDateMoon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvDateMoon'", R.id.tv_date_moon), R.id.tv_date_moon, "field 'tvDateMoon'", TextView.class);
    target.rvMoonViewer = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'rvMoonViewer'", R.id.rv_moon_viewer), R.id.rv_moon_viewer, "field 'rvMoonViewer'", RecyclerView.class);
    target.tvLunationMoon = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvLunationMoon'", R.id.tv_lunation_moon), R.id.tv_lunation_moon, "field 'tvLunationMoon'", TextView.class);
    // The back button is also a required lookup, described by the method it triggers rather than
    // by a field.
    view = ButterKnifeUtils.findRequiredView(source, "method 'onBackForecast'", R.id.btn_back_forecast);
    backForecastView = view;
    // Keeping the view in backForecastView lets unbind detach this listener later.
    view.setOnClickListener(new BackForecastListener(this, target, 2));
  }

  @Override
  public final void unbind() {
    MoonActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoonPhase = null;
    target.tvMoonPhase = null;
    target.tvDateMoon = null;
    target.rvMoonViewer = null;
    target.tvLunationMoon = null;

    // The listener is removed before the reference is dropped, so later clicks no longer reach the
    // released activity.
    backForecastView.setOnClickListener(null);
    backForecastView = null;
  }
}
