/*
 * Binds seven views of the current-detail layout to the fragment's fields by id and clears them on
 * unbind. Each lookup needs the view to exist with the expected type; otherwise it throws an
 * exception naming the field. The fields stay null until this constructor runs, so fragment code
 * that reads them depends on binding having happened first. unbind can run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.current;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class IndexDetailFragment_ViewBinding implements Unbinder {
  private IndexDetailFragment target;

  @UiThread
  public IndexDetailFragment_ViewBinding(IndexDetailFragment target, View source) {
    this.target = target;

    target.toolbarDailyDetails = Utils.findRequiredViewAsType(source, R.id.toolbar_daily_details, "field 'toolbarDailyDetails'", Toolbar.class);
    target.ivSummaryDetail = Utils.findRequiredViewAsType(source, R.id.iv_summary_detail, "field 'ivSummaryDetail'", ImageView.class);
    target.tvTemperatureCurrentDetail = Utils.findRequiredViewAsType(source, R.id.tv_temperature_current_detail, "field 'tvTemperatureCurrentDetail'", TextView.class);
    // rvWeatherDetail must be a RecyclerView in the layout, because initViews sets its layout
    // manager and adapter.
    target.rvWeatherDetail = Utils.findRequiredViewAsType(source, R.id.rv_weather_detail, "field 'rvWeatherDetail'", RecyclerView.class);
    target.tvStatusSummaryDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_detail, "field 'tvStatusSummaryDetail'", TextView.class);
    target.frNativeDetail = Utils.findRequiredViewAsType(source, R.id.fr_native_detail, "field 'frNativeDetail'", FrameLayout.class);
    target.llBannerCurrent = Utils.findRequiredViewAsType(source, R.id.ll_banner_current, "field 'llBannerCurrent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexDetailFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound view field is nulled, so the fragment no longer holds references to the released
    // view hierarchy.
    target.toolbarDailyDetails = null;
    target.ivSummaryDetail = null;
    target.tvTemperatureCurrentDetail = null;
    target.rvWeatherDetail = null;
    target.tvStatusSummaryDetail = null;
    target.frNativeDetail = null;
    target.llBannerCurrent = null;
  }
}
