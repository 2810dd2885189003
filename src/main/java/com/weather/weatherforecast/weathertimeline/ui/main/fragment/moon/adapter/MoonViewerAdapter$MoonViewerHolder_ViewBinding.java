/*
 * Binds the moon row holder's icon and three text views from an inflated row, and later clears
 * them. The constructor fills all four holder fields by id, each lookup failing if its view is
 * absent or of the wrong type. Unbind nulls the same fields and may run only once, since the
 * cleared target makes a second call throw.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.moon.adapter;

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
    public MoonViewerAdapter$MoonViewerHolder_ViewBinding(MoonViewerAdapter.MoonViewerHolder target, View source) {
        this.target = target;

        // Each description string names the holder field, so a failed lookup reports which field
        // could not be bound.
        target.ivMoonPhase = Utils.findRequiredViewAsType(source, R.id.ic_moon_phase, "field 'ivMoonPhase'", ImageView.class);
        target.tvDateMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_date_moon_phase, "field 'tvDateMoonPhase'", TextView.class);
        target.tvDayMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_day_moon_phase, "field 'tvDayMoonPhase'", TextView.class);
        target.tvWaxingMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_waxing_moon_phase, "field 'tvWaxingMoonPhase'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoonViewerAdapter.MoonViewerHolder target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivMoonPhase = null;
        target.tvDateMoonPhase = null;
        target.tvDayMoonPhase = null;
        target.tvWaxingMoonPhase = null;
    }
}
