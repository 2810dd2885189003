/*
 * Links the activity's frNativeAppOpen field to its view in the layout and clears the link on
 * unbind. The one-argument constructor uses the window's decor view as the root to search.
 */
package com.weather.weatherforecast.weathertimeline.ui.dailyopen;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DailyAppOpenActivity_ViewBinding implements Unbinder {
  private DailyAppOpenActivity target;

  @UiThread
  public DailyAppOpenActivity_ViewBinding(DailyAppOpenActivity target) {
    // The decor view is the window's root, so the lookup covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyAppOpenActivity_ViewBinding(DailyAppOpenActivity target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is not a FrameLayout.
    target.frNativeAppOpen = Utils.findRequiredViewAsType(source, R.id.fr_native_app_open, "field 'frNativeAppOpen'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyAppOpenActivity target = this.target;
    // Unbinding is one-shot: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frNativeAppOpen = null;
  }
}
