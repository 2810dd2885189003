/*
 * Connects WidgetFragment's RecyclerView field to the inflated layout and clears it again on
 * unbind. The constructor fails if rv_widget_theme_2 is missing or is not a RecyclerView. unbind
 * nulls the target, so a second call throws IllegalStateException.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WidgetFragment_ViewBinding implements Unbinder {
  private WidgetFragment target;

  @UiThread
  public WidgetFragment_ViewBinding(WidgetFragment target, View source) {
    this.target = target;

    target.rvWidgetTheme2 = Utils.findRequiredViewAsType(source, R.id.rv_widget_theme_2, "field 'rvWidgetTheme2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WidgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWidgetTheme2 = null;
  }
}
