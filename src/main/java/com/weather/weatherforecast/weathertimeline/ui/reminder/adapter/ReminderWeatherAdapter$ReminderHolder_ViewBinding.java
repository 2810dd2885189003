/*
 * Binds the five views of a reminder row to the fields of ReminderWeatherAdapter.ReminderHolder:
 * the time and title texts, the on/off switch, the settings container and the remove button. Each
 * is found by id and cast to its field's type, and binding fails if any is missing. unbind nulls
 * them all and may run only once.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ReminderWeatherAdapter$ReminderHolder_ViewBinding implements Unbinder {
  private ReminderWeatherAdapter.ReminderHolder target;

  @UiThread
  public ReminderWeatherAdapter$ReminderHolder_ViewBinding(ReminderWeatherAdapter.ReminderHolder target,
      View source) {
    this.target = target;

    target.tvTimeNotificaion = Utils.findRequiredViewAsType(source, R.id.tv_time_notification, "field 'tvTimeNotificaion'", TextView.class);
    target.tvTitleNotification = Utils.findRequiredViewAsType(source, R.id.tv_title_notification, "field 'tvTitleNotification'", TextView.class);
    target.swReminder = Utils.findRequiredViewAsType(source, R.id.sw_reminder, "field 'swReminder'", Switch.class);
    target.llReminderSettings = Utils.findRequiredViewAsType(source, R.id.ll_reminder_setting, "field 'llReminderSettings'", LinearLayout.class);
    // btnRemoveItem is shown or hidden by the adapter's edit mode, and gets its click listener in
    // ReminderHolder.onClick rather than here.
    target.btnRemoveItem = Utils.findRequiredViewAsType(source, R.id.btn_remove_item, "field 'btnRemoveItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderWeatherAdapter.ReminderHolder target = this.target;
    // this.target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeNotificaion = null;
    target.tvTitleNotification = null;
    target.swReminder = null;
    target.llReminderSettings = null;
    target.btnRemoveItem = null;
  }
}
