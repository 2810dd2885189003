/*
 * Click listener that the dialog binding uses to route taps on its buttons to the fragment's
 * onViewClicked, which tells them apart by view id. The action index does not change the outcome,
 * because all four cases make the same call.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DialogClickListener extends DebouncingOnClickListener {
  public final int action;

  public final DialogApplyNotificationFragment fragment;

  public DialogClickListener(DialogApplyNotificationFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    switch (action) {
      case 0:

        fragment.onViewClicked(view);
        break;

      case 1:

        fragment.onViewClicked(view);
        break;

      case 2:

        fragment.onViewClicked(view);
        break;

      default:

        fragment.onViewClicked(view);
        break;
    }
  }
}
