/*
 * Wires the moon row holder's icon and three text fields to views found by id in the inflated row,
 * and nulls them again on unbind. Each lookup fails at construction if the id is absent or the
 * view has another type.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MoonViewerAdapter$MoonViewerHolder_ViewBinding implements Unbinder {
  private MoonViewerAdapter.MoonViewerHolder target;

  @UiThread
  public MoonViewerAdapter$MoonViewerHolder_ViewBinding(MoonViewerAdapter.MoonViewerHolder target,
      View source) {
    this.target = target;

    // Assignment goes straight into the holder's package-private fields, so those fields cannot be
    // made private without breaking this class.
    target.ivMoonPhase = Utils.findRequiredViewAsType(source, R.id.ic_moon_phase, "field 'ivMoonPhase'", ImageView.class);
    target.tvDateMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_date_moon_phase, "field 'tvDateMoonPhase'", TextView.class);
    target.tvDayMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_day_moon_phase, "field 'tvDayMoonPhase'", TextView.class);
    target.tvWaxingMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_waxing_moon_phase, "field 'tvWaxingMoonPhase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoonViewerAdapter.MoonViewerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind throw.
    this.target = null;

    target.ivMoonPhase = null;
    target.tvDateMoonPhase = null;
    target.tvDayMoonPhase = null;
    target.tvWaxingMoonPhase = null;
  }
}
