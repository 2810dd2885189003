/*
 * Binds the moon fragment's seven view fields (phase icon, phase text, date, grid, illumination
 * text, toolbar, banner container) by id from the inflated layout, and nulls them on unbind. Each
 * lookup throws during construction when a view is missing or has the wrong type, naming the field
 * in the message.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MoonViewerFragment_ViewBinding implements Unbinder {
  private MoonViewerFragment target;

  @UiThread
  public MoonViewerFragment_ViewBinding(MoonViewerFragment target, View source) {
    // The target is kept only so unbind can find the fields it must clear.
    this.target = target;

    target.ivMoonPhase = Utils.findRequiredViewAsType(source, R.id.iv_moon_phase, "field 'ivMoonPhase'", ImageView.class);
    target.tvMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_moon_phase, "field 'tvMoonPhase'", TextView.class);
    target.tvDateMoon = Utils.findRequiredViewAsType(source, R.id.tv_date_moon, "field 'tvDateMoon'", TextView.class);
    target.rvMoonViewer = Utils.findRequiredViewAsType(source, R.id.rv_moon_viewer, "field 'rvMoonViewer'", RecyclerView.class);
    target.tvLunationMoon = Utils.findRequiredViewAsType(source, R.id.tv_lunation_moon, "field 'tvLunationMoon'", TextView.class);
    target.toolbarMoon = Utils.findRequiredViewAsType(source, R.id.toolbar_moon_details, "field 'toolbarMoon'", Toolbar.class);
    target.llBannerMoon = Utils.findRequiredViewAsType(source, R.id.ll_banner_moon, "field 'llBannerMoon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoonViewerFragment target = this.target;
    // Guards against double unbinding; clearing this.target first turns a second call into
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoonPhase = null;
    target.tvMoonPhase = null;
    target.tvDateMoon = null;
    target.rvMoonViewer = null;
    target.tvLunationMoon = null;
    target.toolbarMoon = null;
    // Nulling all fields drops references to the released view hierarchy.
    target.llBannerMoon = null;
  }
}
