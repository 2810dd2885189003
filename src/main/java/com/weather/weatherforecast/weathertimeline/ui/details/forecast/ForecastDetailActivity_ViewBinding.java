/*
 * Wires five view fields of ForecastDetailActivity and the back button click, and undoes both on
 * unbind. Fields are found by id with findRequiredView and cast to their types with castView; the
 * back button is only found, then given a BackForecastListener built from this binding and the
 * target. unbind treats a null target as already cleared, nulls the fields and detaches the click
 * listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.weather.weatherforecast.weathertimeline.R;

import clicklistener.BackForecastListener;

import bindutils.ButterKnifeUtils;

public class ForecastDetailActivity_ViewBinding implements Unbinder {
  public ForecastDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View backButtonView;

  @UiThread
  public ForecastDetailActivity_ViewBinding(ForecastDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvHourlyDailyWeather = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'rvHourlyDailyWeather'", R.id.rv_hourly_daily_weather), R.id.rv_hourly_daily_weather, "field 'rvHourlyDailyWeather'", RecyclerView.class);
    target.tvAddressForecast = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvAddressForecast'", R.id.tv_address_forecast), R.id.tv_address_forecast, "field 'tvAddressForecast'", TextView.class);
    target.tvTitleForecast = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvTitleForecast'", R.id.tv_title_forecast), R.id.tv_title_forecast, "field 'tvTitleForecast'", TextView.class);
    target.llBannerForecast = (OneBannerContainer) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'llBannerForecast'", R.id.ll_banner_forecast), R.id.ll_banner_forecast, "field 'llBannerForecast'", OneBannerContainer.class);
    target.frBannerForecast = (FrameLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'frBannerForecast'", R.id.fr_banner_forecast), R.id.fr_banner_forecast, "field 'frBannerForecast'", FrameLayout.class);
    // The button is only looked up, not cast, since it only needs to accept a click listener.
    view = ButterKnifeUtils.findRequiredView(source, "method 'onBackForecast'", R.id.btn_back_forecast);
    backButtonView = view;
    view.setOnClickListener(new BackForecastListener(this, target, 1));
  }

  @Override
  public final void unbind() {
    ForecastDetailActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyDailyWeather = null;
    target.tvAddressForecast = null;
    target.tvTitleForecast = null;
    target.llBannerForecast = null;
    target.frBannerForecast = null;

    // Detaching the listener drops the button's reference to the listener, which was built from
    // this binding and the target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
