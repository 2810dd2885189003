package com.weather.weatherforecast.weathertimeline.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Times shown for a location: by its UTC offset (Weather.offset) or by its zone id (Weather.timezone). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {

    /** 2024-01-15 23:30 UTC, a Monday. */
    private static final long MONDAY_2330_UTC = 1705361400000L;

    private final Context context = RuntimeEnvironment.getApplication();

    /** Weather.offset is hours as text; the screens turn it into milliseconds the same way. */
    private static int offset(String hours) {
        return (int) (Float.parseFloat(hours) * 60 * 60 * 1000);
    }

    @Test
    public void offsetMovesTheTimeAcrossTheDayBoundary() {
        assertEquals("Tue 01/16 05:00", TimeUtils.getDateTimeByOffSet(MONDAY_2330_UTC, offset("5.5"), "EEE MM/dd HH:mm"));
        assertEquals("Mon 01/15 20:30", TimeUtils.getDateTimeByOffSet(MONDAY_2330_UTC, offset("-3"), "EEE MM/dd HH:mm"));
        assertEquals("11:30 PM", TimeUtils.getDateTimeByOffSet(MONDAY_2330_UTC, offset("0"), "h:mm a"));
    }

    @Test
    public void currentDateIsTheLocationsDate() {
        // Locations 26 hours apart never share a date.
        assertNotEquals(TimeUtils.getCurrentDate(context, offset("14")), TimeUtils.getCurrentDate(context, offset("-12")));
        assertNotEquals(TimeUtils.getCurrentDateWidget(context, offset("14")), TimeUtils.getCurrentDateWidget(context, offset("-12")));
    }

    @Test
    public void dayOfWeekFollowsTheZoneIdWithDaylightSaving() {
        long seconds = MONDAY_2330_UTC / 1000;
        assertEquals("Tue", TimeUtils.getDayOfWeekString(seconds, "Asia/Tokyo", context));
        assertEquals("Mon", TimeUtils.getDayOfWeekString(seconds, "America/Los_Angeles", context));
        // 2024-07-01 04:30 UTC is 00:30 Monday in New York under summer time (UTC-4), 23:30 Sunday without it.
        assertEquals("Mon", TimeUtils.getDayOfWeekString(1719808200L, "America/New_York", context));
    }

    @Test
    public void observationTimeIsShownAsWrittenForItsPlace() {
        assertEquals("23:08", TimeUtils.convertHourWithDate("2024-01-15T23:08:00-05:00"));
        assertEquals("Mon 01/15", TimeUtils.convertDayWithDate("2024-01-15T23:08:00-05:00"));
        assertEquals("", TimeUtils.convertHourWithDate("not a date"));
        assertEquals("", TimeUtils.convertDayWithDate(null));
    }

    @Test
    public void weekdayLabels() {
        assertEquals("Today", TimeUtils.getDayOfWeekByPosition(0, context));
        assertEquals("Sunday", TimeUtils.getDayOfWeekByPosition(1, context));
        assertEquals("Saturday", TimeUtils.getDayOfWeekByPosition(7, context));
        assertEquals("Mon", TimeUtils.getDayOfWeekByInt(2, context));
    }
}
