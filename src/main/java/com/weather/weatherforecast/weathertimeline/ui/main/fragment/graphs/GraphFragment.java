/*
 * Shows six weather charts (temperature, wind, precipitation, humidity, dew point, pressure) plus
 * a horizontal list, in either an hourly or a daily mode. onCreateView builds a GraphPresenter,
 * attaches this fragment to it, sets up the list and then asks for data. The presenter answers
 * through setWeatherForViews with the weather, the units and a mode string, "TYPE_GRAPH_HOURLY" or
 * "TYPE_GRAPH_DAILY". Tab clicks ask the presenter again with the other mode. Each refresh clears
 * every chart frame, refills it with a freshly built chart and widens it in proportion to the
 * number of points shown.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.DailyLineChart;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.LineChartView;
import com.weather.weatherforecast.weathertimeline.ui.customviews.basechart.MyValueFormatter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.graphs.adapter.GraphAdapter;
import com.weather.weatherforecast.weathertimeline.utils.ScreenUtils;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphFragment extends BaseFragment  implements GraphMvp{

    @BindView(R.id.rv_graph_hourly)
    RecyclerView rvGraphs;

    private GraphPresenter mPresenter;
    private Context mContext;
    private GraphAdapter mAdapter;
    private AdManager mAdManager;

    @BindView(R.id.fr_chart_temperature)
    FrameLayout frGraphTemperature;
    @BindView(R.id.fr_graph_wind)
    FrameLayout frGraphWind;
    @BindView(R.id.fr_chart_precipitation)
    FrameLayout frGraphPrecipitation;
    @BindView(R.id.fr_chart_humidity)
    FrameLayout frGraphHumidity;
    @BindView(R.id.fr_chart_dew_point)
    FrameLayout frGraphDewPoint;
    @BindView(R.id.fr_chart_pressure)
    FrameLayout frGraphPressure;
    @BindView(R.id.verticalScrollViewTitles)
    NestedScrollView verticalScrollViewTitles;
    @BindView(R.id.verticalScrollViewGraphs)
    NestedScrollView verticalScrollViewGraphs;
    @BindView(R.id.horizontalScrollView)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.btn_tab_hourly)
    TextView btnTabHourly;
    @BindView(R.id.btn_tab_daily)
    TextView btnTabDaily;
    @BindView(R.id.title_temperature)
    TextView titleTemperature;
    @BindView(R.id.title_wind)
    TextView titleWind;
    @BindView(R.id.title_precipitation_quantity)
    TextView titlePrecipitationQuantity;
    @BindView(R.id.title_humidity)
    TextView titleHumidity;
    @BindView(R.id.title_dew_point)
    TextView titleDewPoint;
    @BindView(R.id.title_pressure)
    TextView titlePressure;

    @BindColor(R.color.black_app)
    int black_app;
    @BindColor(R.color.black_gray)
    int black_gray;
    @BindColor(R.color.tab_graphs_gray)
    int tab_gray;
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.fr_native_ads)
    FrameLayout frNativeAds;
    @BindView(R.id.fr_margin_ads)
    FrameLayout frMarginAds;

    boolean isTouch = false;

    @Override
    public void onCreateView() {
        mContext = getContext();
        mPresenter = new GraphPresenter(mContext);
        mPresenter.attachView(this);
        // The adapter is created before initData so that mAdapter exists by the time
        // setWeatherForViews hands it items.
        initRecyclerViews();
        mPresenter.initData();
    }


    /**
     * Single-row horizontal list. Nested scrolling is off, so it does not pass its scrolls to the
     * surrounding scroll views.
     */
    private void initRecyclerViews() {
        mAdapter = new GraphAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvGraphs.setLayoutManager(layoutManager);
        rvGraphs.setItemAnimator(new DefaultItemAnimator());
        rvGraphs.setNestedScrollingEnabled(false);
        rvGraphs.smoothScrollToPosition(0);
        rvGraphs.setAdapter(mAdapter);
    }

    /**
     * Factory that attaches an empty arguments Bundle. The fragment reads nothing from it.
     */
    public static GraphFragment newInstances() {
        Bundle args = new Bundle();

        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each row title is its label followed by the unit in brackets. For example, if
     * appUnits.pressure is "hPa", the pressure title ends in " (hPa)". Precipitation and humidity
     * always show "(%)", and dew point reuses the temperature unit.
     */
    private void setAppUnits(AppUnits appUnits) {
        titleTemperature.setText(mContext.getString(R.string.lbl_temperature) + " (" + appUnits.temperature + ")");
        titleWind.setText(mContext.getString(R.string.lbl_wind) + " (" + appUnits.windspeed + ")");
        titlePrecipitationQuantity.setText(mContext.getString(R.string.lbl_precipitation) + " (%)");
        titleHumidity.setText(mContext.getString(R.string.lbl_humidity) + " (%)");
        titleDewPoint.setText(mContext.getString(R.string.lbl_dew_point) + " (" + appUnits.temperature + ")");
        titlePressure.setText(mContext.getString(R.string.lbl_pressure) + " (" + appUnits.pressure + ")");
    }

    /**
     * Builds a line chart for one graph type. Any mode string other than hourly, compared
     * case-insensitively, is treated as daily. The matching hourly or daily data must be non-null:
     * otherwise entries stays empty and Collections.max throws NoSuchElementException.
     * setLayoutParams checks this before calling.
     */
    private LineChartView chartView(Weather weather, AppUnits units,
                                    GraphHelper.GraphType graphType, String graphType1, int labelSize) {
        List<Float> entries = new ArrayList<>();

        if ("TYPE_GRAPH_HOURLY".equalsIgnoreCase(graphType1)) {
            if (weather.hourly == null)
                entries = new ArrayList<>();
            else
                entries.addAll(GraphHelper.getEntriesHourlyChart(graphType, weather, labelSize));
        } else {
            if (weather.daily == null)
                entries = new ArrayList<>();
            else
                entries.addAll(GraphHelper.getEntriesDailyChart(graphType, weather, labelSize));
        }
        float maxEntry = Collections.max(entries);
        float minEntry = Collections.min(entries);
        // For example, entries 10, 15 and 20 give maxEntry 20, minEntry 10 and diff 10. The same
        // maxEntry and diff pair goes to both getOutputEntries and MyValueFormatter.
        float diff = maxEntry - minEntry;

        List<Float> outputEntries = GraphHelper.getOutputEntries(entries, maxEntry, diff);

        //Fill drawable
        Drawable fillDrawable = GraphHelper.getFillDrawable(graphType);
        //color
        int color = GraphHelper.getColor(graphType);
        LineChartView chartView = new LineChartView(mContext)
                .setEntries(outputEntries)
                .setLabelCount(labelSize)
                .setFillDrawable(fillDrawable)
                .setValueFormatter(new MyValueFormatter(units, graphType, maxEntry, diff))
                .setColorChart(color)
                .build();
        return chartView;
    }

    /**
     * The daily temperature chart takes the whole Weather object instead of a prepared entry list,
     * so no max, min or scaling is computed here.
     */
    private DailyLineChart dailyLineView(Weather weather, AppUnits units,
                                         GraphHelper.GraphType graphType, int labelSize) {
        Drawable fillDrawable = GraphHelper.getFillDrawable(graphType);
        DailyLineChart chartView = new DailyLineChart(mContext, weather, units, labelSize);
        int color = GraphHelper.getColor(graphType);
        chartView.setLabelCount(labelSize);
        chartView.setFillDrawable(fillDrawable);
        chartView.setColorChart(color);

        return chartView.build();
    }

    private void setLayoutParams(FrameLayout frGraph, Weather weather, AppUnits appUnits,
                                 GraphHelper.GraphType graphType, String typeGraph, int labelSize) {
        // Clearing first stops charts from stacking in the frame when the tab is switched. If the
        // data check below returns early, the frame is left empty and its width unchanged.
        frGraph.removeAllViews();
        // Only daily temperature uses DailyLineChart. Every other type, and hourly temperature,
        // goes through chartView.
        if (typeGraph.equalsIgnoreCase("TYPE_GRAPH_DAILY") && GraphHelper.GraphType.TEMPERATURE.equals(graphType)) {
            if (weather.daily == null)
                return;
            DailyLineChart dailyChartView = dailyLineView(weather, appUnits, graphType, labelSize);
            frGraph.addView(dailyChartView);
        } else {
            if ("TYPE_GRAPH_HOURLY".equalsIgnoreCase(typeGraph) ? weather.hourly == null : weather.daily == null)
                return;

            LineChartView chartView = chartView(weather, appUnits, graphType, typeGraph, labelSize);
            frGraph.addView(chartView);
        }
        // The cast assumes the frame sits in a RelativeLayout. Its width is one seventh of the
        // screen per point, using integer division: on a 1080 px screen with 24 points, 1080 / 7 =
        // 154, and 154 * 24 = 3696 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frGraph.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(mContext) / 7 * labelSize;

    }

    /**
     * Each tab asks the presenter for data in its mode. Tab colours are updated later, in
     * setWeatherForViews, once that data arrives.
     */
    @OnClick({R.id.btn_tab_hourly, R.id.btn_tab_daily})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_tab_hourly:
                mPresenter.handleGraphForecastWithType("TYPE_GRAPH_HOURLY");
                break;
            case R.id.btn_tab_daily:
                mPresenter.handleGraphForecastWithType("TYPE_GRAPH_DAILY");
                break;
        }
    }

    /**
     * The null check lets this be called before onCreateView has created the presenter; in that
     * case it does nothing.
     */
    public void reloadData() {
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    /**
     * Turns off over-scroll effects on all three scroll containers and registers a global layout
     * listener that receives this fragment. Both ad frames start hidden but are sized in advance.
     */
    @Override
    public void setActionForViews() {
        verticalScrollViewTitles.setOverScrollMode(View.OVER_SCROLL_NEVER);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        verticalScrollViewGraphs.setOverScrollMode(View.OVER_SCROLL_NEVER);
        ViewTreeObserver vto = verticalScrollViewGraphs.getViewTreeObserver();

        vto.addOnGlobalLayoutListener(new GraphLayoutListener(this));

        frMarginAds.setVisibility(View.GONE);
        frNativeAds.setVisibility(View.GONE);

        // Both ad frames are 255 dp tall. On a 1080 px screen the margin frame is 154 * 8 = 1232
        // px wide and the native frame 154 * 7 = 1078 px wide.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frMarginAds.getLayoutParams();
        layoutParams.height = UtilsLib.convertDPtoPixel(mContext, 255);
        layoutParams.width  = ScreenUtils.getScreenWidth(mContext) / 7 * 8;

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) frNativeAds.getLayoutParams();
        layoutParams1.height = UtilsLib.convertDPtoPixel(mContext, 255);
        layoutParams1.width = ScreenUtils.getScreenWidth(mContext) / 7 * 7;
    }

    @Override
    public void setWeatherForViews(Weather weather, AppUnits appUnits, String typeGraph) {
        // The point count depends on the mode and on the unlock or purchase state: hourly shows 48
        // points when unlocked or purchased and 24 otherwise, and daily shows 14 or 7. Any other
        // mode string leaves it at 0.
        int limited = 0;
        if ("TYPE_GRAPH_HOURLY".equalsIgnoreCase(typeGraph)) {
            limited = ConstantInAppAds.isUnlockHourly || Utils.isAppPurchase(mContext) ? 48 : 24;
        }
        if ("TYPE_GRAPH_DAILY".equalsIgnoreCase(typeGraph)) {
            limited = ConstantInAppAds.isUnlockDaily || Utils.isAppPurchase(mContext) ? 14 : 7;
        }

        // The selected tab gets black_app text on white, and the other tab gets black_gray text on
        // tab_gray.
        btnTabHourly.setTextColor(typeGraph.equalsIgnoreCase("TYPE_GRAPH_HOURLY") ? black_app : black_gray);
        btnTabDaily.setTextColor(typeGraph.equalsIgnoreCase("TYPE_GRAPH_DAILY") ? black_app : black_gray);

        btnTabHourly.setBackgroundColor(typeGraph.equalsIgnoreCase("TYPE_GRAPH_HOURLY") ? white : tab_gray);
        btnTabDaily.setBackgroundColor(typeGraph.equalsIgnoreCase("TYPE_GRAPH_DAILY") ? white : tab_gray);

        // Every chart frame is rebuilt with the same mode and point count, so all rows widen to
        // the same length.
        setLayoutParams(frGraphTemperature, weather, appUnits, GraphHelper.GraphType.TEMPERATURE,
                typeGraph, limited);

        setLayoutParams(frGraphDewPoint, weather, appUnits, GraphHelper.GraphType.DEWPOINT,
                typeGraph, limited);

        setLayoutParams(frGraphHumidity, weather, appUnits, GraphHelper.GraphType.HUMIDITY,
                typeGraph, limited);

        setLayoutParams(frGraphPrecipitation, weather, appUnits, GraphHelper.GraphType.PRECIPITATION,
                typeGraph, limited);

        setLayoutParams(frGraphPressure, weather, appUnits, GraphHelper.GraphType.PRESURE,
                typeGraph, limited);

        setLayoutParams(frGraphWind, weather, appUnits, GraphHelper.GraphType.WIND,
                typeGraph, limited);

        // Titles are refreshed on every call, so a change of units reaches the row headers.
        setAppUnits(appUnits);

        // The list gets the hourly or the daily rows together with the same point count as the
        // charts. Missing data for the chosen mode leaves the adapter's previous items in place.
        if ("TYPE_GRAPH_HOURLY".equalsIgnoreCase(typeGraph)) {
            if (weather.hourly == null)
                return;

            mAdapter.addItems(weather.hourly.data, appUnits, weather, limited);
        } else {
            if (weather.daily == null)
                return;

            mAdapter.addItems(weather.daily.data, appUnits, weather, limited);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.forecast_graphs_hourly;
    }
}
