/*
 * Maps one settings switch to a fragment action chosen by the index given at construction. Index 0
 * passes every checked change, on or off, to the live wallpaper setting; the other indices act
 * only when the switch is turned on.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.widget.CompoundButton;

public final class IconSwitchListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  public final SettingsFragment fragment;

  public IconSwitchListener(SettingsFragment settingsFragment, int i) {
    this.index = i;
    this.fragment = settingsFragment;
  }

  @Override 
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    switch (this.index) {
      case 0:
        this.fragment.mPresenter.setOnOffLiveWallpaper(z);
        return;
      // Turning index 1, 2 or any higher index off does nothing; turning it on asks the fragment
      // for icon 0, 1 or 2 respectively.
      case 1:
        if (z) {
          this.fragment.notifyChangedIcon(0);
          return;
        }
        return;
      case 2:
        if (z) {
          this.fragment.notifyChangedIcon(1);
          return;
        }
        return;
      default:
        if (z) {
          this.fragment.notifyChangedIcon(2);
          return;
        }
        return;
    }
  }
}
