/*
 * Prepares a shared NotificationCompat.Builder for weather notifications, and each subclass fills
 * in content and calls build in notification(Weather, AppUnits). The constructor used fixes how
 * the notification behaves. The three-argument one makes an ongoing notification whose tap opens
 * an activity chosen from the app's activity count and a remote setting. The four-argument one
 * makes a dismissible notification in its own group that opens StartActivity. The five-argument
 * one makes an alert that either launches a full-screen activity or opens MainActivity on tap.
 * Subclasses can read airQualityBean, which callers set through setAirQualityBean before building,
 * and the class also maps whole temperatures to small icons and supplies a PendingIntent for
 * ThemeWidgetsActivity.
 */
package com.weather.weatherforecast.weathertimeline.notification.base;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.model.aqi.AirQualityBean;
import com.weather.weatherforecast.weathertimeline.data.model.settings.AppUnits;
import com.weather.weatherforecast.weathertimeline.data.model.weather.Weather;
import com.weather.weatherforecast.weathertimeline.theme.ThemeWidgetsActivity;
import com.weather.weatherforecast.weathertimeline.todays.dialog.NotificationFSIActivity;
import com.weather.weatherforecast.weathertimeline.ui.dailyopen.DailyAppOpenActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.MainActivity;
import com.weather.weatherforecast.weathertimeline.ui.main.lan.LocaleHelper;
import com.weather.weatherforecast.weathertimeline.ui.start.StartActivity;
import com.weather.weatherforecast.weathertimeline.utils.analytics.MyRemoteServer;

public abstract class BaseNotification {
    /**
     * Context used for resources, the package name and every PendingIntent; the first two
     * constructors store the argument they receive, and subclasses pass in the Context returned by
     * LocaleHelper.setLocale.
     */
    protected Context mContext;
    /**
     * Created once in each constructor and then reused by notification(); anything a subclass sets
     * stays on it, so a second notification() call on the same instance starts from what the first
     * call left.
     */
    protected NotificationCompat.Builder builder;
    /**
     * Null until setAirQualityBean is called; NotificationAQIndex reads it when building.
     */
    public AirQualityBean airQualityBean;

    /**
     * Builds an ongoing, high-priority notification. nChanelId serves as both the channel and the
     * KEY_NOTIFICATION_TYPE extra, and openApp is carried as KEY_NOTIFICATION_OPEN_APP.
     */
    public BaseNotification(Context context, String nChanelId, String openApp) {
        LocaleHelper.setLocale(context);
        mContext = context;
        Intent intent = new Intent(context, StartActivity.class);
        // When BaseApp counts more than one activity, the tap goes to MainActivity and the remote
        // setting is not consulted.
        if (BaseApp.getInstance().getActivityCount() > 1) {
            intent = new Intent(context, MainActivity.class);
        } else {
            // With one activity or none, the remote value picks the entry screen. Example: 0 opens
            // StartActivity, 2 opens DailyAppOpenActivity, and 1 or any unlisted value such as 5
            // opens MainActivity.
            switch (MyRemoteServer.getRemoteAppOpen(context)) {
                case 0:
                    intent= new Intent(context, StartActivity.class);
                    break;
                case 1:
                    intent= new Intent(context, MainActivity.class);
                    break;
                case 2:
                    intent= new Intent(context, DailyAppOpenActivity.class);
                    break;
                default:
                    intent= new Intent(context, MainActivity.class);
                    break;
            }
        }
        intent.putExtra("KEY_NOTIFICATION_OPEN_APP", openApp);
        // NEW_TASK is needed to start an activity from a notification, outside any activity
        // context. CLEAR_TASK removes the app's existing task so the chosen activity becomes its
        // root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("KEY_NOTIFICATION_TYPE", nChanelId);
        // Every PendingIntent in this class uses request code 0. Intents are matched with
        // filterEquals, which ignores extras. From S onward FLAG_IMMUTABLE is passed together with
        // FLAG_UPDATE_CURRENT, and below S FLAG_UPDATE_CURRENT alone, so an existing match has its
        // extras replaced with the new ones.
        PendingIntent mainIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new NotificationCompat.Builder(mContext, nChanelId);
        // Ongoing keeps the user from swiping the notification away, and only-alert-once makes a
        // re-post under the same id update silently.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        // With auto-cancel off, a tap leaves the notification in place. A subclass can still
        // change this on the built Notification, as NotificationAlertPrecipitation does.
        builder.setAutoCancel(false);
        builder.setContentIntent(mainIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(nChanelId);
        }
    }

    public AirQualityBean getAirQualityBean() {
        return airQualityBean;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Builds a dismissible, high-priority notification that always opens StartActivity, without
     * the activity-count or remote-setting choice of the first constructor. Its extras and launch
     * flags are the same as the first constructor's.
     */
    public BaseNotification(Context context, String nChanelId, String openApp, boolean isGroup) {
        LocaleHelper.setLocale(context);
        mContext = context;
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("KEY_NOTIFICATION_OPEN_APP", openApp);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("KEY_NOTIFICATION_TYPE", nChanelId);
        PendingIntent mainIntent = PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new NotificationCompat.Builder(mContext, nChanelId);
        builder.setOngoing(false);
        builder.setOnlyAlertOnce(true);
        // Uses the current time in milliseconds as the group key, so each instance normally gets
        // its own group and notifications from separate instances are not bundled. Two instances
        // created in the same millisecond would share a key.
        builder.setGroup(System.currentTimeMillis() + "");
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        builder.setAutoCancel(false);
        builder.setContentIntent(mainIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(nChanelId);
        }
    }

    /**
     * Builds an alert notification. When isFullScreenIntent is true, it launches
     * NotificationFSIActivity full screen and passes jobTitle as KEY_JOB_TITLE. When it is false,
     * it becomes a high-priority notification that opens MainActivity on tap. Unlike the other
     * constructors, it neither applies the locale nor adds KEY_NOTIFICATION_TYPE.
     */
    public BaseNotification(Context context, String nChanelId, String jobTitle, boolean isFullScreenIntent, boolean isSilent) {
        this.mContext = context;
        Intent fullScreenIntent;
        if (isFullScreenIntent) {
            fullScreenIntent = new Intent(context, NotificationFSIActivity.class);
            fullScreenIntent.putExtra("KEY_JOB_TITLE", jobTitle);
        } else {
            fullScreenIntent = new Intent(context, MainActivity.class);
        }
        // Both branches carry the same open-app marker that NotificationAQIndex and
        // NotificationAlertPrecipitation pass to the four-argument constructor.
        fullScreenIntent.putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_ALERT");
        fullScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // In the non-full-screen case this intent has the same component as the first
        // constructor's MainActivity intent. The two therefore share one PendingIntent, and
        // whichever is created later sets the extras that both deliver.
        PendingIntent fullScreenPendingIntent = PendingIntent.getActivity(context, 0,
                fullScreenIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

        builder = new NotificationCompat.Builder(mContext, nChanelId);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(false);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE);
        builder.setAutoCancel(false);
        // In the full-screen branch the PendingIntent serves only as the full-screen intent, so no
        // content intent is set and tapping the notification body has no target.
        if (isFullScreenIntent) {
            builder.setFullScreenIntent(fullScreenPendingIntent, true);
        } else {
            // Priority and the tap target are set only in this branch.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentIntent(fullScreenPendingIntent);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(nChanelId);
        }

    }
    /**
     * Used by subclasses as the package for their RemoteViews layouts.
     */
    public String getPackageName() {
        return mContext.getPackageName();
    }

    /**
     * Subclasses set an icon and content on builder and return the built Notification. A subclass
     * may return null when nothing should be shown, as NotificationAlertPrecipitation does below
     * 30 percent.
     */
    public abstract Notification notification(Weather weather, AppUnits appUnits);

    /**
     * Opens ThemeWidgetsActivity with KEY_FROM_CODE 1 and type NOTIFICATION_TYPE_ON_GOING. It also
     * uses request code 0, but its component differs, so it never matches the content intents
     * built in the constructors.
     */
    public PendingIntent getPendingIntent() {
        Intent intentMain = new Intent(mContext, ThemeWidgetsActivity.class);
        intentMain.putExtra("KEY_FROM_CODE", 1);
        intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentMain.putExtra("KEY_NOTIFICATION_TYPE", "NOTIFICATION_TYPE_ON_GOING");
        // From S onward only FLAG_IMMUTABLE is passed, so an existing matching PendingIntent keeps
        // the extras it was first created with. Below S, FLAG_UPDATE_CURRENT replaces them.
        return PendingIntent.getActivity(mContext, 0, intentMain, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Maps a whole-number temperature to a per-degree drawable: every value from -60 through 160
     * has its own icon, so -5 gives temp_minus_5 and 72 gives temp_72. The value is matched
     * exactly as passed, so it must already be in the wanted unit and rounded to an int.
     */
    public static int getSmallIcon(AppUnits unit, int temp) {
        switch (temp) {
            case -60:
                return R.drawable.temp_minus_60;
            case -59:
                return R.drawable.temp_minus_59;
            case -58:
                return R.drawable.temp_minus_58;
            case -57:
                return R.drawable.temp_minus_57;
            case -56:
                return R.drawable.temp_minus_56;
            case -55:
                return R.drawable.temp_minus_55;
            case -54:
                return R.drawable.temp_minus_54;
            case -53:
                return R.drawable.temp_minus_53;
            case -52:
                return R.drawable.temp_minus_52;
            case -51:
                return R.drawable.temp_minus_51;
            case -50:
                return R.drawable.temp_minus_50;
            case -49:
                return R.drawable.temp_minus_49;
            case -48:
                return R.drawable.temp_minus_48;
            case -47:
                return R.drawable.temp_minus_47;
            case -46:
                return R.drawable.temp_minus_46;
            case -45:
                return R.drawable.temp_minus_45;
            case -44:
                return R.drawable.temp_minus_44;
            case -43:
                return R.drawable.temp_minus_43;
            case -42:
                return R.drawable.temp_minus_42;
            case -41:
                return R.drawable.temp_minus_41;
            case -40:
                return R.drawable.temp_minus_40;
            case -39:
                return R.drawable.temp_minus_39;
            case -38:
                return R.drawable.temp_minus_38;
            case -37:
                return R.drawable.temp_minus_37;
            case -36:
                return R.drawable.temp_minus_36;
            case -35:
                return R.drawable.temp_minus_35;
            case -34:
                return R.drawable.temp_minus_34;
            case -33:
                return R.drawable.temp_minus_33;
            case -32:
                return R.drawable.temp_minus_32;
            case -31:
                return R.drawable.temp_minus_31;
            case -30:
                return R.drawable.temp_minus_30;
            case -29:
                return R.drawable.temp_minus_29;
            case -28:
                return R.drawable.temp_minus_28;
            case -27:
                return R.drawable.temp_minus_27;
            case -26:
                return R.drawable.temp_minus_26;
            case -25:
                return R.drawable.temp_minus_25;
            case -24:
                return R.drawable.temp_minus_24;
            case -23:
                return R.drawable.temp_minus_23;
            case -22:
                return R.drawable.temp_minus_22;
            case -21:
                return R.drawable.temp_minus_21;
            case -20:
                return R.drawable.temp_minus_20;
            case -19:
                return R.drawable.temp_minus_19;
            case -18:
                return R.drawable.temp_minus_18;
            case -17:
                return R.drawable.temp_minus_17;
            case -16:
                return R.drawable.temp_minus_16;
            case -15:
                return R.drawable.temp_minus_15;
            case -14:
                return R.drawable.temp_minus_14;
            case -13:
                return R.drawable.temp_minus_13;
            case -12:
                return R.drawable.temp_minus_12;
            case -11:
                return R.drawable.temp_minus_11;
            case -10:
                return R.drawable.temp_minus_10;
            case -9:
                return R.drawable.temp_minus_9;
            case -8:
                return R.drawable.temp_minus_8;
            case -7:
                return R.drawable.temp_minus_7;
            case -6:
                return R.drawable.temp_minus_6;
            case -5:
                return R.drawable.temp_minus_5;
            case -4:
                return R.drawable.temp_minus_4;
            case -3:
                return R.drawable.temp_minus_3;
            case -2:
                return R.drawable.temp_minus_2;
            case -1:
                return R.drawable.temp_minus_1;
            case 0:
                return R.drawable.temp_0;
            case 1:
                return R.drawable.temp_1;
            case 2:
                return R.drawable.temp_2;
            case 3:
                return R.drawable.temp_3;
            case 4:
                return R.drawable.temp_4;
            case 5:
                return R.drawable.temp_5;
            case 6:
                return R.drawable.temp_6;
            case 7:
                return R.drawable.temp_7;
            case 8:
                return R.drawable.temp_8;
            case 9:
                return R.drawable.temp_9;
            case 10:
                return R.drawable.temp_10;
            case 11:
                return R.drawable.temp_11;
            case 12:
                return R.drawable.temp_12;
            case 13:
                return R.drawable.temp_13;
            case 14:
                return R.drawable.temp_14;
            case 15:
                return R.drawable.temp_15;
            case 16:
                return R.drawable.temp_16;
            case 17:
                return R.drawable.temp_17;
            case 18:
                return R.drawable.temp_18;
            case 19:
                return R.drawable.temp_19;
            case 20:
                return R.drawable.temp_20;
            case 21:
                return R.drawable.temp_21;
            case 22:
                return R.drawable.temp_22;
            case 23:
                return R.drawable.temp_23;
            case 24:
                return R.drawable.temp_24;
            case 25:
                return R.drawable.temp_25;
            case 26:
                return R.drawable.temp_26;
            case 27:
                return R.drawable.temp_27;
            case 28:
                return R.drawable.temp_28;
            case 29:
                return R.drawable.temp_29;
            case 30:
                return R.drawable.temp_30;
            case 31:
                return R.drawable.temp_31;
            case 32:
                return R.drawable.temp_32;
            case 33:
                return R.drawable.temp_33;
            case 34:
                return R.drawable.temp_34;
            case 35:
                return R.drawable.temp_35;
            case 36:
                return R.drawable.temp_36;
            case 37:
                return R.drawable.temp_37;
            case 38:
                return R.drawable.temp_38;
            case 39:
                return R.drawable.temp_39;
            case 40:
                return R.drawable.temp_40;
            case 41:
                return R.drawable.temp_41;
            case 42:
                return R.drawable.temp_42;
            case 43:
                return R.drawable.temp_43;
            case 44:
                return R.drawable.temp_44;
            case 45:
                return R.drawable.temp_45;
            case 46:
                return R.drawable.temp_46;
            case 47:
                return R.drawable.temp_47;
            case 48:
                return R.drawable.temp_48;
            case 49:
                return R.drawable.temp_49;
            case 50:
                return R.drawable.temp_50;
            case 51:
                return R.drawable.temp_51;
            case 52:
                return R.drawable.temp_52;
            case 53:
                return R.drawable.temp_53;
            case 54:
                return R.drawable.temp_54;
            case 55:
                return R.drawable.temp_55;
            case 56:
                return R.drawable.temp_56;
            case 57:
                return R.drawable.temp_57;
            case 58:
                return R.drawable.temp_58;
            case 59:
                return R.drawable.temp_59;
            case 60:
                return R.drawable.temp_60;
            case 61:
                return R.drawable.temp_61;
            case 62:
                return R.drawable.temp_62;
            case 63:
                return R.drawable.temp_63;
            case 64:
                return R.drawable.temp_64;
            case 65:
                return R.drawable.temp_65;
            case 66:
                return R.drawable.temp_66;
            case 67:
                return R.drawable.temp_67;
            case 68:
                return R.drawable.temp_68;
            case 69:
                return R.drawable.temp_69;
            case 70:
                return R.drawable.temp_70;
            case 71:
                return R.drawable.temp_71;
            case 72:
                return R.drawable.temp_72;
            case 73:
                return R.drawable.temp_73;
            case 74:
                return R.drawable.temp_74;
            case 75:
                return R.drawable.temp_75;
            case 76:
                return R.drawable.temp_76;
            case 77:
                return R.drawable.temp_77;
            case 78:
                return R.drawable.temp_78;
            case 79:
                return R.drawable.temp_79;
            case 80:
                return R.drawable.temp_80;
            case 81:
                return R.drawable.temp_81;
            case 82:
                return R.drawable.temp_82;
            case 83:
                return R.drawable.temp_83;
            case 84:
                return R.drawable.temp_84;
            case 85:
                return R.drawable.temp_85;
            case 86:
                return R.drawable.temp_86;
            case 87:
                return R.drawable.temp_87;
            case 88:
                return R.drawable.temp_88;
            case 89:
                return R.drawable.temp_89;
            case 90:
                return R.drawable.temp_90;
            case 91:
                return R.drawable.temp_91;
            case 92:
                return R.drawable.temp_92;
            case 93:
                return R.drawable.temp_93;
            case 94:
                return R.drawable.temp_94;
            case 95:
                return R.drawable.temp_95;
            case 96:
                return R.drawable.temp_96;
            case 97:
                return R.drawable.temp_97;
            case 98:
                return R.drawable.temp_98;
            case 99:
                return R.drawable.temp_99;
            case 100:
                return R.drawable.temp_100;
            case 101:
                return R.drawable.temp_101;
            case 102:
                return R.drawable.temp_102;
            case 103:
                return R.drawable.temp_103;
            case 104:
                return R.drawable.temp_104;
            case 105:
                return R.drawable.temp_105;
            case 106:
                return R.drawable.temp_106;
            case 107:
                return R.drawable.temp_107;
            case 108:
                return R.drawable.temp_108;
            case 109:
                return R.drawable.temp_109;
            case 110:
                return R.drawable.temp_110;
            case 111:
                return R.drawable.temp_111;
            case 112:
                return R.drawable.temp_112;
            case 113:
                return R.drawable.temp_113;
            case 114:
                return R.drawable.temp_114;
            case 115:
                return R.drawable.temp_115;
            case 116:
                return R.drawable.temp_116;
            case 117:
                return R.drawable.temp_117;
            case 118:
                return R.drawable.temp_118;
            case 119:
                return R.drawable.temp_119;
            case 120:
                return R.drawable.temp_120;
            case 121:
                return R.drawable.temp_121;
            case 122:
                return R.drawable.temp_122;
            case 123:
                return R.drawable.temp_123;
            case 124:
                return R.drawable.temp_124;
            case 125:
                return R.drawable.temp_125;
            case 126:
                return R.drawable.temp_126;
            case 127:
                return R.drawable.temp_127;
            case 128:
                return R.drawable.temp_128;
            case 129:
                return R.drawable.temp_129;
            case 130:
                return R.drawable.temp_130;
            case 131:
                return R.drawable.temp_131;
            case 132:
                return R.drawable.temp_132;
            case 133:
                return R.drawable.temp_133;
            case 134:
                return R.drawable.temp_134;
            case 135:
                return R.drawable.temp_135;
            case 136:
                return R.drawable.temp_136;
            case 137:
                return R.drawable.temp_137;
            case 138:
                return R.drawable.temp_138;
            case 139:
                return R.drawable.temp_139;
            case 140:
                return R.drawable.temp_140;
            case 141:
                return R.drawable.temp_141;
            case 142:
                return R.drawable.temp_142;
            case 143:
                return R.drawable.temp_143;
            case 144:
                return R.drawable.temp_144;
            case 145:
                return R.drawable.temp_145;
            case 146:
                return R.drawable.temp_146;
            case 147:
                return R.drawable.temp_147;
            case 148:
                return R.drawable.temp_148;
            case 149:
                return R.drawable.temp_149;
            case 150:
                return R.drawable.temp_150;
            case 151:
                return R.drawable.temp_151;
            case 152:
                return R.drawable.temp_152;
            case 153:
                return R.drawable.temp_153;
            case 154:
                return R.drawable.temp_154;
            case 155:
                return R.drawable.temp_155;
            case 156:
                return R.drawable.temp_156;
            case 157:
                return R.drawable.temp_157;
            case 158:
                return R.drawable.temp_158;
            case 159:
                return R.drawable.temp_159;
            case 160:
                return R.drawable.temp_160;

            // Any value outside -60 to 160, such as 161 or -61, falls back to the temp_23 icon.
            default:
                return R.drawable.temp_23;
        }
    }

    /**
     * Returns this, so the bean can be set in a chain just before notification(), which
     * NotificationAQIndex needs.
     */
    public BaseNotification setAirQualityBean(AirQualityBean airQualityBean) {
        this.airQualityBean = airQualityBean;
        return this;
    }
}
