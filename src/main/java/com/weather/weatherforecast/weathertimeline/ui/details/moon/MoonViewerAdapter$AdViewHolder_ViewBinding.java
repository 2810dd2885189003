/*
 * Connects the ad holder's container field to its view in an inflated row and later clears it. The
 * constructor looks the view up immediately, and unbind may run just once per binding instance.
 */
package com.weather.weatherforecast.weathertimeline.ui.details.moon;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class MoonViewerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private MoonViewerAdapter.AdViewHolder target;

  @UiThread
  public MoonViewerAdapter$AdViewHolder_ViewBinding(MoonViewerAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    target.viewAdsItem = Utils.findRequiredViewAsType(source, R.id.view_ads_hourly_item, "field 'viewAdsItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoonViewerAdapter.AdViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewAdsItem = null;
  }
}
