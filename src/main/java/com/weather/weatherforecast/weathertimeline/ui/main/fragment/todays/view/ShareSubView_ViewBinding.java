/*
 * Wires the share and rate entries of a ShareSubView to click listeners. It keeps both views so
 * unbind() can detach them.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.todays.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ShareSubView_ViewBinding implements Unbinder {
  private ShareSubView target;

  private View viewShareAppHome;

  private View viewRateAppHome;

  @UiThread
  public ShareSubView_ViewBinding(ShareSubView target) {
    this(target, target);
  }

  @UiThread
  public ShareSubView_ViewBinding(final ShareSubView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_share_app_home, "method 'onViewClicked'");
    viewShareAppHome = view;
    // Each view gets its own listener built from the target and an index: 0 for the share entry
    // here and 1 for the rate entry below.
    view.setOnClickListener(new ShareClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.ll_rate_app_home, "method 'onViewClicked'");
    viewRateAppHome = view;
    view.setOnClickListener(new ShareClickListener(target, 1));
  }

  @CallSuper
  @Override public void unbind() {
    ShareSubView target = this.target;
    // Calling unbind() twice throws; the first call clears target, so the second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewShareAppHome.setOnClickListener(null);
    viewShareAppHome = null;
    viewRateAppHome.setOnClickListener(null);
    viewRateAppHome = null;
  }
}
