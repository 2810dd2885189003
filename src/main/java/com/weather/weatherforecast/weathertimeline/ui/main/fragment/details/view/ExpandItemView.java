/*
 * Shows the detail values of one hourly or one daily forecast entry as a two-column grid inside an
 * expandable item. Each constructor stores one entry and the unit settings, then calls onCreate();
 * init() builds the RecyclerView and hands that entry, the detail list from WeatherUtils and the
 * units to DetailExpandAdapter.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.view;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseSubView;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter.DetailExpandAdapter;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class ExpandItemView extends BaseSubView {
    private Context mContext;
    @BindView(R.id.rv_item_detail)
    RecyclerView rvItemDetail;
    private DetailExpandAdapter mAdapter;
    /**
     * Only one of mDataHour and mDataDay is set, by whichever constructor was used; the other
     * stays null, and that decides which addListDetails overload runs.
     */
    private DataHour mDataHour;
    private DataDay mDataDay;
    private AppUnits mAppUnit;


    public ExpandItemView(Context context, DataHour mItemHourly, AppUnits mAppUnit) {
        super(context);
        this.mContext=context;
        this.mDataHour=mItemHourly;
        this.mAppUnit=mAppUnit;
        // The fields are assigned before this call because initRecyclerViews reads them.
        onCreate();

    }

    public ExpandItemView(Context context, DataDay mItemDaily, AppUnits mAppUnit) {
        super(context);
        this.mContext=context;
        this.mDataDay=mItemDaily;
        this.mAppUnit=mAppUnit;
        onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.subview_item_detail;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initRecyclerViews();


    }

    private void initRecyclerViews() {
        mAdapter=new DetailExpandAdapter();
        // Two columns, so detail cells are laid out in pairs, row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvItemDetail.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator=new DefaultItemAnimator();
        rvItemDetail.setItemAnimator(animator);
        rvItemDetail.setAdapter(mAdapter);
        // With the hourly constructor only this branch can run; if the entry passed in was null,
        // neither branch runs and the grid stays empty.
        if(mDataHour!=null){
            mAdapter.addListDetails(mContext, WeatherUtils.getListWeatherDetailsHome(mContext),mDataHour,mAppUnit);
        }
        if(mDataDay!=null){
            mAdapter.addListDetails(mContext, WeatherUtils.getListWeatherDetailsHome(mContext),mDataDay,mAppUnit);

        }

    }
}
