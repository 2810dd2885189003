/*
 * Shows a two-column grid of detail cells for either one forecast hour or one forecast day. Each
 * constructor stores the context, its single data object and the units before calling onCreate.
 * The init override then builds the grid and passes the adapter whichever object was given. The
 * two constructors each set only one of mDataHour and mDataDay, so only one addListDetails call
 * runs.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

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
import com.weather.weatherforecast.weathertimeline.ui.details.adapter.DetailExpandAdapter;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;

public class ExpandItemView extends BaseSubView {
  @BindView(R.id.rv_item_detail) RecyclerView rvItemDetail;
  private Context mContext;
  private DetailExpandAdapter mAdapter;
  private DataHour mDataHour;
  private DataDay mDataDay;
  private AppUnits mAppUnit;

  @Override
  public int getLayoutId() {
    return R.layout.subview_item_detail;
  }

  /**
   * Both branches pass the same detail list from getListWeatherDetailsHome and differ only in the
   * data object. If neither is set, the adapter is attached but given no details.
   */
  private void initRecyclerViews() {
    mAdapter = new DetailExpandAdapter();
    // Two spans lay the detail cells out in two columns.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
    rvItemDetail.setLayoutManager(gridLayoutManager);
    rvItemDetail.setItemAnimator(new DefaultItemAnimator());
    rvItemDetail.setAdapter(mAdapter);
    if (mDataHour != null) {
      mAdapter.addListDetails(mContext, WeatherUtils.getListWeatherDetailsHome(mContext), mDataHour, mAppUnit);
    }
    if (mDataDay != null) {
      mAdapter.addListDetails(mContext, WeatherUtils.getListWeatherDetailsHome(mContext), mDataDay, mAppUnit);
    }
  }

  /**
   * Used for an hourly forecast. The fields are assigned before onCreate so they are already in
   * place for the base class's setup.
   */
  public ExpandItemView(Context context, DataHour dataHour, AppUnits appUnits) {
    super(context);
    this.mContext = context;
    this.mDataHour = dataHour;
    this.mAppUnit = appUnits;
    onCreate();
  }

  @Override
  public void init(Context context) {
    super.init(context);
    initRecyclerViews();
  }

  /**
   * Used for a daily forecast, following the same order as the hourly constructor.
   */
  public ExpandItemView(Context context, DataDay dataDay, AppUnits appUnits) {
    super(context);
    this.mContext = context;
    this.mDataDay = dataDay;
    this.mAppUnit = appUnits;
    onCreate();
  }
}
