/*
 * Wires MyLocationActivity's annotated fields to views in its layout and routes the two clickable
 * views to the activity through MyLocationClickListener. The constructor looks up each view by id,
 * and unbind reverses every step so the activity no longer holds the views.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MyLocationActivity_ViewBinding implements Unbinder {
  private MyLocationActivity target;

  private View btnAddMyLocationView;

  private View frCurrentLocationView;

  @UiThread
  public MyLocationActivity_ViewBinding(MyLocationActivity target) {
    // Using the window's decor view lets ids anywhere in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLocationActivity_ViewBinding(final MyLocationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout and these fields must change together.
    target.rvMyLocation = Utils.findRequiredViewAsType(source, R.id.rv_my_location, "field 'rvMyLocation'", RecyclerView.class);
    target.toolbarMyLocation = Utils.findRequiredViewAsType(source, R.id.toolbar_my_location, "field 'toolbarMyLocation'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_add_my_location, "field 'btnAddMyLocation' and method 'onViewClicked'");
    target.btnAddMyLocation = Utils.castView(view, R.id.btn_add_my_location, "field 'btnAddMyLocation'", FrameLayout.class);
    btnAddMyLocationView = view;
    // Index 0 routes to onViewClicked; index 1, set on the frame below, routes to
    // onOnOffCurrentLocation.
    view.setOnClickListener(new MyLocationClickListener(target, 0));
    target.llBannerMyLocation = Utils.findRequiredViewAsType(source, R.id.ll_banner_my_location, "field 'llBannerMyLocation'", FrameLayout.class);
    target.swEnableCurrentLocation = Utils.findRequiredViewAsType(source, R.id.sw_enable_current_location, "field 'swEnableCurrentLocation'", Switch.class);
    view = Utils.findRequiredView(source, R.id.fr_current_location, "method 'onOnOffCurrentLocation'");
    frCurrentLocationView = view;
    view.setOnClickListener(new MyLocationClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLocationActivity target = this.target;
    // A second unbind is rejected, since the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyLocation = null;
    target.toolbarMyLocation = null;
    target.btnAddMyLocation = null;
    target.llBannerMyLocation = null;
    target.swEnableCurrentLocation = null;

    // Listeners are removed so the views no longer reference the activity through
    // MyLocationClickListener.
    btnAddMyLocationView.setOnClickListener(null);
    btnAddMyLocationView = null;
    frCurrentLocationView.setOnClickListener(null);
    frCurrentLocationView = null;
  }
}
