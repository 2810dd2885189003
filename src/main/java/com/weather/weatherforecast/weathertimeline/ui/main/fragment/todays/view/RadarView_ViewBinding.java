/*
 * Attaches the radar tile's click listener to its container view and detaches it on unbind().
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class RadarView_ViewBinding implements Unbinder {
  private RadarView target;

  private View viewContainerRadar;

  @UiThread
  public RadarView_ViewBinding(RadarView target) {
    this(target, target);
  }

  @UiThread
  public RadarView_ViewBinding(final RadarView target, View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.fr_container_radar, "method 'onViewClicked'");
    viewContainerRadar = view;
    // The listener is a ButtonClickDispatcher built with this binding, the target and a fixed
    // code, not a direct call to onViewClicked.
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 7));
  }

  @CallSuper
  @Override public void unbind() {
    RadarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener lets the container release the dispatcher, which was given the target.
    viewContainerRadar.setOnClickListener(null);
    viewContainerRadar = null;
  }
}
