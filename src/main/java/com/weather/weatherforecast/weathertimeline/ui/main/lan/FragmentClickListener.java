/*
 * Debounced click listener that forwards a click on the dialog's OK or Cancel label to the
 * fragment's onViewClicked with the clicked view. The fragment tells the two apart by view id,
 * since both index branches make the same call.
 */
package com.weather.weatherforecast.weathertimeline.ui.main.lan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FragmentClickListener extends DebouncingOnClickListener {
  public final int index;

  public final ChangeLanguageDialogFragment fragment;

  public FragmentClickListener(ChangeLanguageDialogFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View p0) {
    switch (index) {
      case 0: {
        fragment.onViewClicked(p0);
        break;
      }
      default: {
        fragment.onViewClicked(p0);
        break;
      }
    }
  }
}
