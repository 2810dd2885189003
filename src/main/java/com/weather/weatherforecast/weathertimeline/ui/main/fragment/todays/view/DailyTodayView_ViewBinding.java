/*
 * Connects DailyTodayView's annotated fields and click handlers to the views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id, and the required lookups fail
 * if an id is missing. It then attaches a listener to each button. unbind clears the fields and
 * listeners so the bound views stop referencing the target.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DailyTodayView_ViewBinding implements Unbinder {
  private DailyTodayView target;

  private View btnMoreForecastView;

  private View btnMoreDailyView;

  @UiThread
  public DailyTodayView_ViewBinding(DailyTodayView target) {
    // The target view serves as its own root for the lookups.
    this(target, target);
  }

  @UiThread
  public DailyTodayView_ViewBinding(final DailyTodayView target, View source) {
    this.target = target;

    target.tvTitleDaily = Utils.findRequiredViewAsType(source, R.id.tv_title_daily, "field 'tvTitleDaily'", TextView.class);
    target.rvDailyToday = Utils.findRequiredViewAsType(source, R.id.rv_daily_today, "field 'rvDailyToday'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_more_forecast, "field 'btnMoreForecast' and method 'moreDailyForecast'");
    target.btnMoreForecast = Utils.castView(view, R.id.btn_more_forecast, "field 'btnMoreForecast'", TextView.class);
    btnMoreForecastView = view;
    // Each button gets its own listener tagged with a distinct index: 0 here and 1 for
    // btn_more_daily.
    view.setOnClickListener(new DailyTodayClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_more_daily, "method 'onViewClicked'");
    // Kept only so unbind can detach its listener, because the target has no field for this
    // button.
    btnMoreDailyView = view;
    view.setOnClickListener(new DailyTodayClickListener(target, 1));
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTodayView target = this.target;
    // A second call throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleDaily = null;
    target.rvDailyToday = null;
    target.btnMoreForecast = null;

    btnMoreForecastView.setOnClickListener(null);
    btnMoreForecastView = null;
    btnMoreDailyView.setOnClickListener(null);
    btnMoreDailyView = null;
  }
}
