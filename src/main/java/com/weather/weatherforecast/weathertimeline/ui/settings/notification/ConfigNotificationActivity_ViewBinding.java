/*
 * Connects the activity's RecyclerView and toolbar fields to views in its layout, and clears them
 * again on unbind.
 */
package com.weather.weatherforecast.weathertimeline.ui.settings.notification;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ConfigNotificationActivity_ViewBinding implements Unbinder {
  private ConfigNotificationActivity target;

  @UiThread
  public ConfigNotificationActivity_ViewBinding(ConfigNotificationActivity configNotificationActivity) {
    // Looks the views up in the window's decor view, so the activity's content must already be
    // set.
    this(configNotificationActivity, configNotificationActivity.getWindow().getDecorView());
  }

  @UiThread
  public ConfigNotificationActivity_ViewBinding(ConfigNotificationActivity configNotificationActivity, View view) {
    this.target = configNotificationActivity;
    // Throws if no view with this id exists or if it is not of the given type; the quoted string
    // names the field in that error.
    configNotificationActivity.rvConfigNotifications = Utils.findRequiredViewAsType(view, R.id.rv_config_notification, "field 'rvConfigNotifications'", RecyclerView.class);
    configNotificationActivity.toolBarNotification = Utils.findRequiredViewAsType(view, R.id.tool_bar_notification, "field 'toolBarNotification'", Toolbar.class);
  }

  @Override 
  @CallSuper
  public void unbind() {
    ConfigNotificationActivity configNotificationActivity = this.target;
    // A second unbind finds target null and throws instead of clearing the fields twice.
    if (configNotificationActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    configNotificationActivity.rvConfigNotifications = null;
    configNotificationActivity.toolBarNotification = null;
  }
}
