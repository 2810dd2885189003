/*
 * Serializable entry in the notification theme list: a preview, a lock flag that gates applying
 * it, and the type value stored when it is applied.
 */
package com.weather.weatherforecast.weathertimeline.theme.fragment.notification;

import java.io.Serializable;

public class ThemeNotification implements Serializable {
    public int previewNotification;
    public boolean isLockNotification;
    public int notificationType;

    public ThemeNotification(int previewNotification, boolean isLockNotification, int notificationType) {
        this.previewNotification = previewNotification;
        this.isLockNotification = isLockNotification;
        this.notificationType = notificationType;
    }
}
