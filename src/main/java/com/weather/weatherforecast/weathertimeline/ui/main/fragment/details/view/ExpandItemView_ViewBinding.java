/*
 * Connects ExpandItemView to its RecyclerView by looking up R.id.rv_item_detail in the source
 * view, and clears that field again on unbind. unbind() may run only once per binding; a second
 * call throws IllegalStateException because the target reference is already null.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ExpandItemView_ViewBinding implements Unbinder {
  private ExpandItemView target;

  @UiThread
  public ExpandItemView_ViewBinding(ExpandItemView target) {
    // The target view itself is the one searched for the child.
    this(target, target);
  }

  @UiThread
  public ExpandItemView_ViewBinding(ExpandItemView target, View source) {
    this.target = target;

    target.rvItemDetail = Utils.findRequiredViewAsType(source, R.id.rv_item_detail, "field 'rvItemDetail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpandItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemDetail = null;
  }
}
