/*
 * Binds a WindTodayView to its inflated layout. The constructor fills fourteen view fields on the
 * target by id. Two views, the wind content group and the more button, get click listeners that
 * share one class and differ by an index. unbind() nulls every field, detaches both listeners and
 * drops its own references. A second call to unbind() throws IllegalStateException.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindTodayView_ViewBinding implements Unbinder {
    private WindTodayView target;

    /**
     * Holds the wind content group, which serves both as the target's viewWindContent field and as
     * a click target.
     */
    private View viewUnlockWind;
    /**
     * Holds the more button, which is bound only for its click and not to a field.
     */
    private View viewMoreWind;

    @UiThread
    public WindTodayView_ViewBinding(WindTodayView target) {
        // Uses the target view itself as the root for the lookups.
        this(target, target);
    }

    @UiThread
    public WindTodayView_ViewBinding(final WindTodayView target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws at this point, with the field name in
        // the message.
        target.tvTitleWind = Utils.findRequiredViewAsType(source, R.id.tv_title_wind, "field 'tvTitleWind'", TextView.class);
        target.ivWindToday = Utils.findRequiredViewAsType(source, R.id.iv_wind_today, "field 'ivWindToday'", ImageView.class);
        target.tvSpeedWindToday = Utils.findRequiredViewAsType(source, R.id.tv_speed_wind_today, "field 'tvSpeedWindToday'", TextView.class);
        target.ivWindChill = Utils.findRequiredViewAsType(source, R.id.iv_wind_chill, "field 'ivWindChill'", ImageView.class);
        target.tvWindChillNew = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_new, "field 'tvWindChillNew'", TextView.class);
        target.tvWindChillToday = Utils.findRequiredViewAsType(source, R.id.tv_wind_chill_today, "field 'tvWindChillToday'", TextView.class);
        target.ivDirection = Utils.findRequiredViewAsType(source, R.id.iv_direction, "field 'ivDirection'", ImageView.class);
        target.tvWindDirectionTitleToday = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_title_today, "field 'tvWindDirectionTitleToday'", TextView.class);
        target.tvWindDirectionToday = Utils.findRequiredViewAsType(source, R.id.tv_wind_direction_today, "field 'tvWindDirectionToday'", TextView.class);
        target.tvUnitWindSpeedToday = Utils.findRequiredViewAsType(source, R.id.tv_unit_wind_speed_today, "field 'tvUnitWindSpeedToday'", TextView.class);
        target.frWindView = Utils.findRequiredViewAsType(source, R.id.fr_wind_view, "field 'frWindView'", FrameLayout.class);
        target.frGroupWind = Utils.findRequiredViewAsType(source, R.id.fr_group_wind, "field 'frGroupWind'", LinearLayout.class);
        // Found once and then cast, because the same view fills viewWindContent and gets the
        // listener; the lookup message names onUnlockWind.
        view = Utils.findRequiredView(source, R.id.view_wind_content, "field 'viewWindContent' and method 'onUnlockWind'");
        target.viewWindContent = Utils.castView(view, R.id.view_wind_content, "field 'viewWindContent'", ViewGroup.class);
        viewUnlockWind = view;
        // Index 0 goes to the content group and index 1 to the more button below, so the one
        // listener class tells the two clicks apart.
        view.setOnClickListener(new WindClickListener(target, 0));
        target.viewWindUnlock = Utils.findRequiredViewAsType(source, R.id.view_wind_unlock, "field 'viewWindUnlock'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.btn_more_wind, "method 'onViewClicked'");
        viewMoreWind = view;
        view.setOnClickListener(new WindClickListener(target, 1));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying to a local lets this.target be nulled first while the target's fields are still
        // cleared.
        WindTodayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling this first makes any later unbind() hit the exception above.
            this.target = null;

            target.tvTitleWind = null;
            target.ivWindToday = null;
            target.tvSpeedWindToday = null;
            target.ivWindChill = null;
            target.tvWindChillNew = null;
            target.tvWindChillToday = null;
            target.ivDirection = null;
            target.tvWindDirectionTitleToday = null;
            target.tvWindDirectionToday = null;
            target.tvUnitWindSpeedToday = null;
            target.frWindView = null;
            target.frGroupWind = null;
            target.viewWindContent = null;
            target.viewWindUnlock = null;
            // The listeners are detached before the views are dropped, so neither view still holds
            // the target.
            viewUnlockWind.setOnClickListener(null);
            viewUnlockWind = null;
            viewMoreWind.setOnClickListener(null);
            viewMoreWind = null;
        }
    }
}
