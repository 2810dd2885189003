/*
 * Shows the air-quality detail screen: an overall AQI number with a title, a description and an
 * arc gauge, plus a horizontal list of pollutants whose selection fills a seven-step scale with a
 * position marker. onCreateView builds an AqiPresenter, attaches itself as its view, prepares the
 * list and asks the presenter to load data. The presenter later calls setAqiIndexFroViews on the
 * main thread. Selecting a pollutant in the adapter calls onSelectedItem, which posts an
 * AqiPointUpdater. That updater reads the scale's width and writes marginPoint and widthProgress
 * back into this fragment.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.aqi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.quality.AqiDetail;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.customviews.ColorArcProgressBar;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter.AirQualityAdapter;
import com.weather.weatherforecast.weathertimeline.ui.details.aqi.adapter.Pollutants;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.List;

public class AqiFragment extends BaseFragment implements AirQualityAdapter.QualityListener, AqiMvp {

    public AdManager mAdManager;
    public Context mContext;
    @BindView(R.id.toolbar_air_quality_detail)
    Toolbar toolbarAirQualityDetail;
    @BindView(R.id.tv_air_quality_detail)
    TextView tvAirQualityDetail;
    @BindView(R.id.btn_chart_aqi)
    FrameLayout btnChartAqi;
    @BindView(R.id.tv_title_content_quality)
    TextView tvTitleContentQuality;
    @BindView(R.id.tv_description_content_quality)
    TextView tvDescriptionContentQuality;
    @BindView(R.id.rv_pollutants)
    RecyclerView rvPollutants;
    @BindView(R.id.tv_title_current_pollutants)
    TextView tvTitleCurrentPollutants;
    @BindView(R.id.tv_state_current_pollutants)
    TextView tvStateCurrentPollutants;

    /**
     * Left offset in pixels of the scale marker and the measured width of the scale, both written
     * by AqiPointUpdater; they start at 0 and only hold real values after a pollutant has been
     * selected.
     */
    int marginPoint = 0;
    int widthProgress;
    @BindView(R.id.view_progress_chart)
    LinearLayout viewProgressChart;
    @BindView(R.id.iv_point_chart)
    ImageView ivPointChart;
    @BindView(R.id.tv_index_1)
    TextView tvIndex1;
    @BindView(R.id.tv_index_2)
    TextView tvIndex2;
    @BindView(R.id.tv_index_3)
    TextView tvIndex3;
    @BindView(R.id.tv_index_4)
    TextView tvIndex4;
    @BindView(R.id.tv_index_5)
    TextView tvIndex5;
    @BindView(R.id.tv_index_6)
    TextView tvIndex6;
    @BindView(R.id.tv_index_7)
    TextView tvIndex7;

    @BindView(R.id.arc_chart_quality_detail)
    ColorArcProgressBar arcChartQualityDetail;
    @BindView(R.id.content_detail)
    LinearLayout contentDetail;
    @BindView(R.id.progress_aqi_detail)
    ProgressBar progressAqiDetail;
    @BindView(R.id.ll_banner_quality)
    LinearLayout llBannerQuality;
    private AqiPresenter mPresenter;
    private AirQualityAdapter mAdapter;

    /**
     * Stores the address under KEY_ADDRESS_NAME, the same key onCreateView reads back, so renaming
     * one side alone loses the address.
     */
    public static AqiFragment newInstance(String addressWeather) {

        Bundle args = new Bundle();
        args.putString("KEY_ADDRESS_NAME", addressWeather);

        AqiFragment aqiFragment = new AqiFragment();
        aqiFragment.setArguments(args);
        return aqiFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_quality;
    }

    @Override
    public void onCreateView() {
        // The empty string is kept only when there are no arguments at all; if arguments exist
        // without the key, getString yields null.
        String addressWeather = "";
        if (getArguments() != null) {
            addressWeather = getArguments().getString("KEY_ADDRESS_NAME");
        }

        mContext = getContext();
        // The host must be MainActivity, otherwise this cast throws ClassCastException;
        // AqiPresenter makes the same assumption about its context.
        mAdManager = ((MainActivity) mContext).getAdManager();

        mPresenter = new AqiPresenter(mContext);
        mPresenter.attachView(this);
        // The adapter must exist before data arrives, because setAqiIndexFroViews hands the
        // pollutant list to mAdapter.
        initRecyclerViews();
        mPresenter.initAqiData(addressWeather);
    }

    private void initRecyclerViews() {
        mAdapter = new AirQualityAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvPollutants.setLayoutManager(layoutManager);

        rvPollutants.setItemAnimator(new DefaultItemAnimator());
        rvPollutants.setAdapter(mAdapter);
        rvPollutants.setNestedScrollingEnabled(true);

        // When AdsTestUtils.isInAppPurchase reports true, the banner container is set to GONE, so
        // it takes no space in the layout.
        if (AdsTestUtils.isInAppPurchase(mContext)) {
            llBannerQuality.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the pollutant's seven thresholds into the scale labels, so levelIndex needs at least
     * seven entries or this throws ArrayIndexOutOfBoundsException; the seventh is also the
     * full-scale value AqiPointUpdater divides by.
     */
    @Override
    public void onSelectedItem(Pollutants pollutants) {
        tvTitleCurrentPollutants.setText(pollutants.title);
        tvStateCurrentPollutants.setText(WeatherUtils.getLevelCurrentPollutants(mContext, pollutants.value, pollutants.levelIndex));

        tvIndex1.setText(pollutants.levelIndex[0] + "");
        tvIndex2.setText(pollutants.levelIndex[1] + "");
        tvIndex3.setText(pollutants.levelIndex[2] + "");
        tvIndex4.setText(pollutants.levelIndex[3] + "");
        tvIndex5.setText(pollutants.levelIndex[4] + "");
        tvIndex6.setText(pollutants.levelIndex[5] + "");
        tvIndex7.setText(pollutants.levelIndex[6] + "");

        // Marker placement is posted to the scale view, so the width is read on a later turn of
        // the UI thread rather than inside this selection callback.
        viewProgressChart.post(new AqiPointUpdater(this, pollutants));
    }

    @Override
    public void setActionForViews() {
        toolbarAirQualityDetail.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void setAqiIndexFroViews(AqiDetail airQuality, AppUnits appUnits) {
        // The cast drops the fraction, so 87.9 becomes 87, and that integer drives the title,
        // description, number and gauge.
        int index = (int) airQuality.aqiIndex;
        if (tvAirQualityDetail != null) {
            tvTitleContentQuality.setText(WeatherUtils.getTitleAirQuality(mContext, index));
        }
        if (tvDescriptionContentQuality != null) {
            tvDescriptionContentQuality.setText(WeatherUtils.getDescriptionAriQuality(mContext, index));
        }
        if (tvAirQualityDetail != null) {
            tvAirQualityDetail.setText(index + "");
        }
        // The adapter receives the screen width together with this fragment as its selection
        // listener.
        List<Pollutants> pollutants = WeatherUtils.getListPollutants(mContext, airQuality);
        int widthScreen = ScreenUtils.getScreenWidth(mContext);
        mAdapter.addLists(mContext, widthScreen,
                pollutants, this);

        inflateArcChartView(index);
        // The spinner is hidden only here, so it stays visible until a response with AQI detail
        // arrives.
        if (progressAqiDetail != null) {
            progressAqiDetail.setVisibility(View.GONE);
        }
    }

    private void inflateArcChartView(int aqi) {
        // Scales the index for a gauge whose maximum is 500: an AQI of 100 gives about 185.2, and
        // 270 gives about 500.
        float progress = aqi * 1.8518518F;
        // The gauge field is null once bindings are cleared, and the method then returns without
        // drawing.
        if (arcChartQualityDetail == null) {
            return;
        }
        arcChartQualityDetail.setColors(mContext.getResources().getColor(R.color.blue_chart));
        arcChartQualityDetail.setCurrentValues(0);
        arcChartQualityDetail.setMaxValues(500);
        DebugLog.logd("index :: " + progress);
        arcChartQualityDetail.setCurrentValues(progress);
    }
}
