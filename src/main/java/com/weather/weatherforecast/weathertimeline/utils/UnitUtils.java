package com.weather.weatherforecast.weathertimeline.utils;

/**
 * Unit conversions, unrounded; the callers round for display. Weather is stored in °C, mph, miles,
 * millibar and inches, so most conversions start from those. Temperature is Utils.convertCtoF.
 */
public class UnitUtils {

    private static final double KM_PER_MILE = 1.609344;
    private static final double MS_PER_MPH = 0.44704;
    private static final double FTS_PER_MPH = 5280.0 / 3600.0;
    private static final double INHG_PER_MBAR = 0.0295299830714;
    private static final double MMHG_PER_MBAR = 0.750061683;
    private static final double MM_PER_INCH = 25.4;

    public static double convertKmToMi(double km) {
        return km / KM_PER_MILE;
    }

    public static double convertMiToKm(double mi) {
        return mi * KM_PER_MILE;
    }

    /**
     * Millibar and hectopascal are the same size.
     */
    public static double convertMbarToHpa(double mbar) {
        return mbar;
    }

    public static double convertMbarToInHg(double mbar) {
        return mbar * INHG_PER_MBAR;
    }

    public static double convertMbarToMmHg(double mbar) {
        return mbar * MMHG_PER_MBAR;
    }

    public static double convertMphToKm(double mph) {
        return mph * KM_PER_MILE;
    }

    public static double convertMihToMs(double mph) {
        return mph * MS_PER_MPH;
    }

    public static double convertMihToFts(double mph) {
        return mph * FTS_PER_MPH;
    }

    public static double convertMsToMph(double ms) {
        return ms / MS_PER_MPH;
    }

    public static double convertMillimeterToIn(double mm) {
        return mm / MM_PER_INCH;
    }
}
