/*
 * Wind detail screen: a WindChartView placed in a frame above a vertical list of daily wind rows
 * built by WindGraphAdapter. onCreateView sets the context, ad manager and a WeatherPresenter,
 * builds the list, then asks the presenter to load data. Each weather result given to
 * setWeatherForViews creates the chart on the first call, refreshes it later, and passes the same
 * daily data to the adapter. The toolbar's back arrow goes through handleFinish, which can show an
 * ad popup before popping the back stack.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.wind;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.BaseWeatherFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherPresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.view.WindChartView;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

public class WindViewerFragment extends BaseWeatherFragment {

    @BindView(R.id.rv_wind_main)
    RecyclerView rvWindMain;
    @BindView(R.id.fr_wind_graph)
    FrameLayout frWindGraph;
    @BindView(R.id.toolbar_wind_details)
    Toolbar toolbarDetail;
    @BindView(R.id.ll_banner_wind)
    LinearLayout llBannerWind;

    private Context mContext;
    private WindChartView windChartView;
    private WindGraphAdapter mAdapter;
    private WeatherPresenter mPresenter;
    private AdManager mAdManager;

    /**
     * Uses mContext, so onCreateView sets it before calling this.
     */
    private void initRecyclerViews() {
        mAdapter = new WindGraphAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvWindMain.setLayoutManager(linearLayoutManager);
        rvWindMain.setItemAnimator(new DefaultItemAnimator());
        // Turns off nested scrolling for this list.
        rvWindMain.setNestedScrollingEnabled(false);
        rvWindMain.smoothScrollToPosition(0);
        rvWindMain.setAdapter(mAdapter);
        // The banner container is hidden only when an in-app purchase is reported; otherwise it
        // keeps its layout visibility.
        boolean isInApp = AdsTestUtils.isInAppPurchase(mContext);
        if (isInApp) {
            llBannerWind.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the address in the arguments bundle under "KEY_ADDRESS_NAME", the key onCreateView
     * reads.
     */
    public static WindViewerFragment newInstances(final String address) {
        final WindViewerFragment fragment = new WindViewerFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("KEY_ADDRESS_NAME", address);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Needs onCreateView to have run and the host to be MainActivity, since it casts mContext.
     */
    public final void onBack() {
        ((MainActivity) mContext).getSupportFragmentManager().popBackStack();
    }

    public void handleFinish() {
        // With no ad manager it pops straight away; otherwise it logs the back event and hands
        // onBack to the popup as its callback, so the pop waits until that callback runs.
        if (mAdManager == null){
            onBack();
        }else{
            TrackingUtils.subscribeEvent(mContext, "CURRENT_BACK");
            mAdManager.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());
        }
    }

    @Override
    public void onCreateView() {
        if (getArguments() != null) {
            getArguments().getString("KEY_ADDRESS_NAME");
        }
        mContext = getContext();
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mAdManager = ((MainActivity) mContext).getAdManager();
        mPresenter = new WeatherPresenter(mContext);
        mPresenter.attachView(this);
        initRecyclerViews();

        // Called last, after the adapter exists, so incoming weather can fill the list.
        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        // Dropping the chart makes the next setWeatherForViews build a new one and add it to the
        // new frame, instead of refreshing a chart tied to the destroyed view.
        windChartView = null;
        super.onDestroyView();
    }

    @Override
    public void reloadData() {
        // Does nothing before onCreateView has created the presenter.
        if (mPresenter != null) {
            mPresenter.initData();
        }
    }

    @Override
    public void setActionForViews() {
        toolbarDetail.setNavigationOnClickListener(v -> handleFinish());
    }

    @Override
    public void setWeatherForViews(Weather weather, AppUnits appUnit) {
        // The offset is computed once and shared by the chart and the list, so both show the same
        // local times.
        int offsetTimeForecast = WeatherUtils.getOffset(weather.getOffset());
        // The first call builds the chart from the daily data; later calls refresh it with the
        // whole Weather object.
        if (windChartView == null) {
            windChartView = new WindChartView(mContext, weather.daily.data, offsetTimeForecast, appUnit);
            frWindGraph.addView(windChartView);
        } else {
            windChartView.refreshData(weather, appUnit);
        }
        // The list gets the daily data on every call, including refreshes.
        if (null != mAdapter) {
            mAdapter.addItems(weather.daily.data, appUnit, offsetTimeForecast);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_wind_main;
    }
}
