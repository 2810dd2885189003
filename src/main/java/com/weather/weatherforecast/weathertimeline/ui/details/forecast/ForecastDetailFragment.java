/*
 * Screen listing hourly or daily forecast rows. The choice comes from the key string that
 * newInstance stores under "TAG_FRAGMENT". onCreateView grabs the context and MainActivity's ad
 * manager, attaches a presenter, builds the list, reads the key and then calls initData.
 * setWeatherForViews, from WeatherMvp, fills the list and address from a Weather object and caps
 * the daily rows by purchase state. The back button goes through handleFinish, which may show an
 * ad popup before popping the fragment back stack.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Daily;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataHour;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Hourly;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.base.BaseFragment;
import com.weather.weatherforecast.weathertimeline.ui.details.adapter.DetailForecastAdapter;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.fragment.WeatherMvp;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.utils.ads.ConstantInAppAds;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.List;

public class ForecastDetailFragment extends BaseFragment implements WeatherMvp {

  @BindView(R.id.rv_hourly_daily_weather) RecyclerView rvHourlyDailyWeather;
  @BindView(R.id.tv_address_forecast) TextView tvAddressForecast;
  @BindView(R.id.tv_title_forecast) TextView tvTitleForecast;
  @BindView(R.id.ll_banner_forecast) LinearLayout llBannerDetailForecast;

  private Context mContext;
  private DetailForecastAdapter mAdapter;
  private ForecastDetailPresenter mPresenter;
  /**
   * Expected to be "KEY_HOURLY_DETAILS" or "KEY_DAILY_DETAILS", compared ignoring case. Any other
   * key leaves the title and the list untouched.
   */
  private String mTagDetail;
  private AdManager mAdManger;

  private void initRecyclerViews() {
    mAdapter = new DetailForecastAdapter();
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    rvHourlyDailyWeather.setLayoutManager(layoutManager);
    rvHourlyDailyWeather.setItemAnimator(new DefaultItemAnimator());
    rvHourlyDailyWeather.setAdapter(mAdapter);

    // The banner container is hidden for users who made an in-app purchase.
    if (AdsTestUtils.isInAppPurchase(mContext)) {
      llBannerDetailForecast.setVisibility(View.GONE);
    }
  }

  public static ForecastDetailFragment newInstance(String key) {
    ForecastDetailFragment fragment = new ForecastDetailFragment();
    Bundle bundle = new Bundle();
    bundle.putString("TAG_FRAGMENT", key);
    fragment.setArguments(bundle);
    return fragment;
  }

  @OnClick(R.id.btn_back_forecast)
  public void onBackForecast() {
    handleFinish();
  }

  /**
   * Assumes the fragment sits in MainActivity, because the cast fails otherwise.
   */
  public final void onBack() {
    MainActivity mainActivity = (MainActivity) mContext;
    mainActivity.getSupportFragmentManager().popBackStack();
  }

  /**
   * Without an ad manager it pops at once. Otherwise it logs the back event and pops only from the
   * popup's callback.
   */
  public void handleFinish() {
    if (mAdManger == null) {
      onBack();
    } else {
      TrackingUtils.subscribeEvent(mContext, "CURRENT_BACK");
      mAdManger.showPopupInappWithCacheFANTypeThemesBack(() -> onBack());
    }
  }

  @Override
  public void onCreateView() {
    mContext = getContext();
    // This cast also requires MainActivity as the host.
    mAdManger = ((MainActivity) mContext).getAdManager();
    mPresenter = new ForecastDetailPresenter(mContext);
    mPresenter.attachView(this);
    initRecyclerViews();
    // The key is read before initData, so a weather callback made during initData already knows
    // which list to build.
    mTagDetail = getArguments().getString("TAG_FRAGMENT");
    mPresenter.initData();
  }

  @Override
  public void setActionForViews() {
    if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(mTagDetail)) {
      tvTitleForecast.setText(mContext.getString(R.string.lbl_hourly_weather));
    }
    if ("KEY_DAILY_DETAILS".equalsIgnoreCase(mTagDetail)) {
      tvTitleForecast.setText(mContext.getString(R.string.lbl_daily_forecast));
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_detail_forecast_main;
  }

  @Override
  public void setWeatherForViews(Weather weather, AppUnits appUnits) {
    // A null hourly block returns here, which skips the address update at the end. The first hour
    // starts expanded, and every hour is passed along with the full count.
    if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(mTagDetail)) {
      Hourly hourlyWeather = weather.hourly;
      if (hourlyWeather == null) {
        return;
      }
      List<DataHour> weatherHourly = hourlyWeather.data;
      if (!CollectionUtils.isEmpty(weatherHourly)) {
        weatherHourly.get(0).setIsExpand(true);
        mAdapter.addListItems(mContext, weatherHourly, appUnits, weather, weatherHourly.size());
      }
    }
    if ("KEY_DAILY_DETAILS".equalsIgnoreCase(mTagDetail)) {
      int size;
      // Seven days unless daily is unlocked or the app was purchased, in which case fourteen. For
      // example, without either, size is 7 even when data holds 14 days.
      if (!ConstantInAppAds.isUnlockDaily && !Utils.isAppPurchase(mContext)) {
        size = 7;
      } else {
        size = 14;
      }
      Daily dailyWeather = weather.daily;
      // As in the hourly branch, a missing daily block returns before the address is set.
      if (dailyWeather == null) {
        return;
      }
      List<DataDay> weatherDaily = dailyWeather.data;
      if (!CollectionUtils.isEmpty(weatherDaily)) {
        weatherDaily.get(0).setIsExpand(true);
        mAdapter.addListItems(mContext, weatherDaily, appUnits, weather, size);
      }
    }

    // The address view is checked for null before its text is set.
    if (tvAddressForecast != null) {
      tvAddressForecast.setText(weather.getAddressFormatted());
    }
  }

  @Override
  public void setIconSet() {

  }
}
