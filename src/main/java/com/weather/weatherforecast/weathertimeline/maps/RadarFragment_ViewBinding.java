/*
 * Binds RadarFragment's view fields by id from the inflated root and attaches a click listener to
 * each of four buttons. The constructor looks up each required view, casts it to the field's type
 * and keeps the clickable ones so unbind can detach their listeners. unbind clears the fragment's
 * fields and those listeners and may be called only once.
 */
package com.weather.weatherforecast.weathertimeline.maps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class RadarFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private RadarFragment target;

    /**
     * Kept only so unbind can remove the click listeners it set.
     */
    private View btnMenuLayerView;
    private View ivStormView;
    private View btnBackRadarView;
    private View btnLightingView;

    /**
     * Each required lookup throws with the quoted description if the view is missing or of the
     * wrong type, so the layout must contain every id used here.
     */
    @UiThread
    public RadarFragment_ViewBinding(final RadarFragment target, View source) {
        this.target = target;
        target.tvAddressRadar = Utils.findRequiredViewAsType(source, R.id.tv_address_radar, "field 'tvAddressRadar'", TextView.class);
        target.ivLegendLayer = Utils.findRequiredViewAsType(source, R.id.iv_legend_layer, "field 'ivLegendLayer'", ImageView.class);
        target.frAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'frAnimationView'", FrameLayout.class);
        target.progressRadar = Utils.findRequiredViewAsType(source, R.id.progress_radar, "field 'progressRadar'", ProgressBar.class);
        // Views that are both fields and click targets are found once and then cast, so the field
        // and the listener share the same view.
        View view = Utils.findRequiredView(source, R.id.btn_menu_layer, "field 'btnMenuLayer' and method 'onShowMenu'");
        target.btnMenuLayer = Utils.castView(view, R.id.btn_menu_layer, "field 'btnMenuLayer'", FrameLayout.class);
        btnMenuLayerView = view;
        // Each button gets its own RadarClickListener with a distinct index from 0 to 3.
        view.setOnClickListener(new RadarClickListener(target,                 0));
        target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
        target.frPanelRadar = Utils.findRequiredViewAsType(source, R.id.fr_panel_radar, "field 'frPanelRadar'", FrameLayout.class);
        target.frTropicalRadar = Utils.findRequiredViewAsType(source, R.id.fr_tropical_radar, "field 'frTropicalRadar'", FrameLayout.class);
        target.frLightingRadar = Utils.findRequiredViewAsType(source, R.id.fr_lighting_radar, "field 'frLightingRadar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_storms, "field 'ivStorm' and method 'onShowStorms'");
        target.ivStorm = Utils.castView(view, R.id.btn_storms, "field 'ivStorm'", ImageView.class);
        ivStormView = view;
        view.setOnClickListener(new RadarClickListener(target,                 1));
        target.llBannerRadar = Utils.findRequiredViewAsType(source, R.id.ll_banner_radar, "field 'llBannerRadar'", LinearLayout.class);
        // The back and lightning buttons have no field on the fragment, only click handling.
        view = Utils.findRequiredView(source, R.id.btn_back_radar, "method 'onBackRadar'");
        btnBackRadarView = view;
        view.setOnClickListener(new RadarClickListener(target,                 2));
        view = Utils.findRequiredView(source, R.id.btn_lighting, "method 'onShowLightning'");
        btnLightingView = view;
        view.setOnClickListener(new RadarClickListener(target,                 3));
    }

    /**
     * Clearing target first makes any later call throw instead of touching freed views.
     */
    @Override
    @CallSuper
    public void unbind() {
        RadarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddressRadar = null;
        target.ivLegendLayer = null;
        target.frAnimationView = null;
        target.progressRadar = null;
        target.btnMenuLayer = null;
        target.frRadarMenu = null;
        target.frPanelRadar = null;
        target.frTropicalRadar = null;
        target.frLightingRadar = null;
        target.ivStorm = null;
        target.llBannerRadar = null;

        btnMenuLayerView.setOnClickListener(null);
        btnMenuLayerView= null;
        ivStormView.setOnClickListener(null);
        ivStormView= null;
        btnBackRadarView.setOnClickListener(null);
        btnBackRadarView= null;
        btnLightingView.setOnClickListener(null);
        btnLightingView= null;
    }
}
