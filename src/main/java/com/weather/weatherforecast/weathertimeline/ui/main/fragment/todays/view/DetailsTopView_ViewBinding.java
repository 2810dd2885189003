/*
 * Wires a DetailsTopView to the views of its layout and later releases them. The constructor looks
 * up each required view by id under the source view and stores it in the matching field of the
 * target. It also attaches one click listener to the current-target frame, and unbind reverses all
 * of it. Binding must come before unbind, and unbind may run only once per binding.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class DetailsTopView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on its null state to detect a second
     * call.
     */
    private DetailsTopView target;
    private View viewMoreDetailView;

    @UiThread
    public DetailsTopView_ViewBinding(DetailsTopView target) {
        // The target view serves as its own root, so the ids are looked up inside it.
        this(target, target);
    }

    @UiThread
    public DetailsTopView_ViewBinding(DetailsTopView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when the id is absent or the view is not
        // of the given class, so a layout change that drops or retypes one of these views fails at
        // bind time instead of leaving a null field.
        target.ivLogoDetails = Utils.findRequiredViewAsType(source, R.id.iv_weather_current, "field 'ivLogoDetails'", ImageView.class);
        target.tvStatusDetails = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_current, "field 'tvStatusDetails'", TextView.class);
        target.tvTemperatureDetails = Utils.findRequiredViewAsType(source, R.id.tv_temperature_current, "field 'tvTemperatureDetails'", TextView.class);
        target.tvTemperatureType = Utils.findRequiredViewAsType(source, R.id.tv_unit_current, "field 'tvTemperatureType'", TextView.class);
        target.tvFeelLikeCurrently = Utils.findRequiredViewAsType(source, R.id.tv_feel_like_current, "field 'tvFeelLikeCurrently'", TextView.class);
        target.tvHumidityDetails = Utils.findRequiredViewAsType(source, R.id.tv_humidity_current, "field 'tvHumidityDetails'", TextView.class);
        target.tvWindSpeedDetails = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed_current, "field 'tvWindSpeedDetails'", TextView.class);
        target.tvTemperatureMinMax = Utils.findRequiredViewAsType(source, R.id.tv_temperature_min_max_current, "field 'tvTemperatureMinMax'", TextView.class);
        target.frDetailCurrent = Utils.findRequiredView(source, R.id.fr_details, "field 'frDetailCurrent'");
        target.frCurrentTarget = Utils.findRequiredView(source, R.id.fr_current_target, "field 'frCurrentTarget'");
        // The same view as frCurrentTarget, kept here as well so unbind() can detach its listener.
        View view = Utils.findRequiredView(source, R.id.fr_current_target, "method 'onViewClicked'");
        viewMoreDetailView = view;
        // The dispatcher is given this binding, the target and the constant 5; the click handling
        // itself lives inside it.
        view.setOnClickListener(new ButtonClickDispatcher(this, target, 5));
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsTopView target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so that any later unbind call fails at the check above;
        // the local copy is used to release the view fields.
        this.target = null;

        target.ivLogoDetails = null;
        target.tvStatusDetails = null;
        target.tvTemperatureDetails = null;
        target.tvTemperatureType = null;
        target.tvFeelLikeCurrently = null;
        target.tvHumidityDetails = null;
        target.tvWindSpeedDetails = null;
        target.tvTemperatureMinMax = null;
        target.frDetailCurrent = null;
        target.frCurrentTarget = null;

        // Removing the listener stops the frame from keeping the dispatcher, which was given the
        // target, reachable after unbind.
        viewMoreDetailView.setOnClickListener(null);
        viewMoreDetailView = null;
    }
}
