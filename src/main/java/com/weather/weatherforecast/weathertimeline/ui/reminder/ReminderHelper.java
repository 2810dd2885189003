/*
 * Keeps the reminder list as one cached list stored under the key "REMINDER", and keeps the
 * scheduled reminder work in step with it. Each change reads the whole list through getList, edits
 * the first entry whose jobName matches ignoring case, tells WorkHelper to schedule or cancel that
 * job, then writes the whole list back. One shared instance is reached through newInstance.
 */
package com.weather.weatherforecast.weathertimeline.ui.reminder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.weather.weatherforecast.weathertimeline.data.local.database.DataCacheHelper;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;

import java.util.List;

public class ReminderHelper {
    public static final String REMINDER = "REMINDER";
    @SuppressLint("StaticFieldLeak")
    public static ReminderHelper instances;
    private Context mContext;
    public DataCacheHelper mDataCacheHelper;

    public ReminderHelper(Context context) {
        this.mContext = context;
        mDataCacheHelper = new DataCacheHelper(context);
    }

    public static ReminderHelper newInstance(Context context) {
        if (instances == null) {
            instances = new ReminderHelper(context);
        }
        return instances;
    }

    public List<ReminderNotification> getList() {
        return mDataCacheHelper.getListData(ReminderNotification.class, REMINDER);
    }

    /**
     * Returns the first entry whose jobName equals the argument ignoring case, or a fresh default
     * ReminderNotification when no entry matches.
     */
    public ReminderNotification getReminderNotification(String jobName) {
        ReminderNotification reminderNotification = new ReminderNotification();
        List<ReminderNotification> items = getList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).jobName.equalsIgnoreCase(jobName)) {
                reminderNotification = items.get(i);
                break;
            }
        }
        return reminderNotification;
    }

    /**
     * Removes only the first case-insensitive jobName match. Work for item.jobName is cancelled
     * and the list is saved even when nothing matched.
     */
    public void removeReminder(ReminderNotification item) {
        List<ReminderNotification> items = getList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).jobName.equalsIgnoreCase(item.jobName)) {
                items.remove(i);
                break;
            }
        }
        WorkHelper.cancelReminderNotification(mContext, item.jobName);
        saveListReminder(items);
    }

    public void saveListReminder(List<ReminderNotification> items) {
        mDataCacheHelper.saveData(items, REMINDER);
    }

    /**
     * Replaces the first matching entry with item, then schedules work if item.isReminder is true
     * or cancels it if false, and saves. With no match the list is saved unchanged, but the work
     * is still scheduled or cancelled.
     */
    public void updateReminder(ReminderNotification item) {
        List<ReminderNotification> items = getList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).jobName.equalsIgnoreCase(item.jobName)) {
                items.set(i, item);
                break;
            }
        }
        if (item.isReminder) {
            WorkHelper.scheduleReminderNotification(mContext,item);
        } else {
            WorkHelper.cancelReminderNotification(mContext, item.jobName);
        }
        saveListReminder(items);
    }
}
