/*
 * Shows wind data for the daily forecast as a chart above a vertical list. When the view is
 * created, the fragment creates a presenter, attaches itself, sets up the list and asks for data.
 * The presenter then delivers weather to setWeatherForViews, which builds the chart on first
 * delivery and refreshes it afterwards, and refills the list adapter. Detaching the presenter and
 * dropping the chart on view teardown lets a recreated view start over with a new chart.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.winds;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.BaseWeatherFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherPresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.winds.adapter.WindGraphAdapter;
import com.weather.weatherforecast.weathertimeline.ui.main.view.WindChartView;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class WindViewerFragment extends BaseWeatherFragment {

    @BindView(R.id.fr_wind_graph)
    FrameLayout frWindGraph;

    @BindView(R.id.rv_wind_main)
    RecyclerView rvWindMain;

    private WindChartView windChartView;
    private WindGraphAdapter mAdapter;

    private WeatherPresenter mPresenter;
    private Context mContext;

    /**
     * Creates the adapter before any data arrives, so setWeatherForViews finds it ready. Nested
     * scrolling is turned off so the list scrolls with its parent instead of on its own.
     */
    private void initRecyclerViews() {
        mAdapter = new WindGraphAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvWindMain.setLayoutManager(layoutManager);
        rvWindMain.setItemAnimator(new DefaultItemAnimator());
        rvWindMain.setNestedScrollingEnabled(false);
        rvWindMain.smoothScrollToPosition(0);
        rvWindMain.setAdapter(mAdapter);
    }

    public static WindViewerFragment newInstances() {
        WindViewerFragment fragment = new WindViewerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreateView() {
        // The view is attached before initData so the presenter has a view to deliver results to,
        // and the list is set up before data is requested.
        mContext = getContext();
        mPresenter = new WeatherPresenter(mContext);
        mPresenter.attachView(this);

        initRecyclerViews();
        mPresenter.initData();
    }


    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        // Cleared so the next view gets a new chart added to its own frame instead of refreshing
        // one from the destroyed view.
        windChartView = null;
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_wind_main;
    }

    @Override
    public void setActionForViews() {

    }

    @Override
    public void reloadData() {
        // The presenter exists only after onCreateView, so reloads before that are ignored.
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    @Override
    public void setWeatherForViews(Weather weather, AppUnits appUnits) {
        // The weather's offset is converted once and shared by the chart and the list.
        int offset = WeatherUtils.getOffset(weather.getOffset());
        // The first delivery creates and adds the chart, and later deliveries refresh it in place
        // so the frame never holds two charts.
        if (windChartView == null) {
            windChartView = new WindChartView(mContext, weather.getDaily().getData(), offset, appUnits);
            frWindGraph.addView(windChartView);
        } else {
            windChartView.refreshData(weather, appUnits);
        }

        if (mAdapter != null) {
            mAdapter.addItems(weather.getDaily().getData(), appUnits, offset);
        }
    }

}
