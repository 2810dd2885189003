/*
 * Binds a SunMoonTodayView to its inflated layout. The constructor fills nine view fields on the
 * target by id and attaches a click listener to two more views, the moon container and the detail
 * button. unbind() reverses this once: it nulls the target's fields, detaches both listeners and
 * drops its own references. A second call to unbind() throws.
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
import com.weather.weatherforecast.weathertimeline.ui.customviews.CircularSeekBar;

/**
 * Implements Butter Knife's Unbinder, so the owner keeps this object and calls unbind() when the
 * view's bindings should be released.
 */
public class SunMoonTodayView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() reads null here as the sign that
     * bindings were already cleared.
     */
    private SunMoonTodayView target;
    private View viewMoreMoon;
    private View viewSunMoon;

    /**
     * Searches for the views inside the target itself, which suits a target that is its own view
     * container.
     */
    @UiThread
    public SunMoonTodayView_ViewBinding(SunMoonTodayView target) {
        this(target, target);
    }

    @UiThread
    public SunMoonTodayView_ViewBinding(final SunMoonTodayView target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException, naming the field in its message, when the id
        // is missing from the layout or the view is not the given class. A layout change therefore
        // fails at bind time instead of leaving a null field.
        target.tvSunriseAddress = Utils.findRequiredViewAsType(source, R.id.tv_sunrise_address, "field 'tvSunriseAddress'", TextView.class);
        target.tvSunsetAddress = Utils.findRequiredViewAsType(source, R.id.tv_sunset_address, "field 'tvSunsetAddress'", TextView.class);
        target.circularSeekBar = Utils.findRequiredViewAsType(source, R.id.circularSeekBar, "field 'circularSeekBar'", CircularSeekBar.class);
        target.tvTitleSunMoon = Utils.findRequiredViewAsType(source, R.id.tv_title_sun_moon, "field 'tvTitleSunMoon'", TextView.class);
        target.ivDayMoonPhase = Utils.findRequiredViewAsType(source, R.id.iv_day_moon_phase, "field 'ivDayMoonPhase'", ImageView.class);
        target.tvDayMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_day_moon_phase, "field 'tvDayMoonPhase'", TextView.class);
        target.tvDateNewMoon = Utils.findRequiredViewAsType(source, R.id.tv_date_new_moon, "field 'tvDateNewMoon'", TextView.class);
        target.tvDateFullMoon = Utils.findRequiredViewAsType(source, R.id.tv_date_full_moon, "field 'tvDateFullMoon'", TextView.class);
        target.tvMoonPhase = Utils.findRequiredViewAsType(source, R.id.tv_moon_phase, "field 'tvMoonPhase'", TextView.class);
        // The moon container is kept in a field so unbind() can detach its listener. The listener
        // holds the target.
        view = Utils.findRequiredView(source, R.id.ll_container_moon, "method 'onViewClicked'");
        viewMoreMoon = view;
        // Both listeners share one class and differ only in this second argument (0 here, 1 for
        // the detail button), which keeps the two clicks apart.
        view.setOnClickListener(new SunMoonClickListener(target, 0));
        // Found without a cast because only its listener is needed; the lookup message names the
        // target method onViewDetail.
        view = Utils.findRequiredView(source, R.id.bt_view_detail_home, "method 'onViewDetail'");
        viewSunMoon = view;
        view.setOnClickListener(new SunMoonClickListener(target, 1));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be cleared at once while the target's fields are
        // still reachable for nulling.
        SunMoonTodayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvSunriseAddress = null;
            target.tvSunsetAddress = null;
            target.circularSeekBar = null;
            target.tvTitleSunMoon = null;
            target.ivDayMoonPhase = null;
            target.tvDayMoonPhase = null;
            target.tvDateNewMoon = null;
            target.tvDateFullMoon = null;
            target.tvMoonPhase = null;
            // Removing each listener before dropping its view reference ensures neither view still
            // holds the target after unbind.
            this.viewMoreMoon.setOnClickListener(null);
            this.viewMoreMoon = null;
            this.viewSunMoon.setOnClickListener(null);
            this.viewSunMoon = null;
        }
    }
}
