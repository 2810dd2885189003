package com.weather.weatherforecast.weathertimeline.utils;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.junit.Test;

/** Phase index at the published times of the 2024 April lunation (UTC). */
public class MoonPhaseTest {

    private static int phaseAt(String zone, int year, int month, int day, int hour, int minute) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return MoonPhase.computePhaseIndex(calendar);
    }

    @Test
    public void quartersOfALunation() {
        assertEquals(0, phaseAt("UTC", 2024, 4, 8, 18, 21));   // new moon
        assertEquals(2, phaseAt("UTC", 2024, 4, 15, 19, 13));  // first quarter
        assertEquals(4, phaseAt("UTC", 2024, 4, 23, 23, 49));  // full moon
        assertEquals(6, phaseAt("UTC", 2024, 5, 1, 11, 27));   // last quarter
    }

    @Test
    public void phasesBetweenTheQuarters() {
        assertEquals(1, phaseAt("UTC", 2024, 4, 12, 0, 0));
        assertEquals(3, phaseAt("UTC", 2024, 4, 19, 12, 0));
        assertEquals(5, phaseAt("UTC", 2024, 4, 27, 12, 0));
    }

    @Test
    public void lastDaysBeforeNewMoonWrapFromSevenToZero() {
        assertEquals(7, phaseAt("UTC", 2024, 4, 5, 12, 0));
        assertEquals(0, phaseAt("UTC", 2024, 4, 7, 12, 0));
        assertEquals(0, phaseAt("UTC", 2024, 4, 10, 0, 0));
    }

    @Test
    public void theInstantCountsNotTheCalendarsZone() {
        // 2024-04-23 23:49 UTC is already the 24th in Tokyo and still the 23rd in Los Angeles.
        assertEquals(4, phaseAt("Asia/Tokyo", 2024, 4, 24, 8, 49));
        assertEquals(4, phaseAt("America/Los_Angeles", 2024, 4, 23, 16, 49));
    }
}
