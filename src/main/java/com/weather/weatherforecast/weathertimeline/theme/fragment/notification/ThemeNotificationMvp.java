/*
 * View contract the notification presenter uses to mark the saved theme as selected.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.notification;

import com.weather.weatherforecast.weathertimeline.ui.base.BaseMvpView;

public interface ThemeNotificationMvp extends BaseMvpView {
    public void setPositionChecked(int position);
}
