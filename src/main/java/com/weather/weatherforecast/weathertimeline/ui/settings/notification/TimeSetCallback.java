/*
 * Carries a picked time from a time picker back to the adapter. It remembers the address and text
 * view the dialog was opened for, and the index picks which adapter handler receives the hour,
 * minute and second.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.widget.TextView;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.weather.weatherforecast.weathertimeline.data.model.address.Address;

public final class TimeSetCallback implements TimePickerDialog.OnTimeSetListener {
  public final int index;
  public final ConfigNotificationAdapter adapter;
  public final Address address;
  public final TextView view;

  public TimeSetCallback(ConfigNotificationAdapter configNotificationAdapter, Address address,
      TextView textView, int i) {
    this.index = i;
    this.adapter = configNotificationAdapter;
    this.address = address;
    this.view = textView;
  }

  @Override 
  public final void onTimeSet(TimePickerDialog timePickerDialog, int i, int i2, int i3) {
    // Index 0 comes from pickTimeAfternoon; pickTimeMorning passes 1, and any non-zero index is
    // treated as morning.
    switch (this.index) {
      case 0:
        this.adapter.onAfternoonTimeSet(this.address, this.view, timePickerDialog, i, i2, i3);
        return;
      default:
        this.adapter.onMorningTimeSet(this.address, this.view, timePickerDialog, i, i2, i3);
        return;
    }
  }
}
