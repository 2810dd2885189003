/*
 * Shows a vertical list of past weather records in a screen whose list, toolbar and loading
 * indicator come from bound views. setupViews runs first and creates the list adapter and the ad
 * manager. setData later fills that same adapter, so it must not be called before setupViews. The
 * toolbar's navigation button closes the screen, and showProgress and hideProgress only switch the
 * loading indicator's visibility.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.google.android.gms.internal.measurement.e2_2;
import com.wang.avi.AVLoadingIndicatorView;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;

import java.util.ArrayList;
import java.util.List;

import history.HistoryAdapter;

import detailbase.BaseActivity;

/**
 * Hiển thị lịch sử dự báo thời tiết
 */
public class HistoricalActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in setupViews; setData writes into it, so it is null until setupViews has run.
     */
    public HistoryAdapter adapter;
    /**
     * Set to this in setupViews and handed to the adapter as its context in setData.
     */
    public HistoricalActivity activity;
    public AdManager adManager;

    @BindView(R.id.rv_history_detail)
    RecyclerView rvHistoryDetail;
    @BindView(R.id.toolbar_history_detail)
    Toolbar toolbarDetail;
    @BindView(R.id.progress_detail)
    AVLoadingIndicatorView progressLoading;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_detail_history;
    }

    @Override
    public final void setupViews() {
        activity = this;
        adapter = new HistoryAdapter(0);
        // The ad manager is tied to the activity lifecycle, and the in-app popup shown on going
        // back is prepared right away.
        adManager = new AdManager(this, getLifecycle(), adTag(activity));
        adManager.initPopupInAppOnBack();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvHistoryDetail.setLayoutManager(layoutManager);

        e2_2.q(rvHistoryDetail);
        rvHistoryDetail.setAdapter(adapter);
        rvHistoryDetail.setNestedScrollingEnabled(true);

        toolbarDetail.setNavigationOnClickListener(v -> finish());

    }

    @Override
    public final void setData(List<Weather> weathers, AppUnits unitType) {
        HistoryAdapter adapter = this.adapter;
        adapter.context = activity;
        adapter.units = unitType;
        // The adapter's own list is cleared and refilled in place rather than replaced, so an
        // empty weathers list leaves the list empty, and notifyDataSetChanged redraws every row.
        ArrayList<Weather> items = adapter.items;
        items.clear();
        items.addAll(weathers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showProgress() {
        progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onWeatherLoaded(Weather weather, AppUnits unit) {
    }

}
