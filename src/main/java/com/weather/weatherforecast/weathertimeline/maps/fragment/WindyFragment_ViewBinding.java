/*
 * Binds the views of the radar fragment's layout into fields of a WindyFragment and wires two
 * click handlers to its methods. The constructor looks up each view by resource id, fails if a
 * required view is missing, and keeps the two clickable views so their listeners can be removed
 * later. Call the constructor once after the layout exists, then unbind exactly once; a second
 * unbind throws.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;

public class WindyFragment_ViewBinding implements Unbinder {
  private WindyFragment target;

  /**
   * Holds the layer-menu button so unbind can remove its click listener; the fragment's own field
   * is cleared separately.
   */
  private View view7f0904c8;

  private View view7f090447;

  @UiThread
  public WindyFragment_ViewBinding(final WindyFragment target, View source) {
    this.target = target;

    View view;
    target.wwRadar = Utils.findRequiredViewAsType(source, R.id.ww_radar, "field 'wwRadar'", WebView.class);
    target.progressLoadingRadar = Utils.findRequiredViewAsType(source, R.id.progress_loading_radar, "field 'progressLoadingRadar'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.btn_menu_layer, "field 'btnMenuLayer' and method 'onViewClicked'");
    target.btnMenuLayer = Utils.castView(view, R.id.btn_menu_layer, "field 'btnMenuLayer'", FrameLayout.class);
    view7f0904c8 = view;
    // Each click is forwarded to the fragment with no argument, so the handler cannot tell which
    // view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
    target.frPanelRadar = Utils.findRequiredViewAsType(source, R.id.fr_panel_radar, "field 'frPanelRadar'", FrameLayout.class);
    // This view is looked up only for its click handler, so no fragment field is assigned from it.
    view = Utils.findRequiredView(source, R.id.fr_outside_menu_layer, "method 'onClickOutSiteMenu'");
    view7f090447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutSiteMenu();
      }
    });
    target.frNoData = Utils.findRequiredViewAsType(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind stops at the guard above
    // instead of touching views again.
    this.target = null;

    target.wwRadar = null;
    target.progressLoadingRadar = null;
    target.btnMenuLayer = null;
    target.frRadarMenu = null;
    target.frPanelRadar = null;
    target.frNoData = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // fragment.
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f090447.setOnClickListener(null);
    view7f090447 = null;
  }
}
