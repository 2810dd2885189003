/*
 * Looks up the rv_menu_layer RecyclerView in a view tree, assigns it to RadarMenuView.rvMenuLayer,
 * and clears that field again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.maps.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class RadarMenuView_ViewBinding implements Unbinder {
  private RadarMenuView target;

  @UiThread
  public RadarMenuView_ViewBinding(RadarMenuView target) {
    // Uses the RadarMenuView itself as the root to search.
    this(target, target);
  }

  @UiThread
  public RadarMenuView_ViewBinding(RadarMenuView target, View source) {
    this.target = target;

    // Throws if no view with this id exists or it is not a RecyclerView.
    target.rvMenuLayer = Utils.findRequiredViewAsType(source, R.id.rv_menu_layer, "field 'rvMenuLayer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarMenuView target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuLayer = null;
  }
}
