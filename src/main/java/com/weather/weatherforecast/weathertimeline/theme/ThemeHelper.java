/*
 * Supplies the theme catalogues shown on the theme screens and pins chosen widgets to the home
 * screen. Static arrays hold ten drawable ids per icon set, and mapIconSet wraps them into IconSet
 * entries keyed 0 to 9, locking sets 3 to 9 unless the app is purchased. Widget and notification
 * catalogues are rebuilt as new lists on each call. Notification themes can also be saved through
 * DataCacheHelper under NOTIFICATION_LIST and returned instead of the built list. save turns a
 * ThemeWidgets class name into a ComponentName and asks AppWidgetManager to pin it, with
 * WidgetBroadcastReceiver as the success callback.
 */
package com.weather.weatherforecast.weathertimeline.theme;

import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.google.android.gms.common.util.CollectionUtils;
import com.weather.weatherforecast.weathertimeline.R;
import com.weather.weatherforecast.weathertimeline.application.BaseApp;
import com.weather.weatherforecast.weathertimeline.data.local.database.DataCacheHelper;
import com.weather.weatherforecast.weathertimeline.theme.fragment.iconset.IconSet;
import com.weather.weatherforecast.weathertimeline.theme.fragment.notification.ThemeNotification;
import com.weather.weatherforecast.weathertimeline.utils.Utils;
import com.weather.weatherforecast.weathertimeline.widgets.helper.WidgetBroadcastReceiver;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Hourly_4x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_1x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_3;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_2x1_4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_4x4;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_1;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_Hourly_4x2_2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_SS_1x2_a;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_SS_1x2_b;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_SS_3x3;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Info_SS_4x2;
import com.weather.weatherforecast.weathertimeline.widgets.view.Widget_Trans_4x3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeHelper {
    /**
     * Cache key shared by setListWidget and getListWidgetFromCache; the shared string is what
     * links a save to a later read.
     */
    private static String WIDGET_LIST = "WIDGET_LIST";
    /**
     * Cache key shared by setListNotifications and getThemeNotificationFromCache, so notification
     * themes saved by the former are what getListThemeNotifications can return.
     */
    private static String NOTIFICATION_LIST = "NOTIFICATION_LIST";

    /* LIST ICON SET OF COMMON*/
    public static int[] arrIconSet = new int[]{
            R.drawable.ic_status_cloudy,
            R.drawable.ic_status_rain,
            R.drawable.ic_status_partly_cloudy,
            R.drawable.ic_status_partly_cloud_night,
            R.drawable.ic_status_clear_night,
            R.drawable.ic_status_sun,
            R.drawable.ic_status_fog,
            R.drawable.ic_status_windy,
            R.drawable.ic_status_sleet,
            R.drawable.ic_status_windy};

    /**
     * Each icon array holds ten drawables. This set's names give the slot order: cloudy, rain,
     * partly cloudy day, partly cloudy night, clear night, clear day, fog, wind, sleet, snow.
     * arrIconSetSecond through arrIconSet8 follow the same order by name. mapIconSet pairs each
     * array with an id, so a new set needs an array of the same length and order plus a map entry.
     */
    public static int[] arrIconSetFirst = new int[]{
            R.drawable.cloudy_1,
            R.drawable.rain_1,
            R.drawable.party_cloudy_day_1,
            R.drawable.party_cloudy_night_1,
            R.drawable.clear_night_1,
            R.drawable.clear_day_1,
            R.drawable.fog_1,
            R.drawable.wind_2,
            R.drawable.sleet_1,
            R.drawable.snow_1};

    public static int[] arrIconSetSecond = new int[]{
            R.drawable.cloudy_2,
            R.drawable.rain_2,
            R.drawable.party_cloudy_day_2,
            R.drawable.party_cloudy_night_2,
            R.drawable.clear_night_2,
            R.drawable.clear_day_2,
            R.drawable.fog_2,
            R.drawable.wind_2,
            R.drawable.sleet_2,
            R.drawable.snow_2};

    public static int[] arrIconSetThird = new int[]{
            R.drawable.cloudy_3,
            R.drawable.rain_3,
            R.drawable.party_cloudy_day_3,
            R.drawable.party_cloudy_night_3,
            R.drawable.clear_night_3,
            R.drawable.clear_day_3,
            R.drawable.fog_3,
            R.drawable.wind_3,
            R.drawable.sleet_3,
            R.drawable.snow_3};

    public static int[] arrIconSet4 = new int[]{
            R.drawable.cloudy_4,
            R.drawable.rain_4,
            R.drawable.party_cloudy_day_4,
            R.drawable.party_cloudy_night_4,
            R.drawable.clear_night_4,
            R.drawable.clear_day_4,
            R.drawable.fog_4,
            R.drawable.wind_4,
            R.drawable.sleet_4,
            R.drawable.snow_4};

    public static int[] arrIconSet5 = new int[]{
            R.drawable.cloudy_5,
            R.drawable.rain_5,
            R.drawable.party_cloudy_day_5,
            R.drawable.party_cloudy_night_5,
            R.drawable.clear_night_5,
            R.drawable.clear_day_5,
            R.drawable.fog_5,
            R.drawable.wind_5,
            R.drawable.sleet_5,
            R.drawable.snow_5};

    public static int[] arrIconSet6 = new int[]{
            R.drawable.cloudy_6,
            R.drawable.rain_6,
            R.drawable.party_cloudy_day_6,
            R.drawable.party_cloudy_night_6,
            R.drawable.clear_night_6,
            R.drawable.clear_day_6,
            R.drawable.fog_6,
            R.drawable.wind_6,
            R.drawable.sleet_6,
            R.drawable.snow_6};

    public static int[] arrIconSet7 = new int[]{
            R.drawable.cloudy_7,
            R.drawable.rain_7,
            R.drawable.party_cloudy_day_7,
            R.drawable.party_cloudy_night_7,
            R.drawable.clear_night_7,
            R.drawable.clear_day_7,
            R.drawable.fog_7,
            R.drawable.wind_7,
            R.drawable.sleet_7,
            R.drawable.snow_7};

    public static int[] arrIconSet8 = new int[]{
            R.drawable.cloudy_8,
            R.drawable.rain_8,
            R.drawable.party_cloudy_day_7,
            R.drawable.party_cloudy_night_8,
            R.drawable.clear_night_7,
            R.drawable.clear_day_8,
            R.drawable.fog_8,
            R.drawable.wind_8,
            R.drawable.sleet_8,
            R.drawable.snow_8};

    /**
     * White status icons used by icon set 9; slots 4 and 5 reuse the plain clear-night and sun
     * drawables that arrIconSet also uses.
     */
    public static int[] arrIconSet9 = new int[]{
            R.drawable.ic_status_cloudy_white,
            R.drawable.ic_status_rain_white,
            R.drawable.ic_status_partly_cloudy_white,
            R.drawable.ic_status_partly_cloud_night_white,
            R.drawable.ic_status_clear_night,
            R.drawable.ic_status_sun,
            R.drawable.ic_status_fog_white,
            R.drawable.ic_status_windy_white,
            R.drawable.ic_status_sleet_white,
            R.drawable.ic_status_windy_white};

    /**
     * Returns the four SS widget entries, all with isLockWidget true, in the same order and with
     * the same values as the first four entries of getListThemeWidgets. New objects are made on
     * each call, so callers can change them without touching any shared state.
     */
    public static List<ThemeWidgets> getListThemeWidgetsIntros(Context context) {
        List<ThemeWidgets> list = new ArrayList<>();

        ThemeWidgets ss_1x2_a = new ThemeWidgets(Widget_Info_SS_1x2_a.class.getName(), R.drawable.widget_ss_1x2_a, true);
        ThemeWidgets ss_1x2_b = new ThemeWidgets(Widget_Info_SS_1x2_b.class.getName(), R.drawable.widget_ss_1x2_b, true);
        ThemeWidgets ss_3x3 = new ThemeWidgets(Widget_Info_SS_3x3.class.getName(), R.drawable.widget_ss_3x3, true);
        ThemeWidgets ss_4x2 = new ThemeWidgets(Widget_Info_SS_4x2.class.getName(), R.drawable.widget_ss_4x2, true);

        list.add(ss_1x2_a);
        list.add(ss_1x2_b);
        list.add(ss_3x3);
        list.add(ss_4x2);

        return list;
    }

    /**
     * Returns the current system wallpaper as a Drawable straight from WallpaperManager, with no
     * caching, so each call asks the system again.
     */
    public static Drawable getWallpaperDefault(Context context) {
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(context);
        return myWallpaperManager.getDrawable();
    }

    /**
     * Builds a new map from icon-set id to IconSet on every call, so the lock state follows the
     * purchase status at call time. Each key equals the id passed to that IconSet, 0 through 9.
     */
    public static Map<Integer, IconSet> mapIconSet() {
        Map<Integer, IconSet> map = new HashMap<>();
        // Computed once for the whole map. Sets 0 to 2 are always unlocked, while sets 3 to 9 take
        // this flag. For example, an unpurchased app gets seven locked sets and a purchased app
        // gets none.
        boolean isLocked = !Utils.isAppPurchase(BaseApp.getAppContext());

        IconSet iconSet0 = new IconSet(0, "Icon set", false, arrIconSet, R.drawable.previewiconset_0_default);
        IconSet iconSet1 = new IconSet(1, "Icon set 1", false, arrIconSetFirst, R.drawable.preview_icon_set_1);
        IconSet iconSet2 = new IconSet(2, "Icon set 2", false, arrIconSetSecond, R.drawable.preview_icon_set_2);

        IconSet iconSet3 = new IconSet(3, "Icon set 3", isLocked, arrIconSetThird, R.drawable.preview_icon_set_3);
        IconSet iconSet4 = new IconSet(4, "Icon set 4", isLocked, arrIconSet4, R.drawable.preview_icon_set_4);
        IconSet iconSet5 = new IconSet(5, "Icon set 5", isLocked, arrIconSet5, R.drawable.preview_icon_set_5);
        IconSet iconSet6 = new IconSet(6, "Icon set 6", isLocked, arrIconSet6, R.drawable.preview_icon_set_6);
        IconSet iconSet7 = new IconSet(7, "Icon set 7", isLocked, arrIconSet7, R.drawable.preview_icon_set_7);
        IconSet iconSet8 = new IconSet(8, "Icon set 8", isLocked, arrIconSet8, R.drawable.preview_icon_set_8);
        IconSet iconSet9 = new IconSet(9, "Icon set 9", isLocked, arrIconSet9, R.drawable.preview_icon_set_8);

        map.put(0, iconSet0);
        map.put(1, iconSet1);
        map.put(2, iconSet2);
        map.put(3, iconSet3);
        map.put(4, iconSet4);
        map.put(5, iconSet5);
        map.put(6, iconSet6);
        map.put(7, iconSet7);
        map.put(8, iconSet8);
        map.put(9, iconSet9);
        return map;
    }

    /**
     * Pinning through requestPinAppWidget exists only from Android O (API 26), so callers on older
     * versions must not reach this method.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void save(ThemeWidgets widgetTheme, Context context) {
        try {
            // Loads the stored provider class by name. An unknown name throws
            // ClassNotFoundException, which is caught below, and then nothing is pinned. A null
            // name, as left by the one-argument ThemeWidgets constructor, makes Class.forName
            // throw NullPointerException, which this method does not catch.
            Class forName = Class.forName(widgetTheme.clazz);
            ComponentName componentName = new ComponentName(context, forName);
            Bundle bundle = new Bundle();

            // The widget's preview drawable id travels in the options bundle under the key
            // appWidgetPreview.
            bundle.putInt("appWidgetPreview", widgetTheme.thumbnailWidget);

            Intent intent = new Intent(context, WidgetBroadcastReceiver.class);
            // Android 12 (API 31) and later require each PendingIntent to declare its mutability,
            // so FLAG_IMMUTABLE is used there. Older versions take FLAG_UPDATE_CURRENT, which
            // refreshes the extras of an existing matching intent.
            int flag = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }

            // The fixed request code 123456 and the same receiver intent make every pin request
            // share one PendingIntent. The system broadcasts it to WidgetBroadcastReceiver once
            // the widget has been pinned.
            PendingIntent successCallback = PendingIntent.getBroadcast(context, 123456, intent, flag);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Asks the launcher to show its pin dialog for this provider, with the bundle as the
            // widget's options.
            appWidgetManager.requestPinAppWidget(componentName, bundle, successCallback);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Persists the given widget list under WIDGET_LIST, using a new DataCacheHelper for each call.
     */
    public static void setListWidget(Context mContext, List<ThemeWidgets> arrayList) {
        DataCacheHelper mDataCacheHelper = new DataCacheHelper(mContext);
        mDataCacheHelper.saveData(arrayList, WIDGET_LIST);
    }

    /**
     * Persists notification themes under NOTIFICATION_LIST. A non-empty saved list is what
     * getListThemeNotifications returns when the app is not purchased.
     */
    public static void setListNotifications(Context mContext, List<ThemeNotification> arrayList) {
        DataCacheHelper mDataCacheHelper = new DataCacheHelper(mContext);
        mDataCacheHelper.saveData(arrayList, NOTIFICATION_LIST);
    }

    /**
     * A purchased app, or a cached list that is null or empty, gets a newly built list of seven
     * themes. Otherwise the cached list is returned as saved, with its stored lock flags.
     */
    public static List<ThemeNotification> getListThemeNotifications(Context context) {
        if (Utils.isAppPurchase(context) || CollectionUtils.isEmpty(getThemeNotificationFromCache(context))) {
            // Holds the negated purchase check, so it is true only when the app is not purchased;
            // it locks themes 4 to 6. Inside this branch a purchased app gives false, so all seven
            // themes are unlocked.
            boolean isAppPurchase = !Utils.isAppPurchase(context);
            List<ThemeNotification> list = new ArrayList<>();

            // Themes 0 to 3 are never locked. The third constructor argument is the theme's index,
            // which matches its position in the list.
            ThemeNotification onGoingNotification = new ThemeNotification(
                    R.drawable.on_going_notification,
                    false, 0);
            ThemeNotification onGoingNotification1 = new ThemeNotification(
                    R.drawable.on_going_notification_1,
                    false, 1);
            ThemeNotification onGoingNotification2 = new ThemeNotification(
                    R.drawable.on_going_notification_2,
                    false, 2);
            ThemeNotification onGoingNotification3 = new ThemeNotification(
                    R.drawable.ongoing_notification_1,
                    false, 3);
            ThemeNotification onGoingNotification4 = new ThemeNotification(
                    R.drawable.ongoing_notification_2,
                    isAppPurchase, 4);
            ThemeNotification onGoingNotification5 = new ThemeNotification(R.drawable.ongoing_notification_3,
                    isAppPurchase, 5);
            ThemeNotification onGoingNotification6 = new ThemeNotification(R.drawable.ongoing_notification_4,
                    isAppPurchase, 6);

            list.add(onGoingNotification);
            list.add(onGoingNotification1);
            list.add(onGoingNotification2);
            list.add(onGoingNotification3);
            list.add(onGoingNotification4);
            list.add(onGoingNotification5);
            list.add(onGoingNotification6);

            return list;
        } else {
            return getThemeNotificationFromCache(context);
        }
    }

    /**
     * Returns all sixteen widget entries in display order: the four SS widgets first with
     * isLockWidget true, then twelve others with it false. Each entry keeps its provider's fully
     * qualified class name so that save can load the class by reflection.
     */
    public static List<ThemeWidgets> getListThemeWidgets(Context context) {
        List<ThemeWidgets> list = new ArrayList<>();
        list.add(new ThemeWidgets(Widget_Info_SS_1x2_a.class.getName(), R.drawable.widget_ss_1x2_a, true));
        list.add(new ThemeWidgets(Widget_Info_SS_1x2_b.class.getName(), R.drawable.widget_ss_1x2_b, true));
        list.add(new ThemeWidgets(Widget_Info_SS_3x3.class.getName(), R.drawable.widget_ss_3x3, true));
        list.add(new ThemeWidgets(Widget_Info_SS_4x2.class.getName(), R.drawable.widget_ss_4x2, true));

        // From here on, every widget is created with isLockWidget false.
        list.add(new ThemeWidgets(Widget_Info_1x1_1.class.getName(), R.drawable.widget_trans_1x1_a, false));
        list.add(new ThemeWidgets(Widget_Info_1x1_2.class.getName(), R.drawable.widget_trans_1x1_b, false));
        list.add(new ThemeWidgets(Widget_Info_2x1_1.class.getName(), R.drawable.widget_trans_2x1_a, false));
        list.add(new ThemeWidgets(Widget_Info_2x1_2.class.getName(), R.drawable.widget_trans_2x1_b, false));
        list.add(new ThemeWidgets(Widget_Info_2x1_3.class.getName(), R.drawable.widget_trans_2x1_c, false));
        list.add(new ThemeWidgets(Widget_Info_2x1_4.class.getName(), R.drawable.widget_trans_2x1_d, false));
        list.add(new ThemeWidgets(Widget_Hourly_4x1_1.class.getName(), R.drawable.widget_hourly_4x2, false));
        list.add(new ThemeWidgets(Widget_Hourly_4x1_2.class.getName(), R.drawable.widget_hourly2_4x2, false));
        list.add(new ThemeWidgets(Widget_Info_Hourly_4x2_1.class.getName(), R.drawable.widget_hourly_4x3, false));
        list.add(new ThemeWidgets(Widget_Info_Hourly_4x2_2.class.getName(), R.drawable.widget_hourly_4x4, false));
        list.add(new ThemeWidgets(Widget_Info_4x4.class.getName(), R.drawable.widget_info_5x4, false));
        list.add(new ThemeWidgets(Widget_Trans_4x3.class.getName(), R.drawable.widget_trans_4x3, false));

        return list;
    }

    /**
     * Loads the saved ThemeNotification list from the NOTIFICATION_LIST key through a new
     * DataCacheHelper.
     */
    private static List<ThemeNotification> getThemeNotificationFromCache(Context context) {
        return new DataCacheHelper(context).getListData(ThemeNotification.class, NOTIFICATION_LIST);
    }

    /**
     * Reads back the widget list that setListWidget saved under WIDGET_LIST.
     */
    private static List<ThemeWidgets> getListWidgetFromCache(Context context) {
        return new DataCacheHelper(context).getListData(ThemeWidgets.class, WIDGET_LIST);
    }

}
