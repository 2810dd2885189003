/*
 * Shows a wind forecast screen. setupViews builds the ad manager and a vertical list backed by a
 * PollutantAdapter. Each showWeather call then pushes the weather's daily data, converted offset
 * and units into two places: a WindChartView held in the graph frame, and that adapter. The chart
 * is created on the first call and updated in place afterwards, so the frame gets at most one
 * chart from this code. Leaving the screen goes through the ad manager's back popup when a manager
 * exists.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.google.android.gms.internal.measurement.e2_2;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.view.WindChartView;
import com.weather.weatherforecast.weathertimeline.utils.AqiUtils;
import com.weather.weatherforecast.weathertimeline.utils.PremiumUtils;

import views.WindView;

import java.util.List;

import adapters.PollutantAdapter;
import base.BaseActivity;

public class WindForecastActivity extends BaseActivity implements WindView {

    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.fr_wind_graph)
    FrameLayout frWindGraph;
    @BindView(R.id.rv_wind_main)
    RecyclerView rvWindMain;
    public PollutantAdapter adapter;
    public WindChartView windChart;
    public WindForecastActivity activity;
    public AdManager adManager;


    @Override
    public final void setupViews() {
        // Keeps a reference to this activity, which is passed as the context to the ad manager,
        // the adapter, the layout manager and the chart.
        activity = this;
        // The manager is bound to this activity's lifecycle and ad placement; onBackForecast
        // relies on it being set and otherwise finishes directly.
        adManager = new AdManager(this, getLifecycle(),getAdPlacement(activity));
        // the back-press popup is only prepared for non-premium users
        if (!PremiumUtils.isPremium(activity)){
            adManager.initPopupInAppOnBack();
        }

        adapter = new PollutantAdapter(activity);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.U0(RecyclerView.VERTICAL);
        rvWindMain.setLayoutManager(manager);
        e2_2.q(rvWindMain);
        rvWindMain.setNestedScrollingEnabled(false);
        rvWindMain.smoothScrollToPosition(DEFAULT_POSITION);
        // Rows come later: showWeather fills the adapter's list, offset and units and then
        // notifies it.
        rvWindMain.setAdapter(adapter);
    }

    @Override
    public final void showProgress() {

    }

    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showDailyList(List dailyList, AppUnits units) {
    }

    @Override
    public final void showWeather(Weather weather, AppUnits units) {
        // The offset is converted once and the same value goes to both the chart and the adapter.
        int offset = AqiUtils.convertOffset(weather.getOffset());

        // The first call adds a new chart to the frame; later calls reuse it through update
        // instead of adding another view.
        if (windChart == null) {
            windChart = new WindChartView(activity, weather.daily.getData(), offset, units);
            frWindGraph.addView(windChart);
        } else {
            windChart.update(weather, units);
        }

        // The adapter is null only if showWeather runs before setupViews, in which case only the
        // chart is refreshed.
        if (adapter != null) {
            adapter.dailyList = weather.daily.getData();
            adapter.offset = offset;
            adapter.units = units;
            // A full refresh is used because the list, offset and units are all replaced together.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_detail_wind_main;
    }

    @OnClick
    public void onBackForecast() {

            // Without an ad manager the screen closes at once; otherwise finish runs only from the
            // popup's callback.
            if (adManager == null){
                finish();
            }else {
                adManager.showPopupInappWithCacheFANTypeThemesBack( v ->  finish());}
    }

    @Override
    public final void onDestroy() {
        // The presenter is detached before the superclass's destroy logic runs.
        presenter.detachView();
        super.onDestroy();
    }
}
