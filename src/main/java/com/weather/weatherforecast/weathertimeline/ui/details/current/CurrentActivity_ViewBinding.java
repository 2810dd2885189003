/*
 * Wires the six view fields of CurrentActivity from an inflated view tree and clears them on
 * unbind. Each field is looked up by id with findRequiredView and then cast with castView to the
 * field's type, with the field's description and id passed along to both helpers. The target
 * reference doubles as the bound state: a non-null target means the fields are set.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.weather.weatherforecast.weathertimeline.R;

import bindutils.ButterKnifeUtils;

public class CurrentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that were already
   * cleared.
   */
  public CurrentActivity target;

  @UiThread
  public CurrentActivity_ViewBinding(CurrentActivity target, View source) {
    this.target = target;

    // The toolbar must exist in the layout and be a Toolbar for this to succeed; the same holds
    // for each lookup below.
    target.toolbarDailyDetails = (Toolbar) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'toolbarDailyDetails'", R.id.toolbar_daily_details), R.id.toolbar_daily_details, "field 'toolbarDailyDetails'", Toolbar.class);
    target.ivSummaryDetail = (ImageView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'ivSummaryDetail'", R.id.iv_summary_detail), R.id.iv_summary_detail, "field 'ivSummaryDetail'", ImageView.class);
    target.tvTemperatureCurrentDetail = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvTemperatureCurrentDetail'", R.id.tv_temperature_current_detail), R.id.tv_temperature_current_detail, "field 'tvTemperatureCurrentDetail'", TextView.class);
    target.rvWeatherDetail = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'rvWeatherDetail'", R.id.rv_weather_detail), R.id.rv_weather_detail, "field 'rvWeatherDetail'", RecyclerView.class);
    target.tvStatusSummaryDetail = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'tvStatusSummaryDetail'", R.id.tv_status_summary_detail), R.id.tv_status_summary_detail, "field 'tvStatusSummaryDetail'", TextView.class);
    target.frNativeDetail = (FrameLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(source, "field 'frNativeDetail'", R.id.fr_native_detail), R.id.fr_native_detail, "field 'frNativeDetail'", FrameLayout.class);
  }

  @Override
  public final void unbind() {
    CurrentActivity target = this.target;
    // A second unbind on the same binding throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    // Nulling the fields lets the activity drop its view references; using them after this point
    // throws NullPointerException.
    target.toolbarDailyDetails = null;
    target.ivSummaryDetail = null;
    target.tvTemperatureCurrentDetail = null;
    target.rvWeatherDetail = null;
    target.tvStatusSummaryDetail = null;
    target.frNativeDetail = null;
  }
}
