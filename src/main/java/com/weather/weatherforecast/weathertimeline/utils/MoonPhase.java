package com.weather.weatherforecast.weathertimeline.utils;

import java.util.GregorianCalendar;

/**
 * The moon's phase from the angle between the moon and the sun as seen from the earth (the
 * elongation: 0° new, 90° first quarter, 180° full, 270° last quarter). The positions use the short
 * series of the astronomical almanac, good to about half a degree, which is about an hour of the
 * moon's motion.
 */
public class MoonPhase {

    private static final double MILLIS_PER_DAY = 86400000.0;
    /**
     * Julian day of the epoch 1970-01-01T00:00Z, and of J2000.0, from which the angles are counted.
     */
    private static final double JD_UNIX_EPOCH = 2440587.5;
    private static final double JD_J2000 = 2451545.0;

    /**
     * Which of the eight phases the moon is in at the calendar's instant: 0 new, 1 waxing crescent,
     * 2 first quarter, 3 waxing gibbous, 4 full, 5 waning gibbous, 6 last quarter, 7 waning
     * crescent. Each phase covers 45° of elongation centred on its name, so index 0 runs from 22.5°
     * before to 22.5° after the new moon.
     */
    public static int computePhaseIndex(GregorianCalendar calendar) {
        double elongation = elongation(calendar.getTimeInMillis());
        return (int) Math.floor(elongation / 45.0 + 0.5) % 8;
    }

    /**
     * Elongation in degrees, in [0, 360).
     */
    private static double elongation(long timeMillis) {
        double d = timeMillis / MILLIS_PER_DAY + JD_UNIX_EPOCH - JD_J2000;

        // Sun: mean anomaly and ecliptic longitude with the equation of centre.
        double sunAnomaly = Math.toRadians(357.529 + 0.98560028 * d);
        double sunLongitude = 280.459 + 0.98564736 * d
                + 1.915 * Math.sin(sunAnomaly) + 0.020 * Math.sin(2 * sunAnomaly);

        // Moon: mean longitude, mean anomaly, argument of latitude and mean elongation, then the
        // largest periodic terms of its longitude.
        double moonMeanLongitude = 218.316 + 13.176396 * d;
        double moonAnomaly = Math.toRadians(134.963 + 13.064993 * d);
        double argumentOfLatitude = Math.toRadians(93.272 + 13.229350 * d);
        double meanElongation = Math.toRadians(297.850 + 12.190749 * d);
        double moonLongitude = moonMeanLongitude
                + 6.289 * Math.sin(moonAnomaly)
                + 1.274 * Math.sin(2 * meanElongation - moonAnomaly)
                + 0.658 * Math.sin(2 * meanElongation)
                + 0.214 * Math.sin(2 * moonAnomaly)
                - 0.186 * Math.sin(sunAnomaly)
                - 0.114 * Math.sin(2 * argumentOfLatitude);

        double elongation = (moonLongitude - sunLongitude) % 360.0;
        return elongation < 0 ? elongation + 360.0 : elongation;
    }
}
