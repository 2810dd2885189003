/*
 * Binds the three views of a repeat-list row to the fields of ReminderRepeatAdapter.ViewHolder.
 * Each view is found by id and cast to its field's type, and binding fails if any id is missing.
 * unbind clears those fields and throws if it is called a second time.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ReminderRepeatAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReminderRepeatAdapter.ViewHolder target;

  @UiThread
  public ReminderRepeatAdapter$ViewHolder_ViewBinding(ReminderRepeatAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_item_repeat, "field 'tvCountry'", TextView.class);
    target.btnItemCountry = Utils.findRequiredViewAsType(source, R.id.ll_item_repeat, "field 'btnItemCountry'", FrameLayout.class);
    // The radio button is bound here, but its checked state and click listener are set later by
    // the holder's onBind and onClick.
    target.rbDayOfWeek = Utils.findRequiredViewAsType(source, R.id.rb_check_repeat, "field 'rbDayOfWeek'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderRepeatAdapter.ViewHolder target = this.target;
    // target is nulled just below, so this guard makes a repeated unbind fail instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountry = null;
    target.btnItemCountry = null;
    target.rbDayOfWeek = null;
  }
}
