/*
 * Binds the single ad container view of DetailForecastAdapter.NativeAdHolder by id when
 * constructed and nulls it on unbind(). Calling unbind() twice throws.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.details.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class DetailForecastAdapter$NativeAdHolder_ViewBinding implements Unbinder {
  private DetailForecastAdapter.NativeAdHolder target;

  @UiThread
  public DetailForecastAdapter$NativeAdHolder_ViewBinding(
      DetailForecastAdapter.NativeAdHolder target, View source) {
    this.target = target;

    // Throws if the layout passed as source has no FrameLayout with this id.
    target.viewAdsHourlyItem = Utils.findRequiredViewAsType(source, R.id.view_ads_hourly_item, "field 'viewAdsHourlyItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailForecastAdapter.NativeAdHolder target = this.target;
    // A null target means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAdsHourlyItem = null;
  }
}
