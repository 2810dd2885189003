/*
 * Background job that posts a reminder notification for a scheduled event. onHandleWork looks up
 * the stored reminder by the job name in the intent. When the push flag is present, it then has a
 * presenter load current weather. setWeatherForNotification merges that weather with the reminder
 * into one notification. The reminder field is shared between the two steps, so the lookup is done
 * before the presenter is started.
 */
package com.weather.weatherforecast.weathertimeline.notification.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationReminder;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderHelper;

public class NotificationReminderService extends JobIntentService implements NotificationMvp {
    private static final int JOB_ID = 8889;
    /**
     * Fixed ID: every reminder is built and posted under this same string, whichever job fired it.
     */
    public String NOTIFICATION_TYPE = "REMINDER_ID";
    private Context mContext;
    private NotificationPresenter mPresenter;
    private Notification notification;
    private ReminderNotification reminderNotification;

    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, NotificationReminderService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        mContext = this;
        if (intent.getExtras() == null) return;

        try {
            Bundle bundle = intent.getExtras();
            // The job name is the key for finding which reminder fired.
            String jobName = bundle.getString("KEY_JOB_NAME");

            DebugLog.logd("NotificationReminderService :: onHandleWork :: " + jobName);
            // The lookup runs before the push flag check, so it happens even when no notification
            // follows.
            reminderNotification = ReminderHelper.instances.getReminderNotification(jobName);

            if (bundle.containsKey("KEY_PUSH_NOTIFICATION")) {
                mPresenter = new NotificationPresenter(getApplicationContext());
                mPresenter.attachView(this);
                mPresenter.initData();
            }

        } catch (Exception e) {
            DebugLog.loge(e);
        }

    }

    @Override
    public void setAQIForNotification(AirQualityBean aqi) {
    }

    @Override
    public void onStopSelf() {
        stopSelf();
    }

    @Override
    public void setWeatherForNotification(Weather weather, AppUnits appUnits, int indexNotSelected) {
        DebugLog.logd("NotificationReminderService :: pushNotification :: " + reminderNotification);
        // The reminder read in onHandleWork supplies the title and short text. The weather only
        // fills the expanded text.
        notification = new NotificationReminder(mContext, NOTIFICATION_TYPE, reminderNotification).notification(weather, appUnits);
        NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);
    }
}
