/*
 * Click listener for the settings screen, built on ButterKnife's debouncing listener, which drops
 * a click that arrives too soon after one it has already handled. Every index, including the
 * default branch, passes the clicked view to the same fragment method, so the fragment tells
 * clicks apart by the view and not by the index.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SettingsClickListener extends DebouncingOnClickListener {
  /**
   * Records which bound view this listener was created for; it does not change which method runs.
   */
  public final int index;
  public final SettingsFragment fragment;

  public SettingsClickListener(SettingsFragment settingsFragment, int i) {
    this.index = i;
    this.fragment = settingsFragment;
  }

  @Override // butterknife.internal.DebouncingOnClickListener
  public final void doClick(View view) {
    switch (this.index) {
      case 0:
        this.fragment.onViewClicked(view);
        return;
      case 1:
        this.fragment.onViewClicked(view);
        return;
      case 2:
        this.fragment.onViewClicked(view);
        return;
      case 3:
        this.fragment.onViewClicked(view);
        return;
      case 4:
        this.fragment.onViewClicked(view);
        return;
      case 5:
        this.fragment.onViewClicked(view);
        return;
      case 6:
        this.fragment.onViewClicked(view);
        return;
      case 7:
        this.fragment.onViewClicked(view);
        return;
      case 8:
        this.fragment.onViewClicked(view);
        return;
      case 9:
        this.fragment.onViewClicked(view);
        return;
      case 10:
        this.fragment.onViewClicked(view);
        return;
      case 11:
        this.fragment.onViewClicked(view);
        return;
      case 12:
        this.fragment.onViewClicked(view);
        return;
      case 13:
        this.fragment.onViewClicked(view);
        return;
      case 14:
        this.fragment.onViewClicked(view);
        return;
      case 15:
        this.fragment.onViewClicked(view);
        return;
      case 16:
        this.fragment.onViewClicked(view);
        return;
      case 17:
        this.fragment.onViewClicked(view);
        return;
      case 18:
        this.fragment.onViewClicked(view);
        return;
      default:
        this.fragment.onViewClicked(view);
        return;
    }
  }
}
