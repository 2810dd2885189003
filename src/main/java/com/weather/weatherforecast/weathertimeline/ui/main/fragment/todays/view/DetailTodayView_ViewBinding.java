/*
 * Looks up DetailTodayView's annotated views by id in its layout, assigns them to the view's
 * fields, and attaches click listeners for the unlock area and the more button. unbind reverses
 * all of it. Required lookups fail when an id is missing, so the layout must contain all six ids.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailTodayView_ViewBinding implements Unbinder {
  private DetailTodayView target;

  private View viewDetailUnlockView;

  private View btnMoreForecastView;

  @UiThread
  public DetailTodayView_ViewBinding(DetailTodayView target) {
    // The view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public DetailTodayView_ViewBinding(final DetailTodayView target, View source) {
    this.target = target;

    target.tvHumidityToday = Utils.findRequiredViewAsType(source, R.id.tv_humidity_today, "field 'tvHumidityToday'", TextView.class);
    target.tvDewPointToday = Utils.findRequiredViewAsType(source, R.id.tv_dew_point_today, "field 'tvDewPointToday'", TextView.class);
    target.tvFeelLiveToday = Utils.findRequiredViewAsType(source, R.id.tv_feel_live_today, "field 'tvFeelLiveToday'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_detail_unlock, "field 'viewDetailUnlock' and method 'onUnlockItem'");
    // The unlock area is both a field and a click target, so it is looked up once, cast to
    // ViewGroup and kept for unbind.
    target.viewDetailUnlock = Utils.castView(view, R.id.view_detail_unlock, "field 'viewDetailUnlock'", ViewGroup.class);
    viewDetailUnlockView = view;
    view.setOnClickListener(new DetailTodayClickListener(target, 0));

    target.viewDetailContent = Utils.findRequiredViewAsType(source, R.id.view_detail_content, "field 'viewDetailContent'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_more_forecast, "method 'onMoreDetail'");
    // btn_more_forecast has no field on the target, so this reference exists only so unbind can
    // remove its listener.
    btnMoreForecastView = view;
    // Index 1 tells this listener apart from the unlock area's index 0.
    view.setOnClickListener(new DetailTodayClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailTodayView target = this.target;
    // Guards against a second unbind, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHumidityToday = null;
    target.tvDewPointToday = null;
    target.tvFeelLiveToday = null;
    target.viewDetailUnlock = null;
    target.viewDetailContent = null;

    // Listeners are removed as well as the fields nulled, so neither clickable view keeps a path
    // back to the target.
    viewDetailUnlockView.setOnClickListener(null);
    viewDetailUnlockView = null;
    btnMoreForecastView.setOnClickListener(null);
    btnMoreForecastView = null;
  }
}
