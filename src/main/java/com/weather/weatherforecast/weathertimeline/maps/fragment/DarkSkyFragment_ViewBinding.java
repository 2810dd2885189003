/*
 * Binds DarkSkyFragment's views from a source view. Each required id is looked up and cast,
 * failing if it is missing or of the wrong type. The menu button and outer panel get debounced
 * click listeners that call onViewClicked and onClickOutSite. Those two views are kept so unbind
 * can remove their listeners. unbind nulls every bound field and may run only once.
 */
package com.weather.weatherforecast.weathertimeline.maps.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;

public class DarkSkyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private DarkSkyFragment target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131296403;

  private View view2131296596;

  @UiThread
  public DarkSkyFragment_ViewBinding(final DarkSkyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_menu_layer, "field 'btnMenuLayer' and method 'onViewClicked'");
    target.btnMenuLayer = Utils.castView(view, R.id.btn_menu_layer, "field 'btnMenuLayer'", FrameLayout.class);
    view2131296403 = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
    target.progressDarkSky = Utils.findRequiredViewAsType(source, R.id.progress_dark_sky, "field 'progressDarkSky'", AVLoadingIndicatorView.class);
    // The same view serves as both the bound field and the click source, so the message names
    // both.
    view = Utils.findRequiredView(source, R.id.fr_panel_radar, "field 'frPanelRadar' and method 'onClickOutSite'");
    target.frPanelRadar = Utils.castView(view, R.id.fr_panel_radar, "field 'frPanelRadar'", FrameLayout.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOutSite();
      }
    });
    target.frNoData = Utils.findRequiredViewAsType(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
    target.frDarkSky = Utils.findRequiredViewAsType(source, R.id.fr_dark_sky, "field 'frDarkSky'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DarkSkyFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what makes the fragment's null checks skip work once unbound.
    target.btnMenuLayer = null;
    target.frRadarMenu = null;
    target.progressDarkSky = null;
    target.frPanelRadar = null;
    target.frNoData = null;
    target.frDarkSky = null;

    // Listeners are removed so the views no longer call into the fragment.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
  }
}
