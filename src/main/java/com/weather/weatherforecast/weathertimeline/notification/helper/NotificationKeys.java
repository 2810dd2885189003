/*
 * Shared constants for the notification code: type tags, keys for passing values around, the fixed
 * ongoing notification id, and, in WorkName, the names given to scheduled work.
 */
package com.weather.weatherforecast.weathertimeline.notification.helper;

public interface NotificationKeys {
    String NOTIFICATION_TYPE_TEMPERATURE = "NOTIFICATION_TYPE_TEMPERATURE";
    String NOTIFICATION_TYPE_DAILY = "NOTIFICATION_TYPE_DAILY";
    String NOTIFICATION_TYPE_REMINDER = "NOTIFICATION_TYPE_REMINDER";
    String NOTIFICATION_TYPE_PRECIPITATION = "NOTIFICATION_TYPE_PRECIPITATION";
    String NOTIFICATION_TYPE_ON_GOING = "NOTIFICATION_TYPE_ON_GOING";

    /**
     * NotificationHelper.pushOnGoingNotification posts under this id, so only one ongoing
     * notification can show at a time.
     */
    int NOTIFICATION_ONGOING_ID = 9999;
    String KEY_PUSH_NOTIFICATION = "KEY_PUSH_NOTIFICATION";
    String KEY_OPEN_APP_FROM_NOTIFICATION = "KEY_NOTIFICATION_OPEN_APP";
    String KEY_NOTIFICATION_TYPE = "KEY_NOTIFICATION_TYPE";
    String KEY_WORK_DAILY = "KEY_WORK_DAILY";
    String KEY_JOB_NAME = "KEY_JOB_NAME";

    /**
     * The *_FIRST names belong to the first-run scheduling stages; the plain names cover the
     * recurring kinds.
     */
    interface WorkName {
        String WORK_NEW_FIRST = "WORK_NEW_FIRST";
        String WORK_UVI_FIRST = "WORK_UVI_FIRST";
        String WORK_AQI_FIRST = "WORK_AQI_FIRST";
        String WORK_CURRENT_FIRST = "WORK_CURRENT_FIRST";

        String WORK_NEW = "WORK_NEW";
        String WORK_UVI = "WORK_UVI";
        String WORK_AQI = "WORK_AQI";
        String WORK_CURRENT = "WORK_CURRENT";

        String WORK_PRECIPITATION = "WORK_PRECIPITATION";
        String WORK_TEMPERATURE = "WORK_TEMPERATURE";
        String WORK_REMINDER = "WORK_REMINDER";
        String WORK_ON_GOING = "WORK_ON_GOING";
        String WORK_LOCK_SCREEN = "WORK_LOCK_SCREEN";

        String WORK_MORNING = "WORK_MORNING";
        String WORK_AFTERNOON = "WORK_AFTERNOON";

        String WORK_AD = "WORK_AD";
    }
}
