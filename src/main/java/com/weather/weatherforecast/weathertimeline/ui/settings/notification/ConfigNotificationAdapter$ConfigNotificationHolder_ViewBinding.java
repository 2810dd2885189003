/*
 * Fills the eight view fields of one notification row holder from its inflated item view, and
 * nulls them on unbind. The holder's constructor reaches this class through ButterKnife.bind, so
 * each id listed here must be in the row layout or creating the row fails.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ConfigNotificationAdapter$ConfigNotificationHolder_ViewBinding implements Unbinder {
  private ConfigNotificationAdapter.ConfigNotificationHolder target;

  @UiThread
  public ConfigNotificationAdapter$ConfigNotificationHolder_ViewBinding(ConfigNotificationAdapter.ConfigNotificationHolder configNotificationHolder, View view) {
    this.target = configNotificationHolder;
    // Each lookup is required: a missing id or a view of another type throws at bind time, and the
    // message carries the quoted field name.
    configNotificationHolder.tvAddressNotification = Utils.findRequiredViewAsType(view, R.id.tv_address_notification, "field 'tvAddressNotification'", TextView.class);
    configNotificationHolder.swNotification = Utils.findRequiredViewAsType(view, R.id.sw_notification, "field 'swNotification'", Switch.class);
    configNotificationHolder.llViewDailySetting = Utils.findRequiredViewAsType(view, R.id.ll_view_daily_setting, "field 'llViewDailySetting'", LinearLayout.class);
    configNotificationHolder.tvTimeMorning = Utils.findRequiredViewAsType(view, R.id.tv_time_morning, "field 'tvTimeMorning'", TextView.class);
    configNotificationHolder.llMorning = Utils.findRequiredViewAsType(view, R.id.ll_morning, "field 'llMorning'", LinearLayout.class);
    configNotificationHolder.tvTimeAfternoon = Utils.findRequiredViewAsType(view, R.id.tv_time_afternoon, "field 'tvTimeAfternoon'", TextView.class);
    configNotificationHolder.llAfternoon = Utils.findRequiredViewAsType(view, R.id.ll_afternoon, "field 'llAfternoon'", LinearLayout.class);
    configNotificationHolder.viewSettings = Utils.findRequiredViewAsType(view, R.id.view_settings, "field 'viewSettings'", LinearLayout.class);
  }

  @Override 
  @CallSuper
  public void unbind() {
    ConfigNotificationAdapter.ConfigNotificationHolder configNotificationHolder = this.target;
    // Guards against a repeat unbind; target is cleared first so that the next call trips this
    // check.
    if (configNotificationHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // The fields are nulled so the holder keeps no references to its row views after unbind.
    configNotificationHolder.tvAddressNotification = null;
    configNotificationHolder.swNotification = null;
    configNotificationHolder.llViewDailySetting = null;
    configNotificationHolder.tvTimeMorning = null;
    configNotificationHolder.llMorning = null;
    configNotificationHolder.tvTimeAfternoon = null;
    configNotificationHolder.llAfternoon = null;
    configNotificationHolder.viewSettings = null;
  }
}
