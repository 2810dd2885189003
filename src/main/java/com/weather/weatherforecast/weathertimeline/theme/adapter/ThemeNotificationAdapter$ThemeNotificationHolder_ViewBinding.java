/*
 * Finds the preview, row container, check mark and premium badge of a notification-theme row and
 * stores them on the holder. unbind clears all four fields and works only once.
 */
package com.weather.weatherforecast.weathertimeline.theme.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weather.weatherforecast.weathertimeline.R;

public class ThemeNotificationAdapter$ThemeNotificationHolder_ViewBinding implements Unbinder {
    private ThemeNotificationAdapter.ThemeNotificationHolder target;

    @UiThread
    public ThemeNotificationAdapter$ThemeNotificationHolder_ViewBinding(ThemeNotificationAdapter.ThemeNotificationHolder target, View source) {
        this.target = target;

        // Each required lookup throws when the id is missing or the view has another type. The
        // quoted text names the holder field in that message.
        target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification_preview, "field 'ivNotification'", ImageView.class);
        target.btnWidget = Utils.findRequiredViewAsType(source, R.id.btn_notification_item, "field 'btnWidget'", ViewGroup.class);
        target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked_notification, "field 'ivChecked'", ImageView.class);
        target.ivNotificationPremium = Utils.findRequiredViewAsType(source, R.id.iv_notification_premium, "field 'ivNotificationPremium'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeNotificationAdapter.ThemeNotificationHolder target = this.target;
        // A repeat unbind hits this check, since the first call nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the holder stop referring to the row's views after unbinding.
        target.ivNotification = null;
        target.btnWidget = null;
        target.ivChecked = null;
        target.ivNotificationPremium = null;
    }
}
