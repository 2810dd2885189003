/*
 * Connects a HistoricalView to its layout. The constructor assigns six view fields by id and
 * attaches click listeners to the unlock panel, the more button and the reload button. It keeps
 * each clicked view so unbind can later detach its listener. unbind clears the fields and
 * listeners and throws if called a second time.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class HistoricalView_ViewBinding implements Unbinder {
  private HistoricalView target;

  /**
   * Held only so unbind can remove the listener set on it; the same holds for the two fields
   * below.
   */
  private View unlockClickView;

  private View moreClickView;

  private View reloadClickView;

  @UiThread
  public HistoricalView_ViewBinding(HistoricalView target) {
    // The view acts as its own root for the id lookups.
    this(target, target);
  }

  @UiThread
  public HistoricalView_ViewBinding(final HistoricalView target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvHistorical = Utils.findRequiredViewAsType(source, R.id.rv_hourly_weather, "field 'rvHistorical'", RecyclerView.class);
    target.frChartHistorical = Utils.findRequiredViewAsType(source, R.id.fr_chart_hourly, "field 'frChartHistorical'", FrameLayout.class);
    target.viewHistorical = Utils.findRequiredViewAsType(source, R.id.view_historical_content, "field 'viewHistorical'", ViewGroup.class);
    // One lookup serves both a field and a click handler. The view is found once and then cast to
    // ViewGroup for the field, so a missing id or a view that is not a ViewGroup throws here.
    view = Utils.findRequiredView(source, R.id.view_historical_unlock, "field 'viewHistoricalUnlock' and method 'onDetailUnlock'");
    target.viewHistoricalUnlock = Utils.castView(view, R.id.view_historical_unlock, "field 'viewHistoricalUnlock'", ViewGroup.class);
    unlockClickView = view;
    // Each listener receives the target and a distinct constant, 0, 1 or 2, one for each clicked
    // view.
    view.setOnClickListener(new HistoricalClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_more_historical, "field 'viewMoreHistorical' and method 'onMore'");
    target.viewMoreHistorical = Utils.castView(view, R.id.btn_more_historical, "field 'viewMoreHistorical'", ViewGroup.class);
    moreClickView = view;
    view.setOnClickListener(new HistoricalClickListener(target, 1));
    // The reload button has no field; it is looked up only so it can receive a listener.
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onReload'");
    reloadClickView = view;
    view.setOnClickListener(new HistoricalClickListener(target, 2));
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalView target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvHistorical = null;
    target.frChartHistorical = null;
    target.viewHistorical = null;
    target.viewHistoricalUnlock = null;
    target.viewMoreHistorical = null;

    // Removing the listeners stops the views from keeping listeners that were given the target.
    unlockClickView.setOnClickListener(null);
    unlockClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    reloadClickView.setOnClickListener(null);
    reloadClickView = null;
  }
}
