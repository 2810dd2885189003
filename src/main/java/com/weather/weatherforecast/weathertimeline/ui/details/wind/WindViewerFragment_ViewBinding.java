/*
 * Connects WindViewerFragment's four view fields to the views with matching ids inside source, and
 * clears them again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindViewerFragment_ViewBinding implements Unbinder {
  private WindViewerFragment target;

  @UiThread
  public WindViewerFragment_ViewBinding(WindViewerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.rvWindMain = Utils.findRequiredViewAsType(source, R.id.rv_wind_main, "field 'rvWindMain'", RecyclerView.class);
    target.frWindGraph = Utils.findRequiredViewAsType(source, R.id.fr_wind_graph, "field 'frWindGraph'", FrameLayout.class);
    target.toolbarDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_wind_details, "field 'toolbarDetail'", Toolbar.class);
    target.llBannerWind = Utils.findRequiredViewAsType(source, R.id.ll_banner_wind, "field 'llBannerWind'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindViewerFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails the check above.
    this.target = null;

    target.rvWindMain = null;
    target.frWindGraph = null;
    target.toolbarDetail = null;
    target.llBannerWind = null;
  }
}
