/*
 * Shows an air-quality detail screen. setupViews prepares the pollutant list and a loading
 * indicator. showAqiDetail later fills in the headline index, its title and description, six
 * pollutant cells and the arc chart, then hides the indicator. The activity hands itself to
 * PollutantAdapter as aqiView and context, so each QualityAdapter$QualityHolder can cast it back
 * and write the selected pollutant's state and scale into this activity's views. showAqiDetail
 * needs setupViews to have run first, because it reuses the adapter created there.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.google.android.gms.common.x_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ColorArcProgressBar;
import com.weather.weatherforecast.weathertimeline.utils.AqiUtils;

import java.util.ArrayList;
import java.util.List;

import adapters.PollutantAdapter;

import aqi.AqiView;
import aqi.Pollutant;

import base.BaseActivity;

public class QualityActivity extends BaseActivity implements AqiView {
    public static final int DEFAULT_INDEX = 0;

    @BindView
    Toolbar toolbarAirQualityDetail;
    @BindView
    TextView tvAirQualityDetail;
    @BindView
    FrameLayout btnChartAqi;
    @BindView
    TextView tvTitleContentQuality;
    @BindView
    TextView tvDescriptionContentQuality;
    @BindView
    RecyclerView rvPollutants;
    @BindView
    TextView tvTitleCurrentPollutants;
    @BindView
    TextView tvStateCurrentPollutants;
    @BindView
    LinearLayout viewProgressChart;

    @BindView
    ImageView ivPointChart;
    @BindView
    TextView tvIndex1;
    @BindView
    TextView tvIndex2;
    @BindView
    TextView tvIndex3;
    @BindView
    TextView tvIndex4;
    @BindView
    TextView tvIndex5;
    @BindView
    TextView tvIndex6;
    @BindView
    TextView tvIndex7;

    @BindView
    LinearLayout llBannerDetail;
    @BindView
    ColorArcProgressBar arcChartQualityDetail;
    @BindView
    LinearLayout contentDetail;
    @BindView
    AVLoadingIndicatorView progressAqiDetail;

    public QualityActivity activity;
    public PollutantAdapter adapter;
    public AdManager adManager;
    public int selectedIndex = DEFAULT_INDEX;

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_quality;
    }

    @Override
    public void setupViews() {
        activity = this;
        adapter = new PollutantAdapter();
        // The AdManager is tied to this activity's lifecycle and built from getAdConfig.
        // initPopupInAppOnBack is then called once, before any air-quality data arrives.
        adManager = new AdManager(this,
                getLifecycle(),
                getAdConfig(activity));
        adManager.initPopupInAppOnBack();

        LinearLayoutManager layoutManager = new LinearLayoutManager(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);
        layoutManager.U0(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        rvPollutants.setLayoutManager(layoutManager);
        e2_2.q(rvPollutants);

        rvPollutants.setAdapter(adapter);
        // Nested scrolling is switched off after the adapter is attached, so this list does not
        // take part in nested scrolling with its parent.
        rvPollutants.setNestedScrollingEnabled(false);
        // Made visible here and hidden only at the end of showAqiDetail, so it stays on screen
        // until the first result has been drawn.
        progressAqiDetail.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAqiDetail(AqiDetail aqiDetail) {
        // The cast truncates toward zero: an aqiIndex of 87.9 becomes 87, and that whole number
        // drives the title, the description, the headline text and the arc.
        int aqiValue = (int) aqiDetail.aqiIndex;
        tvTitleContentQuality.setText(AqiUtils.getAqiTitle(aqiValue, this));
        tvDescriptionContentQuality.setText(AqiUtils.getAqiDescription(aqiValue, this));
        tvAirQualityDetail.setText(aqiValue + "");

        ArrayList<Pollutant> pollutants = new ArrayList<>();
        // Only PM2.5 is built with the third argument true, which the holder reads as
        // pollutant.selected, so PM2.5 is the cell highlighted first. Each pollutant carries its
        // own threshold array from AqiUtils.
        Pollutant pm25 = new Pollutant(getString(R.string.pollutants_pm_25), (int) aqiDetail.pm25Value, true, AqiUtils.PM25_RANGES);
        Pollutant pm10 = new Pollutant(getString(R.string.pollutants_pm_10), (int) aqiDetail.pm10Value, false, AqiUtils.PM10_RANGES);
        Pollutant so2 = new Pollutant(getString(R.string.pollutants_so2), (int) aqiDetail.so2Value, false, AqiUtils.SO2_RANGES);
        Pollutant no2 = new Pollutant(getString(R.string.pollutants_no2), (int) aqiDetail.no2Value, false, AqiUtils.NO2_RANGES);
        Pollutant o3 = new Pollutant(getString(R.string.pollutants_o3), (int) aqiDetail.o3Value, false, AqiUtils.O3_RANGES);
        Pollutant co = new Pollutant(getString(R.string.pollutants_co), (int) aqiDetail.coValue, false, AqiUtils.CO_RANGES);
        pollutants.add(pm25);
        pollutants.add(pm10);
        pollutants.add(so2);
        pollutants.add(no2);
        pollutants.add(o3);
        pollutants.add(co);

        // The result is stored as adapter.itemWidth, which each holder divides by six, one slot
        // for each of the six pollutants built above.
        int width = x_2.v(this);
        // Clearing before addAll replaces any earlier list rather than appending to it, so
        // repeated calls still show exactly six cells.
        adapter.items.clear();
        adapter.items.addAll(pollutants);
        // aqiView must be this activity, because the holder casts it to QualityActivity to write
        // the selected pollutant's views.
        adapter.aqiView = this;
        adapter.itemWidth = width;
        adapter.context = activity;
        adapter.notifyDataSetChanged();

        // The toolbar's navigation icon behaves like the system back press.
        toolbarAirQualityDetail.setNavigationOnClickListener(v -> onBackPressed());

        // Scales the index by 500 / 270 for the arc chart
        float indexConvert = aqiValue * 1.8518518F;
        arcChartQualityDetail.setColors(activity.getResources().getColor(R.color.blue_chart));
        // The chart is reset to zero before the maximum is set and the scaled value applied.
        arcChartQualityDetail.setCurrentValues(0);
        // With a maximum of 500, an index of 100 is drawn as 185.18518, and an index of 270
        // reaches the full 500.
        arcChartQualityDetail.setMaxValues(500f);
        com.bumptech.glide.g_2.i("index :: " + indexConvert);
        arcChartQualityDetail.setCurrentValues(indexConvert);
        // Hidden only after every view above has been filled.
        progressAqiDetail.setVisibility(View.GONE);
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits units) {
    }

    @Override
    public void onPollutantsLoaded(List pollutants, AppUnits units) {
    }
}
