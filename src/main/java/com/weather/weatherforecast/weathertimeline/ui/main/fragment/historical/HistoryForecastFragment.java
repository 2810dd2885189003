/*
 * Shows the historical forecast list in a RecyclerView and leaves fetching to HistoryPresenter.
 * onCreateView builds the presenter, attaches this fragment as its view and starts loading. The
 * HistoryMvp callbacks showLoading and hideLoading toggle the progress bar, and setHistoryForViews
 * hands the list and unit settings to the adapter built in setActionForViews. The presenter is
 * detached when the view is destroyed.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.accurate.weather.history.History;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.historical.adapter.HistoryForecastAdapter;

import java.util.List;

public class HistoryForecastFragment extends BaseFragment implements HistoryMvp {

    @BindView(R.id.fr_history_forecast)
    FrameLayout frHistoryForecast;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.rv_history_forecast)
    RecyclerView rvHistoryForecast;

    private HistoryForecastAdapter mAdapter;
    private Context mContext;
    private HistoryPresenter mPresenter;


    public static HistoryForecastFragment newInstances() {
        HistoryForecastFragment fragment = new HistoryForecastFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreateView() {
        mContext = getContext();
        mPresenter = new HistoryPresenter(mContext);
        mPresenter.attachView(this);
        mPresenter.initData();
    }

    @Override
    public void onDestroyView() {
        // Detaching first drops the presenter's link to this fragment while its view goes away.
        mPresenter.detachView();
        super.onDestroyView();
    }

    public void reloadData() {
        DebugLog.logd("reloadData");
        // The presenter exists only after onCreateView, so a reload requested before that is
        // ignored.
        if (mPresenter!=null){
            mPresenter.initData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_forecast_main;
    }

    @Override
    public void setActionForViews() {
        // A new adapter replaces any earlier one each time the views are set up, so old rows are
        // not kept.
        mAdapter = new HistoryForecastAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvHistoryForecast.setLayoutManager(layoutManager);
        rvHistoryForecast.setItemAnimator(new DefaultItemAnimator());
        rvHistoryForecast.setNestedScrollingEnabled(false);
        rvHistoryForecast.setAdapter(mAdapter);
    }

    @Override
    public void setHistoryForViews(List<History> list, AppUnits appUnits) {
        // mAdapter is created in setActionForViews, so this callback must come after it; the
        // adapter also receives the context captured in onCreateView.
        mAdapter.addItems(mContext, list, appUnits);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        progressBar.setVisibility(View.VISIBLE);
    }
}
