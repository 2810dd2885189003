/*
 * Builds and posts the app's custom weather notification from a Weather forecast.
 * pushNewNotification picks which activity a tap opens and cancels every notification the app has
 * showing. It then uses a compact layout on MIUI devices and an expanded daily layout elsewhere,
 * and fills a collapsed and an expanded RemoteViews through the inflate methods. It hands both
 * views to notify, which creates the channel and posts under notify_code. Only the MIUI path calls
 * initIntent, which rewires the collapsed view's details button. Class-level state is the lazily
 * created singleton and the static lisDailyWeather list, which inflateView overwrites on each
 * non-MIUI push.
 */
package com.weather.weatherforecast.weathertimeline.todays;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.util.CollectionUtils;
import com.utility.DebugLog;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.DataDay;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.DailyAppOpenActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.DeviceUtil;
import com.weather.weatherforecast.weathertimeline.utils.TimeUtils;
import com.weather.weatherforecast.weathertimeline.utils.WeatherUtils;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;
import com.weather.weatherforecast.weathertimeline.utils.analytics.TrackingUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationNewManager {
    /**
     * Id the notification is posted under, so each push replaces the previous one. The NOTIFY_ID
     * extras below hard-code 101, and NotificationNewReceiver cancels by that extra, so the two
     * must stay equal.
     */
    public static int notify_code = 101;
    /**
     * User-visible channel name; NotificationChannel takes the id first and the display name
     * second.
     */
    private static final String NOTI_PUSH_CHANNEL = "noti_push_channel";
    /**
     * Channel id shared by every push. Once a channel exists, creating it again with this id does
     * not change its importance, so a new importance needs a new id.
     */
    private static final String CHANNEL_ID = "10213";
    /**
     * Request code of the content PendingIntent; below API 31, FLAG_UPDATE_CURRENT makes a new
     * push with this code replace the extras of the pending one.
     */
    private static final int PUSH_NEW_REQUEST_CODE = 56214;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a half-built instance to
     * another thread.
     */
    private static volatile NotificationNewManager singleton;
    /**
     * After a native push this points at the forecast's own daily list object, not a copy.
     */
    private static List<DataDay> lisDailyWeather = new ArrayList<>();


    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    public static NotificationNewManager getInstance() {
        if (singleton == null) {
            synchronized (NotificationNewManager.class) {
                if (singleton == null) {
                    singleton = new NotificationNewManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Fills the expanded, non-MIUI layout with current conditions, today's range and up to five
     * daily rows; it does nothing when the forecast or units are null or when isNavtie is false.
     */
    private void inflateView(Context context, RemoteViews remoteViews, Weather mForecastModel,
                             AppUnits appUnits, boolean isNavtie, String tag) {


        if (mForecastModel == null || appUnits == null)
            return;

        if (isNavtie) {
            DebugLog.logd("inflateView");
            // The offset is hours held as a string and is turned into milliseconds, e.g. "5.5"
            // gives 5.5 × 3,600,000 = 19,800,000; a non-numeric string throws
            // NumberFormatException.
            int offsetTime = (int) (Float.parseFloat(mForecastModel.getOffset()) * 60 * 60 * 1000);

            remoteViews.setTextViewText(R.id.tv_temperature_news, String.format("%s°",
                    WeatherUtils.getTemperatureWithUnit(context, mForecastModel.currently.temperature, appUnits)));
            remoteViews.setTextViewText(R.id.tv_status_summary_news, WeatherUtils.geTextSummaryWeather(mForecastModel.currently.summary, context));

            // Index 0 of the daily list is read as today, so the list must hold at least one entry
            // before this line runs.
            String maxTemp = String.format("%s°",
                    WeatherUtils.getTemperatureWithUnit(context, mForecastModel.daily.data.get(0).getTemperatureMax(), appUnits));
            String minTemp = String.format("%s°",
                    WeatherUtils.getTemperatureWithUnit(context, mForecastModel.daily.data.get(0).getTemperatureMin(), appUnits));

            remoteViews.setTextViewText(R.id.tv_address_name_news, mForecastModel.addressFormatted);
            // Shows low before high, e.g. "12° / 20°".
            remoteViews.setTextViewText(R.id.tv_temperature_min_max_news, String.format("%s / %s", minTemp, maxTemp));

            // Precipitation probability is a fraction held as a string, scaled to percent for icon
            // choice, e.g. "0.35" gives 35.0.
            double rainChance = (Double.parseDouble(mForecastModel.hourly.data.get(0).getPrecipProbability()) * 100);

            remoteViews.setImageViewResource(R.id.iv_status_weather_news,
                    WeatherUtils.getIconNormalWeather(mForecastModel.currently.icon, rainChance));
            lisDailyWeather = mForecastModel.daily.data;
            if(!CollectionUtils.isEmpty(lisDailyWeather)) {
                // Takes at most the first five days, starting with today; each becomes its own
                // item_daily_notifications row appended to notification_linear.
                for (int i = 0; i < Math.min(5, lisDailyWeather.size()); i++) {
                    DataDay item = lisDailyWeather.get(i);
                    // Null days are skipped, so the strip can show fewer than five rows.
                    if (item != null) {
                        double chanceRainy = (Double.parseDouble(item.getPrecipProbability()) * 100);
                        RemoteViews itemViews = new RemoteViews(context.getPackageName(), R.layout.item_daily_notifications);
                        // Day times are in seconds and are multiplied by 1000L to get milliseconds
                        // before the location offset is applied; "EEE" renders a short weekday
                        // name.
                        itemViews.setTextViewText(R.id.tv_day_item_widget_daily, TimeUtils.getDateTimeByOffSet(item.getTime() * 1000L, offsetTime, "EEE"));
                        itemViews.setImageViewResource(R.id.iv_summary_item_widget_daily,
                                WeatherUtils.getIconNormalWeather(item.getIcon(), chanceRainy));
                        String maxTempItem = String.format("%s°",
                                WeatherUtils.getTemperatureWithUnit(context, item.getTemperatureMax(), appUnits));
                        String minTempItem = String.format("%s°",
                                WeatherUtils.getTemperatureWithUnit(context, item.getTemperatureMin(), appUnits));

                        itemViews.setTextViewText(R.id.tv_temp_max_item_widget_daily, maxTempItem);
                        itemViews.setTextViewText(R.id.tv_temp_min_item_widget_daily, minTempItem);
                        remoteViews.addView(R.id.notification_linear, itemViews);
                    }
                }
            }
        }

    }

    /**
     * Fills the compact MIUI layout. Unlike inflateView it has no null checks and relies on
     * pushNewNotification having rejected a null forecast or units. It shows the temperature
     * without "°", puts the unit in its own view and picks the icon without a rain chance.
     */
    private void inflateViewMiui(Context context, RemoteViews remoteViews, Weather mForecastModel, AppUnits appUnits, boolean isNavtie, String tag) {
        remoteViews.setTextViewText(R.id.tv_address_name_news, WeatherUtils.getCityName(mForecastModel.getAddressFormatted()));
        remoteViews.setTextViewText(R.id.tv_temperature_news, WeatherUtils.getTemperatureWithUnit(context, mForecastModel.currently.getTemperature(), appUnits));
        remoteViews.setTextViewText(R.id.tv_temperature_type_news, appUnits.temperature);
        remoteViews.setTextViewText(R.id.tv_status_summary_news, WeatherUtils.geTextSummaryWeather(mForecastModel.currently.getSummary(), context));
        remoteViews.setImageViewResource(R.id.iv_background_notification, R.drawable.bg_shining_minisize);
        remoteViews.setImageViewResource(R.id.iv_status_weather_news, WeatherUtils.getLargeIconWeather(mForecastModel.currently.getIcon()));
    }

    /**
     * Fills the collapsed view used on both paths with current temperature, summary and full
     * address.
     */
    private void inflateViewNormal(Context context, RemoteViews remoteViews, Weather mForecastModel, AppUnits appUnits) {
        remoteViews.setTextViewText(R.id.tv_temperature_news, String.format("%s°",
                WeatherUtils.getTemperatureWithUnit(context, mForecastModel.currently.temperature, appUnits)));
        remoteViews.setTextViewText(R.id.tv_status_summary_news, WeatherUtils.geTextSummaryWeather(mForecastModel.currently.summary, context));
        remoteViews.setTextViewText(R.id.tv_address_name_news, mForecastModel.addressFormatted);
    }

    /**
     * Wires the details button of the collapsed view; it returns at once unless BaseApp's
     * mRemindActivityIsNotShow flag is set.
     */
    private void initIntent(Context context, RemoteViews views) {
        DebugLog.logd("initIntent");
        if(!BaseApp.getInstance().ismRemindActivityIsNotShow()) return;

        Intent openNotificationIntent;
        // With more than one activity counted, a tap goes to MainActivity. Otherwise the remote
        // value picks the target: 0 for StartActivity, 1 for MainActivity, 2 for
        // DailyAppOpenActivity, and MainActivity for anything else.
        if (BaseApp.getInstance().getActivityCount() > 1) {
            openNotificationIntent = new Intent(context, MainActivity.class);
        } else {
            int remoteAppOpen = MyRemoteServer.getRemoteAppOpen(context);
            if (remoteAppOpen == 0) {
                openNotificationIntent = new Intent(context, StartActivity.class);
            } else if (remoteAppOpen == 1) {
                openNotificationIntent = new Intent(context, MainActivity.class);
            } else if (remoteAppOpen == 2) {
                openNotificationIntent = new Intent(context, DailyAppOpenActivity.class);
            } else {
                openNotificationIntent = new Intent(context, MainActivity.class);
            }
        }
        openNotificationIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_DAILY");
        openNotificationIntent.putExtra("NOTIFY_ID", 101);
        // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE there; older
        // versions use FLAG_UPDATE_CURRENT to refresh extras.
        PendingIntent notificationIntent = PendingIntent.getActivities(context, 1,
                (new Intent[]{openNotificationIntent}), (Build.VERSION.SDK_INT) >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.btn_more_details_weather_news, notificationIntent);
        openNotificationIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_DAILY");
        Intent actionNextIntent = new Intent(context, NotificationNewReceiver.class);
        actionNextIntent.putExtra("NOTIFY_ID", 101);
        PendingIntent hourlyPendingIntent = PendingIntent.getBroadcast(context,
                1, actionNextIntent, (Build.VERSION.SDK_INT) < 31 ? PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_IMMUTABLE);
        // Sets a second click action on the same button; RemoteViews applies actions in order, so
        // this broadcast, which cancels notification 101 in NotificationNewReceiver, is what the
        // button ends up sending.
        views.setOnClickPendingIntent(R.id.btn_more_details_weather_news, hourlyPendingIntent);
    }

    /**
     * Attaches the content intent to both views' root layouts, makes sure the channel exists on
     * API 26+, and posts the notification built from the collapsed and expanded views.
     */
    private void notify(Context context, NotificationManagerCompat notificationManager, RemoteViews remoteViews, RemoteViews remoteViewsExpand, PendingIntent intent) {
        remoteViewsExpand.setOnClickPendingIntent(R.id.new_notification_layout, intent);
        remoteViews.setOnClickPendingIntent(R.id.new_notification_layout, intent);

        Intent actionNextReceiver = new Intent(context, NotificationNewReceiver.class);
        actionNextReceiver.putExtra("NOTIFY_ID", 101);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // High importance lets the notification appear as heads-up, and public lockscreen
            // visibility shows its full content on a locked screen.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, NOTI_PUSH_CHANNEL, NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_app)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViewsExpand)
                .setContentIntent(intent)
                .build();
        if (notificationManager != null) {
            // Reusing notify_code replaces any notification already shown under that id instead of
            // adding another.
            notificationManager.notify(notify_code, notification);
        }
    }

    /**
     * Entry point for a push; it returns silently if the context, forecast or units are null, so
     * every helper below can assume they are set.
     */
    public void pushNewNotification(Context context, Weather forecast, AppUnits appUnits, String tag) {
        if (context == null || forecast == null || appUnits == null)
            return;

        Intent openNotificationIntent;

        // Same target choice as initIntent except that remote value 2 is not handled here and
        // falls through to MainActivity.
        if (BaseApp.getInstance().getActivityCount() > 1) {
            openNotificationIntent = new Intent(context, MainActivity.class);
        } else {
            int remoteAppOpen = MyRemoteServer.getRemoteAppOpen(context);
            if (remoteAppOpen == 0) {
                openNotificationIntent = new Intent(context, StartActivity.class);
            } else if (remoteAppOpen == 1) {
                openNotificationIntent = new Intent(context, MainActivity.class);
            }
            else {
                openNotificationIntent = new Intent(context, MainActivity.class);
            }
        }
        openNotificationIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_DAILY");
        // NEW_TASK with CLEAR_TASK starts the chosen activity in a fresh task and drops whatever
        // activities that task already held.
        openNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        openNotificationIntent.putExtra("NOTIFY_ID", 101);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Clears every notification this app has posted, not only earlier weather pushes.
        if (notificationManager != null)
            notificationManager.cancelAll();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, PUSH_NEW_REQUEST_CODE, (openNotificationIntent), (Build.VERSION.SDK_INT) >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        boolean isNative;
        int layoutRes;
        // MIUI gets the compact layout and a tracking event; other devices get the expanded layout
        // with the daily strip.
        if (DeviceUtil.isMiui(context)) {
            layoutRes = R.layout.notification_new_window_mini;
            isNative = false;
            TrackingUtils.subscribeEvent(context, "PUSH_DAILY_NEWS_NOTIFICATION_SDK_28_MIUI");
        } else {
            layoutRes = R.layout.notification_new_expand;
            isNative = true;
        }

        // remoteViews becomes the big (expanded) content and NormalRemoteViews the collapsed
        // content; notify takes them in the opposite order, collapsed first.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        RemoteViews NormalRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_new_normal);
        if (isNative) {
            inflateViewNormal(context, NormalRemoteViews, forecast, appUnits);
            inflateView(context, remoteViews, forecast, appUnits, isNative, tag);
        } else {
            inflateViewNormal(context, NormalRemoteViews, forecast, appUnits);
            // Only the MIUI path wires the collapsed view's details button.
            initIntent(context, NormalRemoteViews);
            inflateViewMiui(context, remoteViews, forecast, appUnits, isNative, tag);
        }

        notify(context, notificationManager, NormalRemoteViews, remoteViews, pendingIntent);
    }

}
