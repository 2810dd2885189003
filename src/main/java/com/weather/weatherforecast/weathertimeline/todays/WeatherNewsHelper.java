/*
 * Decides when the daily weather news may be shown and records that it was, keeping all of its
 * state in SharedPreference under the key constants below. The morning and afternoon checks need
 * three things: the enable switch is on (it defaults to true), the current hour is inside their
 * window, and the stored date differs from today's "dd/MM/yyyy" string. Callers then store today's
 * date with the matching saveFlag method, so the same window does not fire again that day. A
 * separate counter caps how many times news is shown, and scheduling is handed to WorkHelper.
 */
package com.weather.weatherforecast.weathertimeline.todays;

import android.content.Context;

import com.utility.DebugLog;
import com.utility.SharedPreference;
import com.utility.UtilsLib;
import com.weather.weatherforecast.weathertimeline.notification.worker.WorkHelper;

public class WeatherNewsHelper {

    private static final String FLAG_MORNING_WEATHER = "com.weather.weatherforecast.weathertimelineFLAG_MORNING_WEATHER";
    private static final String FLAG_AFTERNOON_WEATHER = "com.weather.weatherforecast.weathertimelineFLAG_AFTERNOON_WEATHER";
    private static final String FLAG_SHOW_WEATHER_NEWS = "com.weather.weatherforecast.weathertimelineFLAG_SHOW_WEATHER_NEWS";
    private static final String SHOW_WEATHER_NEWS_ENABLE = "com.weather.weatherforecast.weathertimelineSHOW_WEATHER_NEWS_ENABLE";
    private static final String COUNT_TURN_OFF_DESCRIPTION = "com.weather.weatherforecast.weathertimelineCOUNT_TURN_OFF_DESCRIPTION";
    private static final String COUNT_SHOW_NEWS = "com.weather.weatherforecast.weathertimelineCOUNT_SHOW_NEWS";
    private static final String FORMAT_DATE = "dd/MM/yyyy";

    public static boolean canShowWeatherAfternoon(Context context) {
        if (SharedPreference.getBoolean(context, SHOW_WEATHER_NEWS_ENABLE, true)) {
            // The "HH" pattern yields a 24-hour value from 00 to 23, so the window below runs from
            // 17:00 through 18:59; at 19:00 the hour is 19 and the check fails.
            int currentHour = Integer.parseInt(UtilsLib.getDateTime(Long.valueOf(System.currentTimeMillis()), "HH"));
            if (currentHour >= 17 && currentHour < 19) {
                String flagAfterNoon = SharedPreference.getString(context, FLAG_AFTERNOON_WEATHER, "");
                String flagToday = UtilsLib.getDateTime(System.currentTimeMillis(), FORMAT_DATE);
                DebugLog.logd("flagStored :: FLAG_AFTERNOON_WEATHER :: " + flagAfterNoon);
                DebugLog.logd("flagToday ::  " + flagToday);
                // Both strings are day-granular: a flag saved at 17:10 blocks 18:30 the same day
                // but not 17:00 the next day.
                return !flagAfterNoon.equals(flagToday);
            }
        }
        return false;
    }

    public static boolean canShowWeatherMorning(Context context) {
        if (SharedPreference.getBoolean(context, SHOW_WEATHER_NEWS_ENABLE, true)) {
            int currentHour = Integer.parseInt(UtilsLib.getDateTime(Long.valueOf(System.currentTimeMillis()), "HH"));
            DebugLog.logd("currentHour :: " + currentHour);
            // The window runs from 05:00 to 07:59; outside it, or when news is disabled, the
            // method falls through to false.
            if (currentHour >= 5 && currentHour < 8) {
                String flagStored = SharedPreference.getString(context, FLAG_MORNING_WEATHER, "");
                String flagToday = UtilsLib.getDateTime(System.currentTimeMillis(), FORMAT_DATE);
                DebugLog.logd("flagStored :: FLAG_MORNING_WEATHER :: " + flagStored);
                DebugLog.logd("flagToday ::  " + flagToday);
                if (flagStored.equals(flagToday)) {
                    DebugLog.logd("not show");
                    return false;
                } else {
                    return true;
                }
            } else {
                DebugLog.logd("not show");
            }
        }
        return false;
    }

    public static boolean canShowWeatherNews(Context context) {
        int countShowWeatherNews = SharedPreference.getInt(context, COUNT_SHOW_NEWS, 0);
        // The counter starts at 0 and the check is inclusive, so values 0 through 8 allow showing;
        // after nine calls to setCountShowWeatherNews the value is 9 and this returns false.
        return countShowWeatherNews <= 8;
    }

    public static boolean isDailyWeatherNewsEnable(Context context) {
        return SharedPreference.getBoolean(context, SHOW_WEATHER_NEWS_ENABLE, true);
    }

    public static void saveFlagWeatherNewsAfternoonHasBeenShown(Context context) {
        // Stores today's date in the same format that canShowWeatherAfternoon compares against, so
        // saving it early in the window blocks the rest of that window.
        SharedPreference.setString(context, FLAG_AFTERNOON_WEATHER, UtilsLib.getDateTime(System.currentTimeMillis(), FORMAT_DATE));
    }

    public static void saveFlagWeatherNewsMorningHasBeenShown(Context context) {
        SharedPreference.setString(context, FLAG_MORNING_WEATHER, UtilsLib.getDateTime(System.currentTimeMillis(), FORMAT_DATE));
    }

    public static void saveStateShowWeatherNews(Context context, boolean isEnable) {
        // Both time-window checks and isDailyWeatherNewsEnable read this key, so storing false
        // turns off both windows.
        SharedPreference.setBoolean(context, SHOW_WEATHER_NEWS_ENABLE, isEnable);
    }

    public static void scheduleWeatherNews(Context context) {
        WorkHelper.scheduleTodayWeatherNews(context);
    }

    public static void cancelWeatherNews(Context context) {
        WorkHelper.cancelNewsWorker(context);
    }

    public static void setCountShowWeatherNews(Context context) {
        // This is a read-modify-write with no upper limit, so the count keeps rising past the cap
        // of 8 checked in canShowWeatherNews.
        SharedPreference.setInt(context, COUNT_SHOW_NEWS, SharedPreference.getInt(context, COUNT_SHOW_NEWS, 0) + 1);
    }
}
