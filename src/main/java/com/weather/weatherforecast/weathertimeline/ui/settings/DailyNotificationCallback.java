/*
 * Reacts to the answer from the daily notification permission dialog: allowing turns the daily
 * setting on, while denying only unchecks the fragment's daily switch.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings;

import com.weather.weatherforecast.weathertimeline.todays.dialog.DialogFsiPermission;

public final class DailyNotificationCallback implements DialogFsiPermission.DialogFSICallback {
  public final SettingsFragment fragment;

  public DailyNotificationCallback(SettingsFragment settingsFragment) {
    this.fragment = settingsFragment;
  }

  @Override 
  public final void onAllow() {
    SettingsFragment settingsFragment = this.fragment;
    // The presenter saves the enabled state before the fragment's daily notification views are
    // switched to match it.
    settingsFragment.mPresenter.setOnOffDailyNotification(true);
    settingsFragment.setDailyNotificationViews(true);
  }

  @Override 
  public final void onDeny() {
    this.fragment.swDailyScreenSetting.setChecked(false);
  }
}
