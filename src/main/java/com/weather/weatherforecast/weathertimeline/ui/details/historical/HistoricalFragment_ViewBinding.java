/*
 * Finds the fragment's list, toolbar and banner container in its inflated layout, assigns them to
 * the @BindView fields, and sets them back to null on unbind. These fields must be filled before
 * HistoricalFragment.onCreateView uses them. Each lookup throws if its id is missing or belongs to
 * another view type.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.historical;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class HistoricalFragment_ViewBinding implements Unbinder {
  private HistoricalFragment target;

  @UiThread
  public HistoricalFragment_ViewBinding(HistoricalFragment target, View source) {
    this.target = target;

    target.rvHistoryDetail = Utils.findRequiredViewAsType(source, R.id.rv_history_detail, "field 'rvHistoryDetail'", RecyclerView.class);
    target.toolbarDetail = Utils.findRequiredViewAsType(source, R.id.toolbar_history_detail, "field 'toolbarDetail'", Toolbar.class);
    target.llBannerHistory = Utils.findRequiredViewAsType(source, R.id.ll_banner_history, "field 'llBannerHistory'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalFragment target = this.target;
    // A second unbind throws, because the first one has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryDetail = null;
    target.toolbarDetail = null;
    target.llBannerHistory = null;
  }
}
