package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

/**
 * Binds the air quality card's views; its four clickable views share AirQualityClickListener.
 */
public class AirQualityTodayView_ViewBinding implements Unbinder {
    private AirQualityTodayView target;
    private View viewFrame;
    private View viewIndex;
    private View viewMore;
    private View viewReload;

    @UiThread
    public AirQualityTodayView_ViewBinding(AirQualityTodayView target, View source) {
        this.target = target;

        View view;
        target.ivAqiToday = Utils.findRequiredViewAsType(source, R.id.iv_aqi_today, "field 'ivAqiToday'", ImageView.class);
        target.tvAqiIndexToday = Utils.findRequiredViewAsType(source, R.id.tv_aqi_index_today, "field 'tvAqiIndexToday'", TextView.class);
        target.tvAqiTitleToday = Utils.findRequiredViewAsType(source, R.id.tv_aqi_title_today, "field 'tvAqiTitleToday'", TextView.class);
        target.tvAqiDescriptionToday = Utils.findRequiredViewAsType(source, R.id.tv_aqi_description_today, "field 'tvAqiDescriptionToday'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.fr_aqi_today, "method 'onMoreFrameAqi'");
        viewFrame = view;
        view.setOnClickListener(new AirQualityClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.view_aqi_today, "method 'onViewClicked'");
        viewIndex = view;
        view.setOnClickListener(new AirQualityClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.btn_more_air_quality, "field 'btnMoreAirQuality' and method 'onMoreAqi'");
        target.btnMoreAirQuality = view;
        viewMore = view;
        view.setOnClickListener(new AirQualityClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.btn_reload_aqi, "method 'onReloadAqi'");
        viewReload = view;
        view.setOnClickListener(new AirQualityClickListener(target, 3));
    }

    @Override
    @CallSuper
    public void unbind() {
        AirQualityTodayView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAqiToday = null;
        target.tvAqiIndexToday = null;
        target.tvAqiTitleToday = null;
        target.tvAqiDescriptionToday = null;
        target.progressBar = null;
        target.btnMoreAirQuality = null;

        viewFrame.setOnClickListener(null);
        viewFrame = null;
        viewIndex.setOnClickListener(null);
        viewIndex = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
