/*
 * Posts a return-to-app notification with a custom layout when WorkManager runs this worker.
 * doWork switches to the application context and calls setAdNotification. That method stops early
 * while BaseApp.mActivityCount is above zero, picks its label strings by whether AppOpenConfig
 * reports an ad showing, fills a RemoteViews, and wires a tap to MainActivity before posting
 * through NotificationHelper. doWork reports success whether or not anything was posted.
 */
package com.weather.weatherforecast.weathertimeline.notification.worker;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenConfig;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.notification.helper.NotificationHelper;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;

public class NotificationAdWork extends Worker {

    public static String NOTIFICATION_TYPE = "notification_ad";
    private static final int JOB_ID = 8889;
    private Context mContext;
    protected NotificationCompat.Builder builder;

    public NotificationAdWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        AdsTestUtils.logs("NotificationAdWork :: doWork");
        mContext = getApplicationContext();
        setAdNotification();
        return Result.success();
    }

    public void setAdNotification() {
        // Nothing is built or posted while BaseApp.mActivityCount is above zero.
        if (BaseApp.mActivityCount>0)return;
        boolean isReopen = AppOpenConfig.isAdShowing();

        // When an ad is showing, both labels switch to the ad-return wording. Otherwise the
        // come-back and continue strings are used.
        String text = mContext.getString(isReopen?R.string.lbl_click_ad_back:R.string.lbl_come_back);
        String textNow = mContext.getString(isReopen ?R.string.lbl_return_now : R.string.lbl_continue);

        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.notification_click_ads_small);
        remoteViews.setTextViewText(R.id.tv_ad_content, text);
        remoteViews.setTextViewText(R.id.tv_more_now, textNow);

            Intent notificationIntent = new Intent(mContext, MainActivity.class);
            notificationIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", NOTIFICATION_TYPE);
            // NEW_TASK is needed to start an activity from a non-activity context. Together with
            // CLEAR_TASK, a tap opens MainActivity on a fresh task.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationIntent.putExtra("KEY_NOTIFICATION_TYPE", NOTIFICATION_TYPE);


            // Android 12 and later require an explicit mutability flag, so there the intent is
            // immutable. Older versions use FLAG_UPDATE_CURRENT, so the extras on an existing
            // PendingIntent with request code 0 are refreshed.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0, notificationIntent,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?  PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

            builder = new NotificationCompat.Builder(mContext, NOTIFICATION_TYPE);
                builder.setOngoing(false);
                builder.setOnlyAlertOnce(true);
                // A group key taken from the current time puts each post in its own group, so
                // separate posts are not bundled together.
                builder.setGroup("" + System.currentTimeMillis());
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setCategory(NotificationCompat.CATEGORY_CALL);
                builder.setAutoCancel(false);
                builder.setContentIntent(resultPendingIntent);

                // Notification channels exist only from Android 8.0, so the channel id, equal to
                // NOTIFICATION_TYPE, is set only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId(NOTIFICATION_TYPE);
                }
                builder.setSmallIcon(R.drawable.ic_pre_remove_ads);
                // On Android 12 and later the same RemoteViews also serves as the expanded view.
                // Earlier versions get only the collapsed custom view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    builder.setCustomContentView(remoteViews);
                    builder.setCustomBigContentView(remoteViews);
                } else {
                    builder.setCustomContentView(remoteViews);
                }
                Notification notification = builder.build();

                NotificationHelper.pushNotification(mContext, notification, NOTIFICATION_TYPE);

    }
}
