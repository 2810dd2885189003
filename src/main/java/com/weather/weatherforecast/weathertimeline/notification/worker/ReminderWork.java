/*
 * Runs one reminder job: it reads a work tag and a job name from the input data, looks up the
 * stored ReminderNotification by the job name, then attaches itself to a new NotificationPresenter
 * and starts its data load. setWeatherForNotification pairs the weather it receives with that
 * reminder to build and post a NotificationReminder. Unlike the weather workers, it has no
 * activity-count check. Whether the run succeeds or throws, it books the next reminder run with
 * the same tag and name.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.reminder.ReminderNotification;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationMvp;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationPresenter;
import com.weather.weatherforecast.weathertimeline.notification.base.NotificationReminder;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.reminder.ReminderHelper;

/**
 * Posts the reminder named by the input data with the first address's current weather, and
 * re-arms the reminder work.
 */
public class ReminderWork extends Worker implements NotificationMvp {

    private Context mContext;
    /**
     * Must be set before initData, because setWeatherForNotification reads it to build the
     * notification.
     */
    private ReminderNotification reminderNotification;

    public ReminderWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(LocaleHelper.setLocale(context), workerParams);
        // mContext stays this raw context for the whole run; only the Worker base receives the
        // locale-adjusted one.
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){
        try {
            String workTag = getInputData().getString("KEY_WORK_TAG");
            String TAG = getInputData().getString("KEY_JOB_NAME");

            DebugLog.logd("ReminderWork :: WORK_TAG :: "+workTag);

            reminderNotification = ReminderHelper.newInstance(mContext).getReminderNotification(TAG);
            NotificationPresenter presenter = new NotificationPresenter(mContext);
            presenter.attachView(this);
            presenter.initData();

            // Booked again only after initData returns; if anything above throws, the catch block
            // books the repeat instead.
            WorkHelper.scheduleReminderRepeatWork(mContext, workTag, TAG);
            return Result.success();
        }catch (Exception e){
            DebugLog.logd("ReminderWork :: error :: " + e);
            try {
                // The input data is read again because workTag and TAG exist only inside the try
                // block. This inner try keeps a second failure from escaping doWork.
                WorkHelper.scheduleReminderRepeatWork(mContext, getInputData().getString("KEY_WORK_TAG"), getInputData().getString("KEY_JOB_NAME"));
            } catch (Exception ex) {
                DebugLog.logd("ReminderWork :: re-arm error :: " + ex);
            }
            // The job reports failure even when the repeat was booked.
            return Result.failure();
        }
    }

    @Override
    public void setWeatherForNotification(Weather weather, AppUnits units, int position) {
        // REMINDER_ID serves as both the builder's type and the push key for every reminder.
        NotificationHelper.pushNotification(mContext, new NotificationReminder(mContext, "REMINDER_ID", reminderNotification).notification(weather, units), "REMINDER_ID");
    }

    @Override
    public void setAQIForNotification(AirQualityBean aqi) {
    }

    @Override
    public void onStopSelf() {
    }
}
