/*
 * Binds PremiumHolidayView's frHoliday field to the FrameLayout with id fr_holiday inside the view
 * and clears it on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.proversion.premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class PremiumHolidayView_ViewBinding implements Unbinder {
  private PremiumHolidayView target;

  @UiThread
  public PremiumHolidayView_ViewBinding(PremiumHolidayView target) {
    // The view serves as its own search root, so its layout must already be inflated when this
    // runs.
    this(target, target);
  }

  @UiThread
  public PremiumHolidayView_ViewBinding(PremiumHolidayView target, View source) {
    this.target = target;

    target.frHoliday = Utils.findRequiredViewAsType(source, R.id.fr_holiday, "field 'frHoliday'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumHolidayView target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frHoliday = null;
  }
}
