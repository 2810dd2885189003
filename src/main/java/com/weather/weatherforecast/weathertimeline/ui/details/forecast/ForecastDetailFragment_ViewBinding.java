/*
 * Binds the fragment's list, address, title and banner fields by id and wires the back button's
 * click. unbind nulls those fields and detaches the click listener.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.theme.ButtonClickDispatcher;

public class ForecastDetailFragment_ViewBinding implements Unbinder {
  private ForecastDetailFragment target;

  /**
   * The back button is kept here only so unbind can remove its listener later.
   */
  private View backForecastView;

  @UiThread
  public ForecastDetailFragment_ViewBinding(ForecastDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rvHourlyDailyWeather = Utils.findRequiredViewAsType(source, R.id.rv_hourly_daily_weather, "field 'rvHourlyDailyWeather'", RecyclerView.class);
    target.tvAddressForecast = Utils.findRequiredViewAsType(source, R.id.tv_address_forecast, "field 'tvAddressForecast'", TextView.class);
    target.tvTitleForecast = Utils.findRequiredViewAsType(source, R.id.tv_title_forecast, "field 'tvTitleForecast'", TextView.class);
    target.llBannerDetailForecast = Utils.findRequiredViewAsType(source, R.id.ll_banner_forecast, "field 'llBannerDetailForecast'", LinearLayout.class);
    // The description names the handler method so the error points to it if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_back_forecast, "method 'onBackForecast'");
    backForecastView = view;
    // Clicks go to a ButtonClickDispatcher that holds this binding, the fragment and the number 1.
    view.setOnClickListener(new ButtonClickDispatcher(this, target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastDetailFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyDailyWeather = null;
    target.tvAddressForecast = null;
    target.tvTitleForecast = null;
    target.llBannerDetailForecast = null;

    // Clearing the listener stops the button from holding the dispatcher, and with it this binding
    // and the fragment.
    backForecastView.setOnClickListener(null);
    backForecastView = null;
  }
}
