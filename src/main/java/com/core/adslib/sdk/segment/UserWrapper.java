package com.core.adslib.sdk.segment;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.core.support.baselib.LoggerSync;

import java.util.concurrent.TimeUnit;

public class UserWrapper {

    private Context mContext;
    private final String WORK_INIT_SEGMENT_USER = "WORK_INIT_SEGMENT_USER";
    private boolean doWorkSegment = false;

    public UserWrapper(Context context) {
        mContext = context;
    }

    /**
     * Uses the existing WorkManager if there is one. Otherwise it initializes WorkManager with a
     * default configuration, and returns null when both attempts throw.
     */
    private static WorkManager getWorkManager(Context context) {
        WorkManager manager = null;
        try {
            manager = WorkManager.getInstance(context);
        } catch (Throwable e) {
        }
        if (manager == null) {
            try {
                Configuration config = new Configuration.Builder().build();
                WorkManager.initialize(context, config);
                manager = WorkManager.getInstance(context);
            } catch (Throwable ex) {
            }
        }

        return manager;
    }

    /**
     * Runs at most once per UserWrapper instance. Later calls return before touching WorkManager.
     */
    private void initJob() {
        if (doWorkSegment) {
            return;
        }
        doWorkSegment = true;
        WorkManager.getInstance(mContext).cancelAllWorkByTag(WORK_INIT_SEGMENT_USER);
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(UserWork.class)
                .setInitialDelay(0, TimeUnit.MILLISECONDS)
                .setConstraints(new Constraints.Builder().build())
                .addTag(WORK_INIT_SEGMENT_USER)
                .build();

        WorkManager workManager = getWorkManager(mContext);
        if (workManager == null) {
            return;
        }
        // REPLACE cancels any pending or running work under the same unique name before enqueueing
        // this request.
        workManager.enqueueUniqueWork(WORK_INIT_SEGMENT_USER, ExistingWorkPolicy.REPLACE, work);

    }

    public void initSegmentUser() {
        LoggerSync.e(mContext);
        initJob();
    }
}
