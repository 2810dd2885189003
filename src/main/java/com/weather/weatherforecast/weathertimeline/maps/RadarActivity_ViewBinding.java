/*
 * Connects RadarActivity's bound fields and click handler to views in its layout, and later
 * disconnects them. The constructor looks up each view by id, casts it to the field's type and
 * assigns it into the activity. The five clickable views also get a listener that forwards to
 * onViewClicked, and they are kept here so unbind can remove those listeners. unbind clears the
 * activity's fields and the listeners, and it may run only once.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class RadarActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value afterwards marks the bindings as already released.
   */
  private RadarActivity target;

  private View btnBackView;

  private View btnWindyView;

  private View btnDarkSkyView;

  private View btnNoaaView;

  private View introRadarView;

  @UiThread
  public RadarActivity_ViewBinding(RadarActivity target) {
    // Uses the window's decor view as the search root, which covers the whole layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RadarActivity_ViewBinding(final RadarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found and uses this description in the message; the
    // view is then cast, stored on the activity and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler need no stored reference, so lookup and cast happen in one
    // call.
    target.frRadarContainer = Utils.findRequiredViewAsType(source, R.id.fr_container_radar, "field 'frRadarContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_windy, "field 'btnWindy' and method 'onViewClicked'");
    target.btnWindy = Utils.castView(view, R.id.btn_windy, "field 'btnWindy'", TextView.class);
    btnWindyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dark_sky, "field 'btnDarkSky' and method 'onViewClicked'");
    target.btnDarkSky = Utils.castView(view, R.id.btn_dark_sky, "field 'btnDarkSky'", TextView.class);
    btnDarkSkyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_noaa, "field 'btnNoaa' and method 'onViewClicked'");
    target.btnNoaa = Utils.castView(view, R.id.btn_noaa, "field 'btnNoaa'", TextView.class);
    btnNoaaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLogoRadar = Utils.findRequiredViewAsType(source, R.id.iv_logo_radar, "field 'ivLogoRadar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fr_intro_radar, "field 'viewIntroRadar' and method 'onViewClicked'");
    target.viewIntroRadar = Utils.castView(view, R.id.fr_intro_radar, "field 'viewIntroRadar'", ViewGroup.class);
    introRadarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RadarActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields and removing the listeners, which capture the target, drops
    // the links between the views and the activity once unbinding is done.
    target.btnBack = null;
    target.frRadarContainer = null;
    target.btnWindy = null;
    target.btnDarkSky = null;
    target.btnNoaa = null;
    target.ivLogoRadar = null;
    target.viewIntroRadar = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnWindyView.setOnClickListener(null);
    btnWindyView = null;
    btnDarkSkyView.setOnClickListener(null);
    btnDarkSkyView = null;
    btnNoaaView.setOnClickListener(null);
    btnNoaaView = null;
    introRadarView.setOnClickListener(null);
    introRadarView = null;
  }
}
