/*
 * Shows a 48-point temperature chart above a horizontal list of hourly forecasts on the home
 * screen. A button and item taps open the hourly detail screen. The constructor takes the native
 * ad holder and the ad manager from MainActivity before calling onCreate. init tags the ad frame,
 * draws the chart, then builds the adapter and fills it through notifyDataSetChanged. refreshData
 * redraws the chart and refills the adapter from new weather.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.customize.AmoNativeAd;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.LineChartView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.MyValueFormatter;
import com.weather.weatherforecast.weathertimeline.ui.details.forecast.ForecastDetailFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.GraphHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter.HourlyMainAdapter;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HourlyTodayView extends BaseSubView implements HourlyMainAdapter.HourlyHomeListener {

    @BindView(R.id.rv_hourly_weather)
    RecyclerView rvHourlyWeather;
    @BindView(R.id.fr_chart_hourly)
    FrameLayout frChartHourly;
    Context mContext;
    @BindView(R.id.fr_hourly)
    View frHourly;
    @BindView(R.id.fr_hourly_target)
    View frHourlyTarget;
    private AppUnits mAppUnit;
    private Weather mWeather;
    private HourlyMainAdapter mAdapter;
    private AmoNativeAd amoNativeAd;
    /**
     * Value from WeatherUtils.getOffset for the current weather; notifyDataSetChanged passes it to
     * the adapter as the start index.
     */
    private int offset;
    private AdManager adManager;

    public HourlyTodayView(Context context, Weather weather, AppUnits appUnit) {
        super(context);
        this.mContext = context;
        this.mWeather = weather;
        this.mAppUnit = appUnit;
        offset = WeatherUtils.getOffset(mWeather.getOffset());
        // Both casts require the context to be a MainActivity. adManager may be null, and
        // onViewClicked handles that case.
        this.amoNativeAd = ((MainActivity) mContext).getAmoNativeAd();
        adManager = ((MainActivity) mContext).getAdManager();
        onCreate();
    }

    private void initRecyclerViews() {
        mAdapter = new HourlyMainAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHourlyWeather.setLayoutManager(linearLayoutManager);
        rvHourlyWeather.setItemAnimator(new DefaultItemAnimator());
        rvHourlyWeather.setNestedScrollingEnabled(false);
        rvHourlyWeather.smoothScrollToPosition(0);
        rvHourlyWeather.setAdapter(mAdapter);
        // Fills the new adapter at once with the current hourly data.
        notifyDataSetChanged();
    }

    private void initTemperatureChart() {
        // Without hourly data the chart is left as it was.
        if (mWeather.hourly == null)
            return;
        GraphHelper.GraphType chartType = GraphHelper.GraphType.TEMPERATURE;
        // Forty-eight values are requested. Collections.max and min below throw if GraphHelper
        // returns an empty list.
        List<Float> entries = new ArrayList<>(GraphHelper.getEntriesHourlyChart(chartType, mWeather, 48));
        float maxValue = Collections.max(entries);
        float minValue = Collections.min(entries);
        float range = maxValue - minValue;
        Drawable fillDrawable = GraphHelper.getFillDrawable(chartType);
        int colorChart = GraphHelper.getColor(chartType);
        // Points are rescaled from maxValue and range, and the formatter gets the same two values,
        // so the labels match the drawn points.
        List<Float> outputEntries = GraphHelper.getOutputEntries(entries, maxValue, range);
        LineChartView chartView = new LineChartView(mContext)
                .setEntries(outputEntries)
                .setLabelCount(48)
                .setFillDrawable(fillDrawable)
                .setValueFormatter(new MyValueFormatter(mAppUnit, chartType, maxValue, range))
                .setColorChart(colorChart)
                .build();
        frChartHourly.removeAllViews();
        frChartHourly.addView(chartView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frChartHourly.getLayoutParams();
        // Seven points per screen width: 1080 px / 7 = 154 by integer division, times 48 gives
        // 7392 px. The cast above requires a RelativeLayout parent.
        params.width = ScreenUtils.getScreenWidth(mContext) / 7 * 48;
        params.setMargins(-UtilsLib.convertDPtoPixel(mContext, 5), 0, 0, 0);
    }

    private void notifyDataSetChanged() {
        // These guards make the call a no-op when refreshData runs before init has created the
        // adapter, or when the weather has no hourly block.
        if (mAdapter == null)
            return;
        if (mWeather.hourly == null)
            return;
        // Recomputed here because refreshData may have replaced mWeather.
        offset = WeatherUtils.getOffset(mWeather.getOffset());
        int startIndex = offset;
        List<DataHour> data = mWeather.hourly.data;
        // Passes items from startIndex to the end of the list, with this view as the tap listener.
        mAdapter.addItemsHourly(data, startIndex, data.size(), this);
        mAdapter.setAppUnitForViewHolder(mAppUnit);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // amoNativeAd is dereferenced here, so the activity must have supplied one.
        amoNativeAd.addTag(frHourly);
        frHourlyTarget.setOnTouchListener(new NoOpTouchListener());
        initTemperatureChart();
        // The chart is drawn first. Adapter setup then loads the data through
        // notifyDataSetChanged.
        initRecyclerViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_hourly_weather;
    }

    @Override
    public void refreshData(Weather newWeather, AppUnits units) {
        this.mWeather = newWeather;
        this.mAppUnit = units;
        // The adapter refill is skipped if init has not created the adapter yet.
        initTemperatureChart();
        notifyDataSetChanged();
    }

    @Override
    public void onItemHourlyClick() {
        ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, ForecastDetailFragment.newInstance("KEY_HOURLY_DETAILS"));
    }

    /**
     * Rebinds the existing items without reading the weather again.
     */
    public void notifyIconSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.btn_more_hourly)
    public void onViewClicked() {
        // With no ad manager the detail screen opens directly. Otherwise the popup is shown, and
        // HourlyTodayAdsListener, which is given this view, handles what follows.
        if (adManager == null) {
            ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, ForecastDetailFragment.newInstance("KEY_HOURLY_DETAILS"));
            return;
        }
        adManager.showPopupInappWithCacheFANTypeThemesBack(new HourlyTodayAdsListener(this));
    }
}
