/*
 * Butter Knife binding that fills a RadarHolder's three view fields from its item view by id and
 * nulls them again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.maps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class RadarAdapter$RadarHolder_ViewBinding implements Unbinder {
    private RadarAdapter.RadarHolder target;

    @UiThread public RadarAdapter$RadarHolder_ViewBinding(RadarAdapter.RadarHolder target,
            View source) {
        this.target = target;

        // Throws when the id is absent or the view has another type, naming the field through the
        // description string.
        target.ivRadarType = Utils.findRequiredViewAsType(source, R.id.iv_radar_type,
                "field 'ivRadarType'", ImageView.class);
        target.tvRadarType = Utils.findRequiredViewAsType(source, R.id.tv_radar_type,
                "field 'tvRadarType'", TextView.class);
        target.btnRadarType = Utils.findRequiredViewAsType(source, R.id.fr_radar_type,
                "field 'btnRadarType'", LinearLayout.class);
    }

    /**
     * Usable once: the target reference is cleared first, so a second call throws
     * IllegalStateException.
     */
    @Override @CallSuper public void unbind() {
        RadarAdapter.RadarHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRadarType = null;
        target.tvRadarType = null;
        target.btnRadarType = null;
    }
}
