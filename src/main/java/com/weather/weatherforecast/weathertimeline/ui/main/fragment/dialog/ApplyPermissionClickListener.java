/*
 * Debounced click listener that forwards every click to the permission dialog fragment's
 * onViewClicked. The variant number is stored, but both switch branches make the same call
 * whatever its value.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ApplyPermissionClickListener extends DebouncingOnClickListener {
  public final int variant;
  public final DialogApplyPermissionFragment fragment;

  public ApplyPermissionClickListener(DialogApplyPermissionFragment fragment, int variant) {
    super();
    this.variant = variant;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    switch (variant) {
      case 0:
        fragment.onViewClicked(view);
        return;
      default:
        fragment.onViewClicked(view);
        return;
    }
  }
}
