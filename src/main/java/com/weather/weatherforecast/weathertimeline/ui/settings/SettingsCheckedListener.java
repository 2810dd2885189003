/*
 * One checked-change listener class shared by several switches: the index picks which static
 * handler gets the owner, the switch and its new state. Indices 0 to 4 go to settings fragment
 * handlers, and any other index goes to the location activity's handler.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import android.widget.CompoundButton;

import com.weather.weatherforecast.weathertimeline.ui.mylocation.MyLocationActivity;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final int index;
  /**
   * Typed as Object because the owner may be a SettingsFragment or a MyLocationActivity; each case
   * casts it, so an owner of the wrong type for its index throws ClassCastException when the
   * switch changes.
   */
  public final Object target;

  public SettingsCheckedListener(Object obj, int i) {
    this.index = i;
    this.target = obj;
  }

  @Override 
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    switch (this.index) {
      case 0:
        SettingsFragment.onPrecipitationNotificationToggled((SettingsFragment) this.target, compoundButton, z);
        return;
      case 1:
        SettingsFragment.onTemperatureNotificationToggled((SettingsFragment) this.target, compoundButton, z);
        return;
      case 2:
        SettingsFragment.onWeatherNewsToggled((SettingsFragment) this.target, compoundButton, z);
        return;
      case 3:
        SettingsFragment.onOngoingNotificationToggled((SettingsFragment) this.target, compoundButton, z);
        return;
      case 4:
        SettingsFragment.onDailyNotificationToggled((SettingsFragment) this.target, compoundButton, z);
        return;
      default:
        MyLocationActivity.onLocationSwitchChanged((MyLocationActivity) this.target, compoundButton, z);
        return;
    }
  }
}
