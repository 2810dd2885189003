/*
 * Turns a list of daily or hourly weather entries into Winds items and shows them as a horizontal
 * bar chart through WindChartAdapter. Data comes from the constructor, used by init, or from
 * refreshData, which switches to the daily list of a Weather object. Both paths skip all work on
 * an empty list, create the adapter through initRecyclerViews when needed, and then call
 * calculatorIndexWinds. That method builds the items and hands them to the adapter with the time
 * offset and units.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.view;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.Winds;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.view.adapter.WindChartAdapter;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WindChartView extends BaseSubView {

    @BindView(R.id.rv_wind_chart)
    RecyclerView rvWindChart;
    /**
     * Holds DataDay or DataHour elements; calculatorIndexWinds casts anything that is not a
     * DataDay to DataHour, so any other element type throws ClassCastException.
     */
    private List<?> dataWinds;
    private WindChartAdapter mAdapter;
    private Context mContext;
    private int offset;
    private AppUnits mAppUnits;

    public <T> WindChartView(Context context, List<T> dataWeather, int offSet, AppUnits appUnits) {
        super(context);
        mContext = context;
        dataWinds = dataWeather;
        offset = offSet;
        mAppUnits = appUnits;
        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_wind_chart;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // CollectionUtils.isEmpty is true for null or empty, and returning here leaves mAdapter
        // unset; refreshData creates it later once data arrives.
        if (CollectionUtils.isEmpty(dataWinds)) return;
        initRecyclerViews();
        calculatorIndexWinds();
    }

    @Override
    public void refreshData(Weather weather, AppUnits appUnits) {
        super.refreshData(weather, appUnits);
        mAppUnits = appUnits;
        // Always uses the daily list, even when the view was first built with hourly entries.
        dataWinds = weather.getDaily().getData();
        // On an empty list dataWinds is already replaced, but the offset is not updated and the
        // adapter keeps showing its earlier items.
        if (CollectionUtils.isEmpty(dataWinds)) return;
        offset = WeatherUtils.getOffset(weather.getOffset());
        if (mAdapter == null) initRecyclerViews();
        calculatorIndexWinds();
    }

    /**
     * Needs a non-empty dataWinds and a non-null mAdapter, which both callers ensure;
     * Collections.max below throws NoSuchElementException on an empty list.
     */
    private void calculatorIndexWinds() {

        List<Winds> listResult = new ArrayList<>();
        List<Double> listIndexSpeed = new ArrayList<>();
        for (int i = 0; i < dataWinds.size(); i++) {
            Winds winds = new Winds();
            if (dataWinds.get(i) instanceof DataDay) {
                DataDay dataDay = (DataDay) dataWinds.get(i);
                winds.windSpeed = dataDay.getWindSpeed();
                winds.windTime = dataDay.getTime();
                winds.windDirection = WeatherUtils.windDirectionFromDegress((dataDay.getWindBearing()), mContext);
                winds.windBearing = dataDay.getWindBearing();
                winds.isHourly = false;
                listResult.add(winds);
                listIndexSpeed.add(dataDay.getWindSpeed());
            } else {
                DataHour dataHour = (DataHour) dataWinds.get(i);
                winds.windSpeed = dataHour.getWindSpeed();
                winds.windTime = dataHour.getTime();
                winds.windDirection = WeatherUtils.windDirectionFromDegress((dataHour.getWindBearing()), mContext);
                winds.windBearing = dataHour.getWindBearing();
                winds.isHourly = true;
                listResult.add(winds);
                listIndexSpeed.add(dataHour.getWindSpeed());
            }

        }
        // every bar is scaled against the highest wind speed in the list
        double max = Collections.max(listIndexSpeed);
        // Each item gets the same progress, the maximum truncated to int: speeds 3.2, 7.9 and 5.0
        // give max 7.9 and progress 7 on every item.
        for (Winds windsDay : listResult) {
            windsDay.progress = (int) max;
        }

        mAdapter.addWinds(listResult, offset, mAppUnits);
    }

    /**
     * rvWindChart must already be bound before this runs, or setLayoutManager fails on null.
     */
    private void initRecyclerViews() {
        mAdapter = new WindChartAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvWindChart.setLayoutManager(mLayoutManager);
        rvWindChart.setItemAnimator(new DefaultItemAnimator());
        rvWindChart.setAdapter(mAdapter);
    }

}
