/*
 * Connects a WindForecastActivity to its inflated views. The constructor looks up the list and the
 * graph frame by id, requiring each to exist with the expected type, and wires the back button to
 * a BackForecastListener. unbind reverses this by clearing the target's view fields and the click
 * listener. It may be called only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.R;

import listeners.BackForecastListener;

import bindings.ButterKnifeUtils;

public class WindForecastActivity_ViewBinding implements Unbinder {
  public WindForecastActivity target;

  public View viewBackWind;

  @UiThread
  public WindForecastActivity_ViewBinding(final WindForecastActivity target, View source) {
    this.target = target;

    View view;
    target.rvWindMain = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'rvWindMain'", R.id.rv_wind_main), R.id.rv_wind_main, "field 'rvWindMain'", RecyclerView.class);
    target.frWindGraph = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'frWindGraph'", R.id.fr_wind_graph), R.id.fr_wind_graph, "field 'frWindGraph'", FrameLayout.class);
    view = ButterKnifeUtils.findRequiredView(source, "method 'onBackForecast'", R.id.btn_back_wind);
    // The back button is kept so unbind can later remove its click listener.
    viewBackWind = view;
    view.setOnClickListener(new BackForecastListener(this, target, 3));
  }

  @Override
  public final void unbind() {
    WindForecastActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWindMain = null;
    target.frWindGraph = null;

    // Clearing the listener detaches the BackForecastListener, which was built with this binding
    // and the activity.
    viewBackWind.setOnClickListener(null);
    viewBackWind = null;
  }
}
