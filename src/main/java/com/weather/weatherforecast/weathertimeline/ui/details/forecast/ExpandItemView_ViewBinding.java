/*
 * Looks up the detail grid RecyclerView by id and stores it in the sub-view's field, then clears
 * it on unbind. The one-argument constructor searches inside the sub-view itself.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.forecast;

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
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItemDetail = null;
  }
}
