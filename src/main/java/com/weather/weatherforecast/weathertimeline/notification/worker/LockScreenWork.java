/*
 * Runs WorkManager background work whose only job is to call WorkHelper.scheduleLockScreen with
 * the application context and then report success. The scheduling rules themselves live in
 * WorkHelper.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class LockScreenWork extends Worker {

    private Context mContext;

    public LockScreenWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        mContext = getApplicationContext();
        WorkHelper.scheduleLockScreen(mContext);
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
    }


}
