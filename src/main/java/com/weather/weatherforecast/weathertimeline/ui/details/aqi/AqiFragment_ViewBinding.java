/*
 * Connects AqiFragment's annotated view fields to the views in its inflated layout and disconnects
 * them again. The constructor looks up each id under source and assigns the view to the matching
 * field. unbind returns the fragment to a state where all those fields are null. The null checks
 * in AqiFragment and AqiPointUpdater rely on that state to skip view work after unbinding.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ColorArcProgressBar;

public class AqiFragment_ViewBinding implements Unbinder {
    private AqiFragment target;

    /**
     * Each lookup throws if the id is missing from the layout or the view is not of the requested
     * class, and the quoted field name is what the error message reports. Adding a bound field to
     * AqiFragment needs a matching line here and in unbind.
     */
    @UiThread
    public AqiFragment_ViewBinding(AqiFragment target, View source) {
        this.target = target;

        target.toolbarAirQualityDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_air_quality_detail, "field 'toolbarAirQualityDetail'", Toolbar.class);
        target.tvAirQualityDetail = Utils.findRequiredViewAsType(source, R.id.tv_air_quality_detail, "field 'tvAirQualityDetail'", TextView.class);
        target.btnChartAqi = Utils.findRequiredViewAsType(source, R.id.btn_chart_aqi, "field 'btnChartAqi'", FrameLayout.class);
        target.tvTitleContentQuality = Utils.findRequiredViewAsType(source, R.id.tv_title_content_quality, "field 'tvTitleContentQuality'", TextView.class);
        target.tvDescriptionContentQuality = Utils.findRequiredViewAsType(source, R.id.tv_description_content_quality, "field 'tvDescriptionContentQuality'", TextView.class);
        target.rvPollutants = Utils.findRequiredViewAsType(source, R.id.rv_pollutants, "field 'rvPollutants'", RecyclerView.class);
        target.tvTitleCurrentPollutants = Utils.findRequiredViewAsType(source, R.id.tv_title_current_pollutants, "field 'tvTitleCurrentPollutants'", TextView.class);
        target.tvStateCurrentPollutants = Utils.findRequiredViewAsType(source, R.id.tv_state_current_pollutants, "field 'tvStateCurrentPollutants'", TextView.class);
        target.viewProgressChart = Utils.findRequiredViewAsType(source, R.id.view_progress_chart, "field 'viewProgressChart'", LinearLayout.class);
        target.ivPointChart = Utils.findRequiredViewAsType(source, R.id.iv_point_chart, "field 'ivPointChart'", ImageView.class);

        target.tvIndex1 = Utils.findRequiredViewAsType(source, R.id.tv_index_1, "field 'tvIndex1'", TextView.class);
        target.tvIndex2 = Utils.findRequiredViewAsType(source, R.id.tv_index_2, "field 'tvIndex2'", TextView.class);
        target.tvIndex3 = Utils.findRequiredViewAsType(source, R.id.tv_index_3, "field 'tvIndex3'", TextView.class);
        target.tvIndex4 = Utils.findRequiredViewAsType(source, R.id.tv_index_4, "field 'tvIndex4'", TextView.class);
        target.tvIndex5 = Utils.findRequiredViewAsType(source, R.id.tv_index_5, "field 'tvIndex5'", TextView.class);
        target.tvIndex6 = Utils.findRequiredViewAsType(source, R.id.tv_index_6, "field 'tvIndex6'", TextView.class);
        target.tvIndex7 = Utils.findRequiredViewAsType(source, R.id.tv_index_7, "field 'tvIndex7'", TextView.class);

        target.arcChartQualityDetail = Utils.findRequiredViewAsType(source, R.id.arc_chart_quality_detail, "field 'arcChartQualityDetail'", ColorArcProgressBar.class);
        target.contentDetail = Utils.findRequiredViewAsType(source, R.id.content_detail, "field 'contentDetail'", LinearLayout.class);
        target.progressAqiDetail = Utils.findRequiredViewAsType(source, R.id.progress_aqi_detail, "field 'progressAqiDetail'", ProgressBar.class);
        target.llBannerQuality = Utils.findRequiredViewAsType(source, R.id.ll_banner_quality, "field 'llBannerQuality'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AqiFragment target = this.target;
        // target is cleared before the fields, so a second unbind reaches this check and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is released, so the fragment holds no views after its layout is gone;
        // mAdManager, mContext and the other non-view fields are left unchanged.
        target.toolbarAirQualityDetail = null;
        target.tvAirQualityDetail = null;
        target.btnChartAqi = null;
        target.tvTitleContentQuality = null;
        target.tvDescriptionContentQuality = null;
        target.rvPollutants = null;
        target.tvTitleCurrentPollutants = null;
        target.tvStateCurrentPollutants = null;
        target.viewProgressChart = null;
        target.ivPointChart = null;
        target.tvIndex1 = null;
        target.tvIndex2 = null;
        target.tvIndex3 = null;
        target.tvIndex4 = null;
        target.tvIndex5 = null;
        target.tvIndex6 = null;
        target.tvIndex7 = null;
        target.arcChartQualityDetail = null;
        target.contentDetail = null;
        target.progressAqiDetail = null;
        target.llBannerQuality = null;
    }
}
