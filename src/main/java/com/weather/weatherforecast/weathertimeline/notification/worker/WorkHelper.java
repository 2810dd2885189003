/*
 * Schedules and cancels the app's background notification jobs through WorkManager. Each schedule
 * method builds a request for one worker class, tags it and enqueues it under a unique name with a
 * REPLACE policy, so calling it again swaps the pending run instead of adding a second one. Most
 * runs are one-time requests delayed until a wall-clock time: getLongTimeExact computes the delay
 * for a daily hour and minute, and getLongTimeDayOfWeekExact computes it for a weekday reminder.
 * Two jobs are periodic. The cancel methods and every final enqueue obtain the instance from
 * getWorkManager, and they do nothing when it returns null.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import util.StringFormatter;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.weather.weatherforecast.weathertimeline.data.model.TimeSettings;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class WorkHelper {

    public static int HOUR_REPEAT = 24;

    /**
     * Removes work tagged "WORK_AFTERNOON", the tag that scheduleAfternoonWork gives its request
     * through scheduleDailyWork.
     */
    public static void cancelAfternoonWorker(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_AFTERNOON");
    }

    /**
     * The tags are built by appending jobId, so jobId 5 cancels "WORK_AFTERNOON5" and
     * "WORK_MORNING5". These are different strings from the plain tags used by scheduleMorningWork
     * and scheduleAfternoonWork, so work scheduled there is not matched here.
     */
    public static void cancelDailyNotificationJob(Context context, long jobId) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_AFTERNOON" + jobId);
        workManager.cancelAllWorkByTag("WORK_MORNING" + jobId);
    }

    /**
     * Each half checks for a WorkManager on its own, so a null instance makes both calls return
     * without effect.
     */
    public static void cancelDailyNotifications(Context context) {
        cancelAfternoonWorker(context);
        cancelMorningWorker(context);
    }

    public static void cancelMorningWorker(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_MORNING");
    }

    public static void cancelNewsWorker(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_NEW");
    }

    /**
     * Besides stopping the periodic work tagged "WORK_ON_GOING", this removes any posted
     * notification with id 9999. The notification removal runs only when a WorkManager instance
     * was obtained.
     */
    public static void cancelOnGoingNotificationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_ON_GOING");
        NotificationManagerCompat.from(context).cancel(9999);

    }

    public static void cancelPrecipitationJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_PRECIPITATION");
    }

    /**
     * The name joins "WORK_REMINDER" and jobName, matching the unique name used by
     * scheduleReminderNotification. Cancelling by unique name rather than by tag also reaches a
     * repeat run queued by scheduleReminderRepeatWork under the same name, since those requests
     * carry no tag.
     */
    public static void cancelReminderNotification(Context context, String jobName) {
        String workName = StringFormatter.concat("WORK_REMINDER", jobName);
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelUniqueWork(workName);
    }

    public static void cancelTemperatureJob(Context context) {
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.cancelAllWorkByTag("WORK_TEMPERATURE");
    }

    /**
     * Returns milliseconds from now until the next hour:minute on the given Calendar weekday (1 to
     * 7, with Calendar.SUNDAY being 1). For example, on a Wednesday at 10:00 with Monday 9:00
     * requested, the weekday set lands on Monday of the current week. That gives a negative
     * duration, so one week is added and the result points to next Monday at 9:00.
     */
    private static long getLongTimeDayOfWeekExact(int hour, int minute, int dayOfWeekRepeat) {
        long current = Calendar.getInstance().getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        // 0 stands for "no weekday chosen", so today's weekday is used and the reminder targets
        // today's time, or the same weekday next week if that time has passed.
        if (dayOfWeekRepeat == 0) {
            dayOfWeekRepeat = calendar.get(Calendar.DAY_OF_WEEK);
        }

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // Setting DAY_OF_WEEK keeps the calendar inside the current week, as bounded by the
        // locale's first day of the week. The target can therefore fall before today, which the
        // check below handles.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeekRepeat);
        long alarm = calendar.getTimeInMillis();
        long duration = alarm - current;
        if (duration > 0) {
            return duration;
        }

        // A duration of exactly 0 also takes this path. Calendar is lenient by default, so raising
        // WEEK_OF_MONTH past the month's last week rolls into the next month.
        int week = calendar.get(Calendar.WEEK_OF_MONTH);
        calendar.set(Calendar.WEEK_OF_MONTH, week + 1);
        alarm = calendar.getTimeInMillis();
        duration = alarm - current;
        return duration;

    }

    /**
     * Returns milliseconds until the next occurrence of hour:minute today or tomorrow. At 10:00, a
     * target of 19:00 gives 9 hours, while a target of 8:30 has already passed and gives about
     * 22.5 hours.
     */
    private static long getLongTimeExact(int hour, int minute) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds keep their current values, so the delay aims at the target
        // minute at the current second rather than its start.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        long alarmTime = calendar.getTimeInMillis();
        long duration = alarmTime - currentTime;
        if (duration > 0) {
            return duration;
        }

        // Adding one day on the last day of a month rolls over into the next month through the
        // lenient Calendar. A delay of exactly 0 is also pushed to tomorrow.
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, day + 1);
        alarmTime = calendar.getTimeInMillis();
        duration = alarmTime - currentTime;
        return duration;
    }

    /**
     * WorkManager.getInstance throws when WorkManager has not been initialized and no default
     * configuration is available. The fallback initializes it with a default Configuration and
     * retries. Either failure is swallowed, and callers then receive null and skip their work.
     */
    private static WorkManager getWorkManager(Context context) {
        WorkManager workManager = null;
        try {
            workManager = WorkManager.getInstance(context);
        } catch (Throwable ignore) {

        }

        if (workManager == null) {
            try {
                WorkManager.initialize(context, new Configuration.Builder().build());
                workManager = WorkManager.getInstance(context);
            } catch (Throwable ignore) {

            }
        }

        return workManager;
    }

    public static void scheduleAQINotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_AQI");
        // Targets the next 8:30; for example, at 9:00 the delay is about 23.5 hours.
        long delay = getLongTimeExact(8, 30);
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationAQIWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_AQI")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_AQI", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleAQINotificationFirst(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_AQI_FIRST");
        // A zero delay with empty constraints lets the request run as soon as WorkManager
        // schedules it.
        long delay = 0;
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationAQIFirstWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_AQI_FIRST")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_AQI_FIRST", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleAdWork(Context context) {
        // The input data is empty and the run starts after a 2 second delay.
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_AD");
        Data data = new Data.Builder()
                .build();
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationAdWork.class)
                .setInputData(data)
                .setInitialDelay(2000L, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().build())
                .addTag("WORK_AD")
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_AD", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleAfternoonWork(Context context, TimeSettings timeSettings) {
        // Reads the afternoon time from timeSettings and uses "WORK_AFTERNOON" both as the
        // worker's key and as the tag and unique name.
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_AFTERNOON");
        int hourDaily = timeSettings.hourAfternoon;
        int minuteDaily = timeSettings.minuteAfternoon;
        scheduleDailyWork(context, "WORK_AFTERNOON", "WORK_AFTERNOON", hourDaily, minuteDaily);
    }

    /**
     * NotificationDailyWork for the next hour:minute. keyWorkDaily ("WORK_MORNING" or
     * "WORK_AFTERNOON") tells the worker which run it is; tag is also the unique name, so a call
     * with the same tag replaces the pending run.
     */
    public static void scheduleDailyWork(Context context, String keyWorkDaily, String tag, int hourDaily, int minuteDaily) {
        // Each call covers a single occurrence because the request is one-time. A later run needs
        // another call.
        long delay = getLongTimeExact(hourDaily, minuteDaily);
        Data data = new Data.Builder()
                .putString("KEY_WORK_DAILY", keyWorkDaily)
                .build();
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationDailyWork.class)
                .setInputData(data)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().build())
                .addTag(tag)
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // Using the tag as the unique name with REPLACE means that rescheduling morning does not
        // disturb afternoon, and vice versa.
        workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleCurrentNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_CURRENT");
        long delay = 0;
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationCurrentWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_CURRENT")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_CURRENT", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleDailyNotificationEvening() {

    }

    /**
     * Morning is enqueued before afternoon. Each one cancels only its own tag, so neither removes
     * the other.
     */
    public static void scheduleDailyNotifications(Context context, TimeSettings timeSettings) {
        scheduleMorningWork(context, timeSettings);
        scheduleAfternoonWork(context, timeSettings);
    }

    public static void scheduleLockScreen(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_LOCK_SCREEN");
        // Runs once, 15 minutes after the call. A new call restarts that wait because of the
        // REPLACE policy.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(LockScreenWork.class)
                .setInitialDelay(15L, TimeUnit.MINUTES)
                .addTag("WORK_LOCK_SCREEN")
                .setConstraints(new Constraints.Builder().build())
                .addTag("WORK_LOCK_SCREEN")
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_LOCK_SCREEN", ExistingWorkPolicy.REPLACE, request);
    }

    public static void scheduleMorningWork(Context context, TimeSettings timeSettings) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_MORNING");
        // Same flow as scheduleAfternoonWork, using the morning fields of timeSettings and the
        // "WORK_MORNING" name.
        int hourDaily = timeSettings.hourMorning;
        int minuteDaily = timeSettings.minuteMorning;
        scheduleDailyWork(context, "WORK_MORNING", "WORK_MORNING", hourDaily, minuteDaily);
    }

    public static void schedulePrecipitationNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_PRECIPITATION");
        // Repeats every 3 hours, with the first run 15 minutes after enqueueing. REPLACE on the
        // periodic unique name cancels any existing schedule and starts the cycle again from this
        // call.
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(NotificationPrecipitationWork.class, 3, TimeUnit.HOURS)
                .setInitialDelay(15, TimeUnit.MINUTES)
                .addTag("WORK_PRECIPITATION")
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false)
                        .build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniquePeriodicWork("WORK_PRECIPITATION", ExistingPeriodicWorkPolicy.REPLACE, periodicWork);
    }

    public static void scheduleReminderNotification(Context context, ReminderNotification reminderNotification) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_REMINDER");
        // A dayOfWeekRepeat of 0 schedules the reminder for today's weekday; otherwise it uses the
        // given weekday, moving one week ahead if the time has passed.
        long delay = getLongTimeDayOfWeekExact(reminderNotification.hour, reminderNotification.minute, reminderNotification.dayOfWeekRepeat);
        Data data = new Data.Builder()
                .putString("KEY_JOB_NAME", reminderNotification.jobName)
                .putString("KEY_WORK_TAG", StringFormatter.concat("WORK_REMINDER", reminderNotification.jobName))
                .build();
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(ReminderWork.class)
                .setInputData(data)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(StringFormatter.concat("WORK_REMINDER", reminderNotification.jobName))
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false)
                        .build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // Each reminder has its own unique name, the one cancelReminderNotification cancels.
        workManager.enqueueUniqueWork(StringFormatter.concat("WORK_REMINDER", reminderNotification.jobName), ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleReminderRepeatWork(Context context, String workName, String jobName) {
        // repeat week
        long delay = TimeUnit.DAYS.toMillis(7);

        // Carries the same two keys that scheduleReminderNotification sets, so ReminderWork
        // receives input of the same shape on repeat runs.
        Data inputData = new Data.Builder()
                .putString("KEY_JOB_NAME", jobName)
                .putString("KEY_WORK_TAG", workName)
                .build();

        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(ReminderWork.class)
                .setInputData(inputData)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false)
                        .build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        // When workName equals "WORK_REMINDER" plus jobName, this replaces the reminder under its
        // own unique name, and cancelReminderNotification can still find it.
        workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleTemperatureNotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_TEMPERATURE");
        // Targets the next 19:00, and at 20:00 that is 23 hours away.
        long delay = getLongTimeExact(19, 0);
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationTemperatureWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_TEMPERATURE")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_TEMPERATURE", ExistingWorkPolicy.REPLACE, workWork);
    }

    /**
     * The work carries the tag "WORK_NEW", which cancelNewsWorker cancels.
     */
    public static void scheduleTodayWeatherNews(Context context) {
        cancelNewsWorker(context);
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_NEW");
        // Targets the next 6:00, so a call at 5:00 gives one hour and a call at 7:00 gives 23
        // hours.
        long delay = getLongTimeExact(6, 0);
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(WeatherNewsWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_NEW")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_NEW", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleTodayWeatherNewsFirst(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_NEW_FIRST");
        // Runs right away under its own tag and unique name, separate from "WORK_NEW", so the
        // scheduled 6:00 run is left untouched.
        long delay = 0;
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(WeatherNewsFirstWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_NEW_FIRST")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_NEW_FIRST", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleUVINotification(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_UVI");
        // Targets the next 9:00 under the "WORK_UVI" tag and unique name.
        long delay = getLongTimeExact(9, 0);
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationUVWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_UVI")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_UVI", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void scheduleUVINotificationFirst(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag("WORK_UVI_FIRST");
        // Immediate run under the separate "WORK_UVI_FIRST" name, so the daily "WORK_UVI" request
        // is kept.
        long delay = 0;
        OneTimeWorkRequest workWork = new OneTimeWorkRequest.Builder(NotificationUVFirstWork.class)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag("WORK_UVI_FIRST")
                .setConstraints(new Constraints.Builder().build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniqueWork("WORK_UVI_FIRST", ExistingWorkPolicy.REPLACE, workWork);
    }

    public static void workUpdateOnGoingNotification(Context context) {
        // Repeats every 120 minutes, with the first run immediately. REPLACE restarts the period
        // on every call, so frequent calls keep the next periodic run pushed back. The tag matches
        // the one removed by cancelOnGoingNotificationJob.
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(NotificationOnGoingWork.class, 120L, TimeUnit.MINUTES)
                .setInitialDelay(0, TimeUnit.MINUTES)
                .addTag("WORK_ON_GOING")
                .setConstraints(new Constraints.Builder()
                        .setRequiresCharging(false)
                        .build())
                .build();
        WorkManager workManager = getWorkManager(context);
        if (workManager == null) {
            return;
        }
        workManager.enqueueUniquePeriodicWork("WORK_ON_GOING", ExistingPeriodicWorkPolicy.REPLACE, periodicWork);
    }
}
