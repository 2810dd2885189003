/*
 * Binds MyMapFragment's three FrameLayout fields from the inflated view and routes taps on
 * btn_menu_layer to onViewClicked; unbind clears those references and the listener.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MyMapFragment_ViewBinding implements Unbinder {
  private MyMapFragment target;

  private View view7f090093;

  @UiThread
  public MyMapFragment_ViewBinding(final MyMapFragment target, View source) {
    this.target = target;

    View view;
    target.frPanelRadar = Utils.findRequiredViewAsType(source, R.id.fr_panel_radar, "field 'frPanelRadar'", FrameLayout.class);
    // The button view is looked up once and serves as both the field and the click source. It is
    // kept in view7f090093 so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_menu_layer, "field 'btnMenuLayer' and method 'onViewClicked'");
    target.btnMenuLayer = Utils.castView(view, R.id.btn_menu_layer, "field 'btnMenuLayer'", FrameLayout.class);
    view7f090093 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMapFragment target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frPanelRadar = null;
    target.btnMenuLayer = null;
    target.frRadarMenu = null;

    view7f090093.setOnClickListener(null);
    view7f090093 = null;
  }
}
