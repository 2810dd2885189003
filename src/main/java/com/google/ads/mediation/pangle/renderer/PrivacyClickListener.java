/*
 * Click handler that opens the wrapped native ad's privacy screen whenever its view is tapped.
 */
package com.google.ads.mediation.pangle.renderer;

import android.view.View;

public final class PrivacyClickListener implements View.OnClickListener {

  public final PangleNativeAd nativeAd;

  public PrivacyClickListener(PangleNativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  @Override
  public void onClick(View v) {
    // pagNativeAd is read on each click, not captured at construction.
    nativeAd.pagNativeAd.showPrivacyActivity();
  }
}
