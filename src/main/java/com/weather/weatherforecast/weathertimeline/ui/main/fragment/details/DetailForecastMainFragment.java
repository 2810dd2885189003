/*
 * Fragment that shows a vertical list of either hourly or daily forecast rows, chosen by its
 * TAG_FRAGMENT argument. On view creation it builds the adapter, attaches a WeatherPresenter and
 * asks it for data. The presenter then calls setWeatherForViews, which fills the adapter from
 * weather.hourly or weather.daily. Two static slots hold the live hourly and daily fragments:
 * setActionForViews fills them by tag and onDestroyView clears them, so other code can reach the
 * fragment on screen to refresh it.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.BaseWeatherFragment;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherPresenter;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter.DetailMainForecastAdapter;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;

import java.util.List;

public class DetailForecastMainFragment extends BaseWeatherFragment {

    /**
     * Each slot holds the fragment currently registered for that tag, or null when none is live.
     */
    public static DetailForecastMainFragment instanceDaily;
    public static DetailForecastMainFragment instanceHourly;
    private Context mContext;
    private DetailMainForecastAdapter mAdapter;

    private long addressId;
    private String mTagDetail;
    @BindView(R.id.rv_hourly_daily_weather)
    RecyclerView rvHourlyDailyWeather;

    private WeatherPresenter mPresenter;

    /**
     * Returns the registered daily fragment; when the slot is empty it creates a bare fragment
     * with no arguments and stores it.
     */
    public static DetailForecastMainFragment getInstanceDaily() {
        if (instanceDaily == null) {
            instanceDaily = new DetailForecastMainFragment();
        }
        return instanceDaily;
    }

    public static DetailForecastMainFragment getInstanceHourly() {
        if (instanceHourly == null) {
            instanceHourly = new DetailForecastMainFragment();
        }
        return instanceHourly;
    }

    /**
     * Stores the tag that onCreateView reads to choose hourly or daily mode.
     */
    public static DetailForecastMainFragment newInstances(String tag) {
        DetailForecastMainFragment fragment = new DetailForecastMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TAG_FRAGMENT", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Lets holders of the static slots force a redraw; before onCreateView has run the adapter is
     * null and the call does nothing.
     */
    public void notifyDataSetChanged() {
        DebugLog.logd("notifyDataSetChanged ----- 1 " + mAdapter);
        if (mAdapter != null) {
            DebugLog.logd("notifyDataSetChanged");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_forecast_main;
    }


    @Override
    public void onCreateView() {
        DebugLog.logd("onCreateView ----- 1 ");

        // Arguments must already be set, as newInstances does. A missing address id defaults to 0
        // and a missing tag selects hourly mode.
        addressId = getArguments().getLong("KEY_ADDRESS_ID", 0L);
        mTagDetail = getArguments().getString("TAG_FRAGMENT", "KEY_HOURLY_DETAILS");
        mContext = getContext();
        mPresenter = new WeatherPresenter(mContext);
        mPresenter.attachView(this);

        {
            // The adapter must exist before initData runs, because initData may call
            // setWeatherForViews at once and that method uses mAdapter.
            initRecyclerViews();
            mPresenter.initData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A static slot is cleared only when it still refers to this fragment.
        if (instanceDaily == this) {
            instanceDaily = null;
        }
        if (instanceHourly == this) {
            instanceHourly = null;
        }
        // Detaching keeps later presenter calls from reaching this destroyed view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

        DebugLog.logd("onDestroyView");
    }

    @Override
    public void reloadData() {
        if(mPresenter != null ){
            mPresenter.initData();
        }
    }

    @Override
    public void setActionForViews() {
        // The tag comparison ignores case, so for example key_daily_details also registers this
        // fragment as the daily one.
        if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(mTagDetail)) {
            instanceHourly = this;
        }

        if ("KEY_DAILY_DETAILS".equalsIgnoreCase(mTagDetail)) {
            instanceDaily = this;
        }
    }

    @Override
    public void setIconSet() {
        super.setIconSet();
        // An icon change only needs the existing rows redrawn, so the adapter is notified without
        // new data.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerViews() {
        mAdapter = new DetailMainForecastAdapter(mContext);

        LinearLayoutManager rvDailyManager = new LinearLayoutManager(mContext);
        rvDailyManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHourlyDailyWeather.setLayoutManager(rvDailyManager);
        rvHourlyDailyWeather.setItemAnimator(new DefaultItemAnimator());
        rvHourlyDailyWeather.setAdapter(mAdapter);

    }

    @Override
    public void setWeatherForViews(Weather weather, AppUnits appUnits) {
        if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(mTagDetail)) {
            {
                // When the hourly block is missing, the method returns early and leaves the
                // adapter as it was.
                Hourly hourly = weather.hourly;
                if (hourly == null) {
                    return;
                }
                List<DataHour> listData = hourly.data;
                if ( !CollectionUtils.isEmpty(listData)) {
                    // The first row starts expanded. Every hourly row is passed on, so the count
                    // argument is the list size, e.g. 48 for 48 entries.
                    listData.get(0).setIsExpand(true);
                    mAdapter.addListItems(mContext, listData, appUnits, weather, listData.size());
                }
            }
        }
        if ("KEY_DAILY_DETAILS".equalsIgnoreCase(mTagDetail)) {

            // Daily mode passes 7 as the count, or 14 when daily data is unlocked or the app is
            // purchased, whatever the list length.
            int itemsMax = 7;
            boolean isPurchase = ConstantInAppAds.isUnlockDaily || Utils.isAppPurchase(mContext);
            if (isPurchase) {
                itemsMax = 14;
            }

            {
                Daily daily = weather.daily;
                if (daily == null) {
                    return;
                }
                List<DataDay> listData = daily.data;

                if ( !CollectionUtils.isEmpty(listData)) {
                    // As in hourly mode, the first day starts expanded, and an empty list leaves
                    // the adapter untouched.
                    listData.get(0).setIsExpand(true);
                    mAdapter.addListItems(mContext, listData, appUnits, weather, itemsMax);
                }

            }
        }

    }

}
