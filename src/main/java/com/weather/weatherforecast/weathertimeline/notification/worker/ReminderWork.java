package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;

/**
 * Re-arms the reminder work named by the input data. This worker posts nothing itself.
 */
public class ReminderWork extends Worker {

    private Context mContext;

    public ReminderWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(LocaleHelper.setLocale(context), workerParams);
        this.mContext = context;
    }

    @NonNull
    @Override
    public Result doWork(){
        try {
            // getString yields null for a missing key, and both values are passed on unchecked.
            String workTag = getInputData().getString("KEY_WORK_TAG");
            String TAG = getInputData().getString("KEY_JOB_NAME");

            DebugLog.logd("ReminderWork :: WORK_TAG :: "+workTag);

            WorkHelper.scheduleReminderRepeatWork(mContext, workTag, TAG);
            return Result.success();
        }catch (Exception e){
            return Result.failure();
        }
    }
}
