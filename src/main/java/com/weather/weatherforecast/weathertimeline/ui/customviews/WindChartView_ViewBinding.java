/*
 * Generated view binding for WindChartView. The constructor finds the bar and the item container
 * by id in the source view and stores them in the target, failing if either is absent or of the
 * wrong type. unbind clears both fields.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class WindChartView_ViewBinding implements Unbinder {
  private WindChartView target;

  @UiThread
  public WindChartView_ViewBinding(WindChartView target) {
    // The target view is its own lookup root.
    this(target, target);
  }

  @UiThread
  public WindChartView_ViewBinding(WindChartView target, View source) {
    this.target = target;

    target.viewProgressChart = Utils.findRequiredView(source, R.id.view_progress_chart, "field 'viewProgressChart'");
    target.viewItemChart = Utils.findRequiredViewAsType(source, R.id.view_item_chart, "field 'viewItemChart'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindChartView target = this.target;
    // A cleared target marks an earlier unbind, so repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewProgressChart = null;
    target.viewItemChart = null;
  }
}
