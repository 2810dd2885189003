/*
 * Debounced click listener that forwards every click to the rate dialog fragment's onViewClicked.
 * The variant is stored, but each branch makes the same call.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.fragment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class RateClickListener extends DebouncingOnClickListener {
  public final int variant;
  public final DialogRateFragment fragment;

  public RateClickListener(DialogRateFragment fragment, int variant) {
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
