/*
 * Dispatches the activity's two bound clicks by index. ButterKnife's debouncing base class drops
 * clicks that arrive right after another.
 */
package com.weather.weatherforecast.weathertimeline.ui.mylocation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MyLocationClickListener extends DebouncingOnClickListener {
  public final int index;
  public final MyLocationActivity activity;

  public MyLocationClickListener(MyLocationActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    switch (index) {
      case 0:
        activity.onViewClicked();
        break;
      // Any index other than 0 goes to the current-location toggle.
      default:
        activity.onOnOffCurrentLocation();
        break;
    }
  }
}
