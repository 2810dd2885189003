/*
 * Fills StartActivity's two @BindView fields, the location-policy container and the splash
 * progress bar, by looking up their ids under a root view, and clears them on unbind. The
 * one-argument constructor uses the window's decor view as that root. A missing id or wrong view
 * type makes Utils.findRequiredViewAsType fail with the quoted field description.
 */
package com.weather.weatherforecast.weathertimeline.ui.start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.viewPolicyLocations = Utils.findRequiredViewAsType(source, R.id.view_content_location_permissions, "field 'viewPolicyLocations'", ViewGroup.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_horizontal_splash, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // Bindings can be cleared once; a second unbind finds target null and throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPolicyLocations = null;
    target.progressBar = null;
  }
}
