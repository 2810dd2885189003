/*
 * Binds DialogFsiPermission's annotated fields to views in the inflated layout, wires its three
 * buttons to click listeners, and reverses both on unbind. The constructor looks up each view by
 * id and fails when one is missing or has the wrong type. It keeps the three button views in
 * fields so unbind can detach their listeners. unbind clears target first, so a second call
 * throws.
 */
package com.weather.weatherforecast.weathertimeline.todays.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DialogFsiPermission_ViewBinding implements Unbinder {
  private DialogFsiPermission target;

  /**
   * Holds the OK button view so unbind can remove its listener; view7f090096 and view7f090212 do
   * the same for the cancel button and the close icon.
   */
  private View view7f0900d3;

  private View view7f090096;

  private View view7f090212;

  @UiThread
  public DialogFsiPermission_ViewBinding(DialogFsiPermission target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, and the
    // quoted text names the field in that error.
    target.rvHourlyNews = Utils.findRequiredViewAsType(source, R.id.rv_hourly_news, "field 'rvHourlyNews'", RecyclerView.class);
    target.tvAddressNameNews = Utils.findRequiredViewAsType(source, R.id.tv_address_name_news, "field 'tvAddressNameNews'", TextView.class);
    target.tvStatusSummaryNews = Utils.findRequiredViewAsType(source, R.id.tv_status_summary_news, "field 'tvStatusSummaryNews'", TextView.class);
    target.tvTimeHourNews = Utils.findRequiredViewAsType(source, R.id.tv_date_time_news, "field 'tvTimeHourNews'", TextClock.class);
    target.tvTemperatureNews = Utils.findRequiredViewAsType(source, R.id.tv_temperature_news, "field 'tvTemperatureNews'", TextView.class);
    target.tvChangeOfRainNews = Utils.findRequiredViewAsType(source, R.id.tv_change_of_rain_news, "field 'tvChangeOfRainNews'", TextView.class);
    target.tvWindSpeedNews = Utils.findRequiredViewAsType(source, R.id.tv_wind_speed_news, "field 'tvWindSpeedNews'", TextView.class);
    target.tvFeelsLikeNews = Utils.findRequiredViewAsType(source, R.id.tv_feels_like_news, "field 'tvFeelsLikeNews'", TextView.class);
    target.ivStatusWeather = Utils.findRequiredViewAsType(source, R.id.iv_status_weather_widget, "field 'ivStatusWeather'", ImageView.class);
    target.ivSettings = Utils.findRequiredViewAsType(source, R.id.iv_settings, "field 'ivSettings'", ImageView.class);
    target.viewTitleNotification = Utils.findRequiredView(source, R.id.view_title_notification, "field 'viewTitleNotification'");
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    view7f0900d3 = view;
    // Each button gets a PermissionClickListener built with the target and its own index: 0 for
    // OK, 1 for cancel and 2 for close.
    view.setOnClickListener(new PermissionClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f090096 = view;
    view.setOnClickListener(new PermissionClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.iv_close_fsi, "method 'onViewClicked'");
    view7f090212 = view;
    view.setOnClickListener(new PermissionClickListener(target, 2));
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFsiPermission target = this.target;
    // Clearing target before the fields makes unbind one-shot: a repeated call finds null and
    // throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHourlyNews = null;
    target.tvAddressNameNews = null;
    target.tvStatusSummaryNews = null;
    target.tvTimeHourNews = null;
    target.tvTemperatureNews = null;
    target.tvChangeOfRainNews = null;
    target.tvWindSpeedNews = null;
    target.tvFeelsLikeNews = null;
    target.ivStatusWeather = null;
    target.ivSettings = null;
    target.viewTitleNotification = null;
    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the dialog after unbind.
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
  }
}
