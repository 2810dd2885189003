/*
 * Fills BannerView's frBannerAd by finding R.id.fr_banner_ad in a source view, and clears the
 * field again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.customviews;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class BannerView_ViewBinding implements Unbinder {
  private BannerView target;

  @UiThread
  public BannerView_ViewBinding(BannerView target) {
    // The BannerView itself is the view searched for the id.
    this(target, target);
  }

  @UiThread
  public BannerView_ViewBinding(BannerView target, View source) {
    this.target = target;

    target.frBannerAd = Utils.findRequiredViewAsType(source, R.id.fr_banner_ad, "field 'frBannerAd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerView target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frBannerAd = null;
  }
}
