package com.weather.weatherforecast.weathertimeline.utils;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.core.os.ConfigurationCompat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Date and time text for a location. A location's time is given either as its offset from UTC in
 * milliseconds (WeatherUtils.getOffset of Weather.offset) or as its time zone id (Weather.timezone).
 * Times are epoch milliseconds unless a method says seconds. Names of days and months follow the
 * context's locale where a context is passed, else the default locale.
 */
public class TimeUtils {

    /**
     * Weekday, month and day of the location's current date, e.g. "Mon, Jan 05".
     */
    public static String getCurrentDate(Context context, int offset) {
        return format(System.currentTimeMillis(), zoneOfOffset(offset), Constants.DATE_FORMAT, getLocale(context));
    }

    /**
     * The widgets' date line: full weekday, month and day of the location's current date, e.g.
     * "Monday, Jan 05".
     */
    public static String getCurrentDateWidget(Context context, int offset) {
        return format(System.currentTimeMillis(), zoneOfOffset(offset), "EEEE, MMM dd", getLocale(context));
    }

    /**
     * The location's current time, e.g. "HH:mm" or "h:mm a".
     */
    public static String getHourTimeByOffset(int offset, String pattern) {
        return getDateTimeByOffSet(System.currentTimeMillis(), offset, pattern);
    }

    /**
     * time formatted with pattern at the given offset, so the text is the location's wall-clock
     * time and date, not the device's.
     */
    public static String getDateTimeByOffSet(long time, int offset, String pattern) {
        return format(time, zoneOfOffset(offset), pattern, Locale.getDefault());
    }

    /**
     * Short weekday name ("Mon") of a time in seconds, in the time zone with the given id. An id
     * that TimeZone does not know counts as GMT.
     */
    public static String getDayOfWeekString(long timeSeconds, String timeZone, Context context) {
        return format(timeSeconds * 1000L, TimeZone.getTimeZone(timeZone), "EEE", getLocale(context));
    }

    /**
     * Short weekday name for a Calendar.DAY_OF_WEEK value (1 = Sunday ... 7 = Saturday).
     */
    public static String getDayOfWeekByInt(int dayOfWeek, Context context) {
        return new DateFormatSymbols(getLocale(context)).getShortWeekdays()[dayOfWeek];
    }

    /**
     * Labels of the reminder's repeat choices: position 0 is today (the reminder's weekday is taken
     * when it is saved), positions 1-7 are the weekdays in Calendar.DAY_OF_WEEK numbering, from
     * Sunday.
     */
    public static String getDayOfWeekByPosition(int position, Context context) {
        if (position == 0) {
            long now = System.currentTimeMillis();
            return DateUtils.getRelativeTimeSpanString(now, now, DateUtils.DAY_IN_MILLIS).toString();
        }
        return new DateFormatSymbols(getLocale(context)).getWeekdays()[position];
    }

    /**
     * The moon screen's date line for a time, e.g. "Mon, Jan 05 2024", in the device's zone.
     */
    public static String getDateFormat(Context context, long time) {
        return format(time, TimeZone.getDefault(), Constants.DATE_FORMAT + " yyyy", getLocale(context));
    }

    /**
     * Hour and minute of a radar frame, in the device's zone.
     */
    public static String getTimeHourRadar(long time) {
        return format(time, TimeZone.getDefault(), Constants.HourPattern.PATTERN_HOUR_24, Locale.getDefault());
    }

    /**
     * "HH:mm" of a local date-time string such as "2024-01-15T13:08:00-05:00", as written there
     * (the observation's own local time). A string that does not start with a date-time gives "".
     */
    public static String convertHourWithDate(String dateTime) {
        return convertLocalDateTime(dateTime, Constants.HourPattern.PATTERN_HOUR_24);
    }

    /**
     * "EEE MM/dd" of a local date-time string, as written there; see convertHourWithDate.
     */
    public static String convertDayWithDate(String dateTime) {
        return convertLocalDateTime(dateTime, "EEE MM/dd");
    }

    private static String convertLocalDateTime(String dateTime, String pattern) {
        if (dateTime == null) {
            return "";
        }
        // The wall-clock part is read and written in one zone, so the trailing offset is ignored
        // and the time stays the location's.
        TimeZone utc = TimeZone.getTimeZone("UTC");
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        parser.setTimeZone(utc);
        try {
            Date date = parser.parse(dateTime);
            return format(date.getTime(), utc, pattern, Locale.getDefault());
        } catch (ParseException e) {
            return "";
        }
    }

    private static TimeZone zoneOfOffset(int offset) {
        return new SimpleTimeZone(offset, "GMT");
    }

    private static String format(long time, TimeZone zone, String pattern, Locale locale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, locale);
        dateFormat.setTimeZone(zone);
        return dateFormat.format(new Date(time));
    }

    private static Locale getLocale(Context context) {
        Locale locale = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
