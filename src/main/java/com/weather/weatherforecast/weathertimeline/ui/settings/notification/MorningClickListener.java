/*
 * Opens the morning time picker for one list row when the row's morning area is tapped, passing
 * the row's morning text view and the address at the stored position.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.view.View;

public final class MorningClickListener implements View.OnClickListener {
  public final ConfigNotificationAdapter.ConfigNotificationHolder holder;
  /**
   * This position is captured at bind time and used to read the adapter's list when the click
   * happens.
   */
  public final int index;

  public MorningClickListener(ConfigNotificationAdapter.ConfigNotificationHolder configNotificationHolder,
      int i) {
    this.holder = configNotificationHolder;
    this.index = i;
  }

  @Override 
  public final void onClick(View view) {
    ConfigNotificationAdapter.ConfigNotificationHolder configNotificationHolder = this.holder;
    configNotificationHolder.adapter.pickTimeMorning(configNotificationHolder.tvTimeMorning, configNotificationHolder.adapter.listAddress.get(this.index));
  }
}
