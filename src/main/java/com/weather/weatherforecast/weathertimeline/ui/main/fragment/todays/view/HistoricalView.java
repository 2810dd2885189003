/*
 * Shows past temperature readings for one location on the home screen, as a horizontal list and a
 * line chart. The constructor stores the weather, units and a WeatherDataProvider, then calls
 * onCreate. init builds the adapter and starts loadData, which requests an accurate location on an
 * IO thread and delivers the result on the main thread. getHistory requests history for a start
 * time the same way. updateUi fills the adapter and chart and hides the progress bar. refreshData
 * swaps in new weather and units and loads again, and the reload button repeats the load.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.controllers.WeatherDataProvider;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.LineChartView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.MyValueFormatter;
import com.weather.weatherforecast.weathertimeline.ui.details.historical.HistoricalFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.GraphHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.adapter.HistoricalMainAdapter;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoricalView extends BaseSubView {
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_hourly_weather)
    RecyclerView rvHistorical;
    @BindView(R.id.fr_chart_hourly)
    FrameLayout frChartHistorical;
    @BindView(R.id.view_historical_content)
    ViewGroup viewHistorical;
    @BindView(R.id.view_historical_unlock)
    ViewGroup viewHistoricalUnlock;
    @BindView(R.id.btn_more_historical)
    ViewGroup viewMoreHistorical;

    Context mContext;
    private Weather mWeather;
    private AppUnits mAppUnit;
    private WeatherDataProvider mWeatherDataProvider;
    /**
     * Time-zone offset of mWeather in milliseconds, recomputed whenever mWeather is replaced.
     */
    private int offset;
    private HistoricalMainAdapter mAdapter;


    public HistoricalView(Context context, Weather weather, AppUnits units) {
        super(context);
        this.mContext = context;
        this.mWeather = weather;
        this.mAppUnit = units;
        // Time zone offset in hours, converted to milliseconds
        offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        mWeatherDataProvider = new WeatherDataProvider(mContext);
        // Called last, once every field above has been assigned.
        onCreate();
    }

    /**
     * Subscribing on the IO scheduler keeps the request off the main thread, and observing on the
     * main thread lets the consumer, which is handed this view, touch views safely.
     */
    final void getHistory(final long startTime) {
        mWeatherDataProvider
                .observableHistory(startTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeatherDataConsumer(this,1));
    }

    private void initChartViews(List<History> dataPointList) {
        // Returns for a null or empty list and leaves any earlier chart in place.
        if (CollectionUtils.isEmpty(dataPointList))
            return;

        int pointSize = dataPointList.size();
        List<Float> entries = new ArrayList<>(GraphHelper.getEntriesHistorical(dataPointList));
        float maxValue = Collections.max(entries);
        float minValue = Collections.min(entries);
        // range is the spread between the highest and lowest values. getOutputEntries and the
        // value formatter both receive the same maxValue and range, so the plotted points and
        // their labels come from one pair.
        float range = maxValue - minValue;
        GraphHelper.GraphType type = GraphHelper.GraphType.TEMPERATURE;
        Drawable fillDrawable = GraphHelper.getFillDrawable(type);
        int colorChart = GraphHelper.getColor(type);

        List<Float> outputEntries = GraphHelper.getOutputEntries(entries, maxValue, range);
        LineChartView chartView = new LineChartView(mContext)
                .setEntries(outputEntries)
                .setLabelCount(dataPointList.size())
                .setFillDrawable(fillDrawable)
                .setValueFormatter(new MyValueFormatter(mAppUnit, type, maxValue, range))
                .setColorChart(colorChart)
                .build();
        // Clearing before adding keeps a single chart when data arrives more than once.
        frChartHistorical.removeAllViews();
        frChartHistorical.addView(chartView);
        // The cast requires the chart frame's parent to be a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frChartHistorical.getLayoutParams();
        // The integer division runs first and gives each point a seventh of the screen width: on a
        // 1080 px screen 1080 / 7 = 154, and 24 points make the frame 3696 px wide.
        params.width = ScreenUtils.getScreenWidth(mContext) / 7 * pointSize;
        params.setMargins(-UtilsLib.convertDPtoPixel(mContext, 5), 0, 0, 0);
    }

    private void initRecyclerViews() {
        mAdapter = new HistoricalMainAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistorical.setLayoutManager(layoutManager);
        rvHistorical.setItemAnimator(new DefaultItemAnimator());
        rvHistorical.setNestedScrollingEnabled(false);
        rvHistorical.setAdapter(mAdapter);
    }

    private void loadData() {
        // Both coordinates are parsed from strings, so a null or non-numeric value throws before
        // the progress bar is shown.
        double latitude = Double.parseDouble(mWeather.getLatitude());
        double longitude = Double.parseDouble(mWeather.getLongitude());
        // The progress bar stays visible until updateUi hides it.
        progressBar.setVisibility(View.VISIBLE);
        viewHistorical.setVisibility(View.VISIBLE);
        mWeatherDataProvider.observableAccurateLocation(latitude, longitude).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoricalObserver(this));
    }

    private void unlockDetail() {
        // When containGroup(1) is false, this returns without changing either panel's visibility.
        if (!MyRemoteServer.containGroup(1))
            return;
        // The section counts as unlocked after an app purchase or when the static ConstantInAppAds
        // flag is set. Otherwise the content is hidden and the unlock panel is shown.
        boolean isUnlock = Utils.isAppPurchase(mContext) || ConstantInAppAds.isUnlockHistorical;
        if (!isUnlock) {
            viewHistorical.setVisibility(View.GONE);
            viewHistoricalUnlock.setVisibility(View.VISIBLE);
        } else {
            viewHistorical.setVisibility(View.VISIBLE);
            viewHistoricalUnlock.setVisibility(View.GONE);
        }
    }

    final void updateUi(final List<History> historyData) {
        // mAdapter is dereferenced here, so init must have run before any result reaches this
        // method.
        mAdapter.addItems(mContext, historyData, mAppUnit);
        initChartViews(historyData);
        viewHistorical.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The adapter is created before loadData starts a request. Because results are observed on
        // the main thread, none can reach updateUi while mAdapter is still null.
        initRecyclerViews();
        loadData();
    }

    @OnClick(R.id.btn_reload)
    public void onReload() {
        loadData();
    }

    @Override
    public void refreshData(Weather newWeather, AppUnits units) {
        this.mWeather = newWeather;
        this.mAppUnit = units;
        // Same conversion as the constructor: an offset string of "5.5" gives 5.5 × 3,600,000 =
        // 19,800,000 ms. parseFloat throws on a null or non-numeric string.
        offset = (int) (Float.parseFloat(mWeather.getOffset()) * 60 * 60 * 1000);
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_home_historical_weather;
    }

    @OnClick(R.id.view_historical_unlock)
    public void onDetailUnlock() {
        // Only records two tracking events; nothing here changes visibility.
        TrackingUtils.subscribeEvent(mContext, "EVENT_TAP_UNLOCK_HISTORY");
        TrackingUtils.subscribeAdjustEvent(mContext, "YOUR_ADJUST_EVENT_TOKEN");
    }

    /**
     * Requires mContext to be a MainActivity, because the cast throws otherwise. Opens a new
     * HistoricalFragment in the detail container.
     */
    @OnClick(R.id.btn_more_historical)
    public void onMore() {
        ((MainActivity) mContext).pushFragment(true, R.id.fr_container_detail, new HistoricalFragment());
    }
}
