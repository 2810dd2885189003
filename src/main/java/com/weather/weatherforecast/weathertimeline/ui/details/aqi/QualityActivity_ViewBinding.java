/*
 * Connects each view-typed field of QualityActivity to the view with the matching id inside the
 * given root, and clears them again later. The constructor looks up every id through
 * ButterKnifeUtils.findRequiredView, then casts the result to the field's type with castView,
 * passing the same id and field description to both calls. QualityActivity's methods and
 * QualityAdapter$QualityHolder read these fields, so the constructor must finish before they run.
 * Nothing should read the fields after unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ColorArcProgressBar;

import binding.ButterKnifeUtils;

public class QualityActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    public QualityActivity target;

    @UiThread
    public QualityActivity_ViewBinding(QualityActivity target, View source) {
        this.target = target;

        // Toolbar whose navigation click showAqiDetail wires to onBackPressed.
        target.toolbarAirQualityDetail = (Toolbar) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'toolbarAirQualityDetail'", R.id.toolbar_air_quality_detail), R.id.toolbar_air_quality_detail, "field 'toolbarAirQualityDetail'", Toolbar.class);
        // Receives the truncated AQI number as text in showAqiDetail.
        target.tvAirQualityDetail = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvAirQualityDetail'", R.id.tv_air_quality_detail), R.id.tv_air_quality_detail, "field 'tvAirQualityDetail'", TextView.class);
        target.btnChartAqi = (FrameLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'btnChartAqi'", R.id.btn_chart_aqi), R.id.btn_chart_aqi, "field 'btnChartAqi'", FrameLayout.class);
        target.tvTitleContentQuality = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvTitleContentQuality'", R.id.tv_title_content_quality), R.id.tv_title_content_quality, "field 'tvTitleContentQuality'", TextView.class);
        target.tvDescriptionContentQuality = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvDescriptionContentQuality'", R.id.tv_description_content_quality), R.id.tv_description_content_quality, "field 'tvDescriptionContentQuality'", TextView.class);
        // The list that setupViews gives a LinearLayoutManager and the PollutantAdapter.
        target.rvPollutants = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'rvPollutants'", R.id.rv_pollutants), R.id.rv_pollutants, "field 'rvPollutants'", RecyclerView.class);
        // This field and the next are written by the holder of the selected pollutant, not by the
        // activity itself: the pollutant's title and its state label.
        target.tvTitleCurrentPollutants = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvTitleCurrentPollutants'", R.id.tv_title_current_pollutants), R.id.tv_title_current_pollutants, "field 'tvTitleCurrentPollutants'", TextView.class);
        target.tvStateCurrentPollutants = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvStateCurrentPollutants'", R.id.tv_state_current_pollutants), R.id.tv_state_current_pollutants, "field 'tvStateCurrentPollutants'", TextView.class);
        // The holder posts a ProgressChartUpdater to this layout, so that update runs later on the
        // main thread queue rather than inside bind.
        target.viewProgressChart = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'viewProgressChart'", R.id.view_progress_chart), R.id.view_progress_chart, "field 'viewProgressChart'", LinearLayout.class);
        target.ivPointChart = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'ivPointChart'", R.id.iv_point_chart), R.id.iv_point_chart, "field 'ivPointChart'", ImageView.class);
        // tvIndex1 through tvIndex7 show the selected pollutant's threshold array in order,
        // thresholds[0] to thresholds[6], so that array needs at least seven entries.
        target.tvIndex1 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex1'", R.id.tv_index_1), R.id.tv_index_1, "field 'tvIndex1'", TextView.class);
        target.tvIndex2 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex2'", R.id.tv_index_2), R.id.tv_index_2, "field 'tvIndex2'", TextView.class);
        target.tvIndex3 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex3'", R.id.tv_index_3), R.id.tv_index_3, "field 'tvIndex3'", TextView.class);
        target.tvIndex4 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex4'", R.id.tv_index_4), R.id.tv_index_4, "field 'tvIndex4'", TextView.class);
        target.tvIndex5 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex5'", R.id.tv_index_5), R.id.tv_index_5, "field 'tvIndex5'", TextView.class);
        target.tvIndex6 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex6'", R.id.tv_index_6), R.id.tv_index_6, "field 'tvIndex6'", TextView.class);
        target.tvIndex7 = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'tvIndex7'", R.id.tv_index_7), R.id.tv_index_7, "field 'tvIndex7'", TextView.class);
        target.llBannerDetail = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'llBannerDetail'", R.id.ll_banner_detail), R.id.ll_banner_detail, "field 'llBannerDetail'", LinearLayout.class);
        // Arc chart that showAqiDetail scales to a maximum of 500 and colors with
        // R.color.blue_chart.
        target.arcChartQualityDetail = (ColorArcProgressBar) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'arcChartQualityDetail'", R.id.arc_chart_quality_detail), R.id.arc_chart_quality_detail, "field 'arcChartQualityDetail'", ColorArcProgressBar.class);
        target.contentDetail = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'contentDetail'", R.id.content_detail), R.id.content_detail, "field 'contentDetail'", LinearLayout.class);
        // Loading indicator that setupViews shows and showAqiDetail hides.
        target.progressAqiDetail = (AVLoadingIndicatorView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source,
                "field 'progressAqiDetail'", R.id.progress_aqi_detail), R.id.progress_aqi_detail, "field 'progressAqiDetail'", AVLoadingIndicatorView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local lets this.target be nulled first, while the fields below are
        // still reached through the local.
        QualityActivity target = this.target;
        // A second call finds target null and throws, so unbind succeeds at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. Any later holder bind for the
        // selected pollutant, which writes into these activity fields, would therefore find null,
        // so binding must stop before unbind runs.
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
        target.llBannerDetail = null;
        target.arcChartQualityDetail = null;
        target.contentDetail = null;
        target.progressAqiDetail = null;
    }
}
